/*
 * Tenant user entity: a required account plus an optional tenant, display name and status written
 * by register and approve.
 */
package com.lc.ibps.saas.persistence.entity;

import javax.persistence.Entity;
import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * 租户（用户）表
 */
@Getter
@Setter
@Entity
public class SaasTenantUserPo extends BasePo {

	/**
	 * Carries no constraint, so a user can be stored before any tenant is assigned.
	 */
	private String tenantId;
	@NotBlank
	private String account;
	private String name;
	/** 审批状态：WAIT、PASSED 等 */
	private String approveStatus;
}
