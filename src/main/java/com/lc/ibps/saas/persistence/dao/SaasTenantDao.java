/*
 * Spring Data repository for tenant rows keyed by a String id; findByApproveStatus is derived into
 * an equality query on approveStatus.
 */
package com.lc.ibps.saas.persistence.dao;

import com.lc.ibps.saas.persistence.entity.SaasTenantPo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 租户表数据访问
 */
public interface SaasTenantDao extends JpaRepository<SaasTenantPo, String> {

	List<SaasTenantPo> findByApproveStatus(String approveStatus);
}
