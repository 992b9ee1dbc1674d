/*
 * Describes one schema to create; createSchema copies these three fields into the schema row and
 * derives the schema name from providerId and tenantId.
 */
package com.lc.ibps.saas.persistence.vo;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * 创建租户 schema 的参数
 */
@Getter
@Setter
public class SchemaBuilderVo {

	@NotBlank
	private String tenantId;
	@NotBlank
	private String providerId;
	@NotBlank
	private String dsAlias;
}
