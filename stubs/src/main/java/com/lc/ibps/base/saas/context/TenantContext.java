// 替代件：IBPS 框架 TenantContext 的最小实现（原库为厂商私有，无法获取）
package com.lc.ibps.base.saas.context;

/**
 * 当前线程的租户上下文
 */
public class TenantContext {

	private static final ThreadLocal<String> CURRENT_TENANT_ID = new ThreadLocal<>();

	public static String getCurrentTenantId() {
		return CURRENT_TENANT_ID.get();
	}

	public static void setCurrentTenantId(String tenantId) {
		CURRENT_TENANT_ID.set(tenantId);
	}
}
