/*
 * Repository for tenant schema rows, looked up by tenant and provider, by provider set and created
 * flag, and counted per provider and alias.
 */
package com.lc.ibps.saas.persistence.dao;

import com.lc.ibps.saas.persistence.entity.SaasTenantSchemaPo;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 租户 schema 表数据访问
 */
public interface SaasTenantSchemaDao extends JpaRepository<SaasTenantSchemaPo, String> {

	/**
	 * The Optional return makes this a single-result query, so two rows for the same pair make
	 * Spring Data throw IncorrectResultSizeDataAccessException.
	 */
	Optional<SaasTenantSchemaPo> findByTenantIdAndProviderId(String tenantId, String providerId);

	List<SaasTenantSchemaPo> findByProviderIdInAndCreated(Collection<String> providerIds, String created);

	long countByProviderIdAndDsAlias(String providerId, String dsAlias);
}
