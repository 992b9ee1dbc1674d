/*
 * Manages tenant schema rows and the database schemas they name. createSchema issues CREATE SCHEMA
 * through JdbcTemplate and marks the row Y, dropSchema drops the schema with CASCADE and marks the
 * row N, and delete drops first and then removes the rows.
 */
package com.lc.ibps.saas.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.saas.api.ISaasTenantSchemaService;
import com.lc.ibps.saas.persistence.dao.SaasTenantSchemaDao;
import com.lc.ibps.saas.persistence.entity.SaasTenantSchemaPo;
import com.lc.ibps.saas.persistence.vo.SchemaBuilderVo;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RestController;

/**
 * 租户 schema 服务实现，schema 建在本服务自己的数据库中
 */
@RestController
public class SaasTenantSchemaProvider extends GenericProvider<SaasTenantSchemaPo, SaasTenantSchemaDao> implements ISaasTenantSchemaService {

	private final JdbcTemplate jdbcTemplate;

	public SaasTenantSchemaProvider(SaasTenantSchemaDao saasTenantSchemaDao, JdbcTemplate jdbcTemplate) {
		super(saasTenantSchemaDao, SaasTenantSchemaPo.class);
		this.jdbcTemplate = jdbcTemplate;
	}

	@Override
	public APIResult<APIPageList<SaasTenantSchemaPo>> query(APIRequest request) {
		return page(request);
	}

	@Override
	public APIResult<List<SaasTenantSchemaPo>> findTenantSchema(APIRequest request) {
		return list(request);
	}

	@Override
	public APIResult<SaasTenantSchemaPo> get(String id) {
		return getById(id);
	}

	@Override
	public APIResult<Void> save(SaasTenantSchemaPo po) {
		return saveAll(Arrays.asList(po));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		return removeByIds(ids);
	}

	@Override
	public APIResult<Void> delete(String[] ids) {
		// The drop has to run first, because it reads schemaName from the rows that remove then
		// deletes.
		dropSchema(ids);
		return remove(ids);
	}

	@Override
	public APIResult<Void> createSchema(SchemaBuilderVo[] vos) {
		for (SchemaBuilderVo vo : vos) {
			// Reuses the existing row for the same tenant and provider, so a repeated call updates
			// that row instead of adding another.
			SaasTenantSchemaPo po = repository.findByTenantIdAndProviderId(vo.getTenantId(), vo.getProviderId()).orElseGet(SaasTenantSchemaPo::new);
			BeanUtils.copyProperties(vo, po);
			// Every character other than a letter, digit or underscore becomes an underscore:
			// providerId ibps-saas and tenantId t-1 give ibps_saas_t_1.
			po.setSchemaName((vo.getProviderId() + "_" + vo.getTenantId()).replaceAll("\\W", "_"));
			// Double quotes keep the name's case; IF NOT EXISTS turns a repeated call into a
			// no-op.
			jdbcTemplate.execute("CREATE SCHEMA IF NOT EXISTS \"" + po.getSchemaName() + "\"");
			po.setCreated("Y");
			repository.save(po);
		}
		return result(null);
	}

	@Override
	public APIResult<Void> dropSchema(String[] ids) {
		List<SaasTenantSchemaPo> pos = repository.findAllById(Arrays.asList(ids));
		for (SaasTenantSchemaPo po : pos) {
			// CASCADE also drops every object inside the schema; the row itself is kept, with
			// created set to N.
			jdbcTemplate.execute("DROP SCHEMA IF EXISTS \"" + po.getSchemaName() + "\" CASCADE");
			po.setCreated("N");
		}
		return saveAll(pos);
	}

	@Override
	public APIResult<Integer> countByProvidrAndDsAlias(String providerId, String alias) {
		// Counts rows whatever their created flag is, and narrows the long count to int.
		return result((int) repository.countByProviderIdAndDsAlias(providerId, alias));
	}
}
