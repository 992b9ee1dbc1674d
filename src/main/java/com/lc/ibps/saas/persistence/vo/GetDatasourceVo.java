/*
 * Lookup pair for findDatasource; both fields carry NotBlank, so whitespace-only values violate
 * it.
 */
package com.lc.ibps.saas.persistence.vo;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * 获取租户数据源的条件
 */
@Getter
@Setter
public class GetDatasourceVo {

	@NotBlank
	private String tenantId;
	@NotBlank
	private String providerId;
}
