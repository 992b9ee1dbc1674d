// 替代件：IBPS 组织模块 TenantResourceRelationVo 的最小实现（原库为厂商私有，无法获取）
package com.lc.ibps.org.party.persistence.vo;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * 租户与资源关系
 */
@Getter
@Setter
public class TenantResourceRelationVo {

	private String tenantId;
	private Set<String> resourceIds;
}
