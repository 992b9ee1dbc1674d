// 替代件：IBPS 组织模块 TenantUserRelationVo 的最小实现（原库为厂商私有，无法获取）
package com.lc.ibps.org.party.persistence.vo;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * 租户与用户关系
 */
@Getter
@Setter
public class TenantUserRelationVo {

	private String tenantId;
	private Set<String> userIds;
}
