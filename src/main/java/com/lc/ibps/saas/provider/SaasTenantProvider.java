/*
 * Exposes tenant records: paged and list queries filtered by approval status, registration into
 * WAIT, approval, deletion, and replacement of each tenant's bound user and resource id sets. It
 * also reads SaasTenantSchemaDao to report whether a tenant's schema exists for a provider and
 * which tenants have any created schema. Status values are the strings WAIT and PASSED, and the
 * created flag is Y.
 */
package com.lc.ibps.saas.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.org.party.persistence.vo.TenantResourceRelationVo;
import com.lc.ibps.org.party.persistence.vo.TenantUserRelationVo;
import com.lc.ibps.saas.api.ISaasTenantService;
import com.lc.ibps.saas.persistence.dao.SaasTenantDao;
import com.lc.ibps.saas.persistence.dao.SaasTenantSchemaDao;
import com.lc.ibps.saas.persistence.entity.SaasTenantPo;
import com.lc.ibps.saas.persistence.entity.SaasTenantSchemaPo;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RestController;

/**
 * 租户表服务实现
 */
@RestController
public class SaasTenantProvider extends GenericProvider<SaasTenantPo, SaasTenantDao> implements ISaasTenantService {

	private final SaasTenantSchemaDao saasTenantSchemaDao;

	public SaasTenantProvider(SaasTenantDao saasTenantDao, SaasTenantSchemaDao saasTenantSchemaDao) {
		super(saasTenantDao, SaasTenantPo.class);
		this.saasTenantSchemaDao = saasTenantSchemaDao;
	}

	@Override
	public APIResult<APIPageList<SaasTenantPo>> query(APIRequest request) {
		// Unlike queryTenant and queryWait, adds no status filter, so an approveStatus in the
		// request parameters filters exactly as given.
		return page(request);
	}

	@Override
	public APIResult<APIPageList<SaasTenantPo>> queryTenant(APIRequest request) {
		// A request that asks for approveStatus WAIT still returns PASSED tenants, because
		// withStatus overwrites it.
		return page(withStatus(request, "PASSED"));
	}

	@Override
	public APIResult<List<SaasTenantPo>> findTenant(APIRequest request) {
		return list(withStatus(request, "PASSED"));
	}

	@Override
	public APIResult<APIPageList<SaasTenantPo>> queryWait(APIRequest request) {
		return page(withStatus(request, "WAIT"));
	}

	@Override
	public APIResult<SaasTenantPo> get(String id) {
		return getById(id);
	}

	@Override
	public APIResult<Boolean> enabled(String id) {
		// A missing tenant and any status other than PASSED both give false.
		return result(repository.findById(id).map(po -> "PASSED".equals(po.getApproveStatus())).orElse(false));
	}

	@Override
	public APIResult<Boolean> created(String id, String providerId) {
		// False when no schema row exists for the pair or its flag is not Y.
		return result(saasTenantSchemaDao.findByTenantIdAndProviderId(id, providerId).map(po -> "Y".equals(po.getCreated())).orElse(false));
	}

	@Override
	public APIResult<List<SaasTenantPo>> findAllPassed() {
		return result(repository.findByApproveStatus("PASSED"));
	}

	@Override
	public APIResult<Void> register(SaasTenantPo po) {
		return registerWait(po);
	}

	@Override
	public APIResult<Void> save(SaasTenantPo po) {
		return saveAll(Arrays.asList(po));
	}

	@Override
	public APIResult<Void> approve(SaasTenantPo po) {
		// Only the id and approveStatus of the argument are used; the stored record is reloaded,
		// so its other fields are ignored.
		return approveByIds(po.getApproveStatus(), po.getId());
	}

	@Override
	public APIResult<Void> approveBatch(String approveStatus, String[] ids) {
		return approveByIds(approveStatus, ids);
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		return removeByIds(ids);
	}

	@Override
	public APIResult<Void> saveUserRelation(TenantUserRelationVo userRelationVo) {
		// get() throws NoSuchElementException for an unknown tenant id; the new set replaces the
		// old one instead of being merged into it.
		SaasTenantPo po = repository.findById(userRelationVo.getTenantId()).get();
		po.setUserIds(userRelationVo.getUserIds());
		return save(po);
	}

	@Override
	public APIResult<Void> saveResourceRelation(TenantResourceRelationVo resourceRelationVo) {
		SaasTenantPo po = repository.findById(resourceRelationVo.getTenantId()).get();
		po.setResourceIds(resourceRelationVo.getResourceIds());
		return save(po);
	}

	@Override
	public APIResult<List<SaasTenantPo>> findAllCreated(String[] providerIds) {
		// Collects the tenant ids of schema rows created under any listed provider; a tenant with
		// created schemas under two providers appears twice in this list.
		List<String> tenantIds = saasTenantSchemaDao.findByProviderIdInAndCreated(Arrays.asList(providerIds), "Y").stream().map(SaasTenantSchemaPo::getTenantId).collect(Collectors.toList());
		return result(repository.findAllById(tenantIds));
	}
}
