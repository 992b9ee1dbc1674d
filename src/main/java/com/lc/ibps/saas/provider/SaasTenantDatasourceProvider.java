/*
 * Serves tenant-to-datasource relations: a feature flag read from configuration, example and pair
 * lookups, and single or bulk saves, all through the GenericProvider helpers.
 */
package com.lc.ibps.saas.provider;

import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.saas.api.ISaasTenantDatasourceService;
import com.lc.ibps.saas.persistence.dao.SaasTenantDatasourceDao;
import com.lc.ibps.saas.persistence.entity.SaasTenantDatasourcePo;
import com.lc.ibps.saas.persistence.vo.GetDatasourceVo;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RestController;

/**
 * 关联表（租户与数据源）服务实现
 */
@RestController
public class SaasTenantDatasourceProvider extends GenericProvider<SaasTenantDatasourcePo, SaasTenantDatasourceDao> implements ISaasTenantDatasourceService {

	/**
	 * No default value is given, so startup fails when ibps.saas.datasource.enabled is not set.
	 */
	@Value("${ibps.saas.datasource.enabled}")
	private boolean enabled;

	public SaasTenantDatasourceProvider(SaasTenantDatasourceDao saasTenantDatasourceDao) {
		super(saasTenantDatasourceDao, SaasTenantDatasourcePo.class);
	}

	@Override
	public APIResult<Boolean> enabled() {
		return result(enabled);
	}

	@Override
	public APIResult<List<SaasTenantDatasourcePo>> find(APIRequest request) {
		return list(request);
	}

	@Override
	public APIResult<List<SaasTenantDatasourcePo>> findDatasource(GetDatasourceVo vo) {
		// Returns every alias row for the pair along with its auth flag, whether that flag is Y or
		// not.
		return result(repository.findByTenantIdAndProviderId(vo.getTenantId(), vo.getProviderId()));
	}

	@Override
	public APIResult<SaasTenantDatasourcePo> get(String id) {
		return getById(id);
	}

	@Override
	public APIResult<Void> save(SaasTenantDatasourcePo po) {
		// A row that has an id is merged into the table; one without an id is inserted under a new
		// UUID.
		return saveAll(Arrays.asList(po));
	}

	@Override
	public APIResult<Void> saveList(List<SaasTenantDatasourcePo> pos) {
		return saveAll(pos);
	}
}
