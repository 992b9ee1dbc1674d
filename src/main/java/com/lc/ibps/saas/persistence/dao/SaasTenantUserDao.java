package com.lc.ibps.saas.persistence.dao;

import com.lc.ibps.saas.persistence.entity.SaasTenantUserPo;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 租户（用户）表数据访问
 */
public interface SaasTenantUserDao extends JpaRepository<SaasTenantUserPo, String> {
}
