package com.lc.ibps.saas.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.saas.persistence.entity.SaasTenantUserPo;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * <pre>
 * 描述：租户（用户）接口服务类
 * </pre>
 */
@Validated
@RequestMapping("/saas/tenant/user")
@RestController
public interface ISaasTenantUserService {

	/**
	 * query
	 *
	 * @param request
	 * @return APIResult<APIPageList<SaasTenantUserPo>>
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	 APIResult<APIPageList<SaasTenantUserPo>> query(@RequestBody(required = true) APIRequest request);
	
	/**
	 * queryWait
	 *
	 * @param request
	 * @return APIResult<APIPageList<SaasTenantUserPo>>
	 */
	@RequestMapping(value = "/query/wait", method = RequestMethod.POST)
    APIResult<APIPageList<SaasTenantUserPo>> queryWait(@RequestBody(required=true) APIRequest request);

	/**
	 * 根据Id获取SaasTenantUserPo
	 * 
	 * @param id
	 *            id
	 * @return SaasTenantUserPo 对象Po
	 */
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<SaasTenantUserPo> get(@NotBlank(message = "{com.lc.ibps.saas.api.id}") @RequestParam(name = "id", required = true) String id);

	/**
	 * register
	 * 
	 * @param po
	 *            租户用户信息
	 * @return APIResult<Void>
	 */
	@RequestMapping(value = "/register", method = RequestMethod.POST)
	APIResult<Void> register(@RequestBody(required = true) @Valid SaasTenantUserPo po);
	
	/**
	 * save
	 * 
	 * @param po
	 *            SaasTenantUserPo 对象Po
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) @Valid SaasTenantUserPo po);

	/**
	 * approve
	 * 
	 * @param po
	 *            SaasTenantUserPo
	 * @return APIResult<Void>
	 */
	@RequestMapping(value = "/approve", method = RequestMethod.POST)
	APIResult<Void> approve(@RequestBody(required = true) @Valid SaasTenantUserPo po);
	
	/**
	 * approveBatch
	 * 
	 * @param approveStatus
	 * @param ids
	 * @return APIResult<Void>
	 */
	@RequestMapping(value = "/approve/batch", method = RequestMethod.POST)
	APIResult<Void> approveBatch(@RequestParam(name = "approveStatus", required = false, defaultValue = "PASSED") String approveStatus, @NotEmpty(message = "{com.lc.ibps.saas.api.ids}") @RequestParam(name = "ids", required = true) String[] ids);

	
	/**
	 * remove
	 * 
	 * @param ids
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(@NotEmpty(message = "{com.lc.ibps.saas.api.ids}") @RequestParam(name = "ids", required = true) String[] ids);

}
