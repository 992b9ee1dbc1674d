/*
 * One row per tenant and provider, recording the derived schema name and whether
 * SaasTenantSchemaProvider has created or dropped that schema.
 */
package com.lc.ibps.saas.persistence.entity;

import javax.persistence.Entity;
import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * 租户 schema 表
 */
@Getter
@Setter
@Entity
public class SaasTenantSchemaPo extends BasePo {

	@NotBlank
	private String tenantId;
	@NotBlank
	private String providerId;
	@NotBlank
	private String dsAlias;
	/**
	 * Set by createSchema from providerId and tenantId, not taken from callers.
	 */
	private String schemaName;
	/** 是否已创建：Y 或 N */
	private String created;
}
