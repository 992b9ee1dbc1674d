/*
 * Tenant entity holding a name, an approval status and two string sets of bound user and resource
 * ids, each stored in its own collection table.
 */
package com.lc.ibps.saas.persistence.entity;

import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * 租户表
 */
@Getter
@Setter
@Entity
public class SaasTenantPo extends BasePo {

	@NotBlank
	private String name;
	/** 审批状态：WAIT、PASSED 等 */
	private String approveStatus;
	/**
	 * EAGER loading fills the sets with the tenant itself, so they can be read after the
	 * repository call returns.
	 */
	@ElementCollection(fetch = FetchType.EAGER)
	private Set<String> userIds;
	@ElementCollection(fetch = FetchType.EAGER)
	private Set<String> resourceIds;
}
