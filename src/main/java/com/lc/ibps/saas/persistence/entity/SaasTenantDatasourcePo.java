/*
 * Entity linking a tenant and provider to a datasource alias; the three keys carry NotBlank, while
 * auth may be null.
 */
package com.lc.ibps.saas.persistence.entity;

import javax.persistence.Entity;
import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * 关联表（租户与数据源）
 */
@Getter
@Setter
@Entity
public class SaasTenantDatasourcePo extends BasePo {

	@NotBlank
	private String tenantId;
	@NotBlank
	private String providerId;
	@NotBlank
	private String dsAlias;
	/** 是否授权：Y 或 N */
	private String auth;
}
