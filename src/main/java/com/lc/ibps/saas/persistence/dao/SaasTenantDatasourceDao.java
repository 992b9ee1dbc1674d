/*
 * Repository for tenant-to-datasource relation rows; the derived finder returns every row matching
 * both tenantId and providerId, so one tenant may get several aliases.
 */
package com.lc.ibps.saas.persistence.dao;

import com.lc.ibps.saas.persistence.entity.SaasTenantDatasourcePo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 关联表（租户与数据源）数据访问
 */
public interface SaasTenantDatasourceDao extends JpaRepository<SaasTenantDatasourcePo, String> {

	List<SaasTenantDatasourcePo> findByTenantIdAndProviderId(String tenantId, String providerId);
}
