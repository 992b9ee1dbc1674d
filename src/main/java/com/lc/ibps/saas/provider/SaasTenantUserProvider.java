/*
 * Handles tenant user records with the same GenericProvider flow as tenants: register stores a
 * user as WAIT under a fresh id, queryWait lists pending users, and approve or approveBatch write
 * a new status onto stored users.
 */
package com.lc.ibps.saas.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.saas.api.ISaasTenantUserService;
import com.lc.ibps.saas.persistence.dao.SaasTenantUserDao;
import com.lc.ibps.saas.persistence.entity.SaasTenantUserPo;

import java.util.Arrays;

import org.springframework.web.bind.annotation.RestController;

/**
 * 租户（用户）服务实现
 */
@RestController
public class SaasTenantUserProvider extends GenericProvider<SaasTenantUserPo, SaasTenantUserDao> implements ISaasTenantUserService {

	public SaasTenantUserProvider(SaasTenantUserDao saasTenantUserDao) {
		super(saasTenantUserDao, SaasTenantUserPo.class);
	}

	@Override
	public APIResult<APIPageList<SaasTenantUserPo>> query(APIRequest request) {
		return page(request);
	}

	@Override
	public APIResult<APIPageList<SaasTenantUserPo>> queryWait(APIRequest request) {
		// Any approveStatus in the request is replaced by WAIT.
		return page(withStatus(request, "WAIT"));
	}

	@Override
	public APIResult<SaasTenantUserPo> get(String id) {
		return getById(id);
	}

	@Override
	public APIResult<Void> register(SaasTenantUserPo po) {
		return registerWait(po);
	}

	@Override
	public APIResult<Void> save(SaasTenantUserPo po) {
		return saveAll(Arrays.asList(po));
	}

	@Override
	public APIResult<Void> approve(SaasTenantUserPo po) {
		// Reads only id and approveStatus from the argument; the stored user is reloaded and only
		// its status changes.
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
}
