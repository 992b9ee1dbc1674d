package com.lc.ibps.saas.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.org.party.persistence.vo.TenantResourceRelationVo;
import com.lc.ibps.org.party.persistence.vo.TenantUserRelationVo;
import com.lc.ibps.saas.persistence.entity.SaasTenantPo;

import java.util.List;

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
 * 描述：租户表接口服务类
 * </pre>
 */
@Validated
@RequestMapping("/saas/tenant")
@RestController
public interface ISaasTenantService {
	/**
	 * query
	 *
	 * @param request
	 * @return APIResult<APIPageList<SaasTenantPo>>
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
    APIResult<APIPageList<SaasTenantPo>> query(@RequestBody(required=true) APIRequest request);

	/**
	 * queryTenant
	 *
	 * @param request
	 * @return APIResult<APIPageList<SaasTenantPo>>
	 */
	@RequestMapping(value = "/query/tenant", method = RequestMethod.POST)
    APIResult<APIPageList<SaasTenantPo>> queryTenant(@RequestBody(required = true) APIRequest request);
	
	/**
	 * findTenant
	 *
	 * @param request
	 * @return APIResult<List<SaasTenantPo>>
	 */
	@RequestMapping(value = "/find/tenant", method = RequestMethod.POST)
    APIResult<List<SaasTenantPo>> findTenant(@RequestBody(required = true) APIRequest request);
	
	/**
	 * queryWait
	 * 
	 * @param request
	 * @return APIResult<APIPageList<SaasTenantPo>>
	 */
	@RequestMapping(value = "/query/wait", method = RequestMethod.POST)
    APIResult<APIPageList<SaasTenantPo>> queryWait(@RequestBody(required = true) APIRequest request);
	
	/**
	 * 根据Id获取SaasTenantPo
	 * 
	 * @param id
	 *            id
	 * @return SaasTenantPo 对象Po
	 */
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<SaasTenantPo> get(@NotBlank(message = "{com.lc.ibps.saas.api.id}") @RequestParam(name = "id", required = true) String id);
	
	/**
	 * 判断Tenant是否可用
	 * 
	 * @param id
	 *            id
	 * @return Boolean
	 */
	@RequestMapping(value = "/enabled", method = RequestMethod.GET)
	APIResult<Boolean> enabled(@NotBlank(message = "{com.lc.ibps.saas.api.id}") @RequestParam(name = "id", required = true) String id);
	
	/**
	 * 判断是否创建schema
	 * 
	 * @param id
	 * @param providerId
	 * @return Boolean
	 */
	@RequestMapping(value = "/created", method = RequestMethod.GET)
	APIResult<Boolean> created(@NotBlank(message = "{com.lc.ibps.saas.api.id}") @RequestParam(name = "id", required = true) String id,@NotBlank(message = "{com.lc.ibps.saas.api.providerId}") @RequestParam(name = "providerId", required = true)  String providerId);

	/**
	 * findAllPassed
	 * 
	 * @return APIResult<List<SaasTenantPo>>
	 */
	@RequestMapping(value = "/find/all/passed", method = RequestMethod.GET)
	APIResult<List<SaasTenantPo>> findAllPassed();
	
	/**
	 * 注册接口
	 * 
	 * @param po
	 *            SaasTenantPo
	 * @return APIResult<Void>
	 */
	@RequestMapping(value = "/register", method = RequestMethod.POST)
	APIResult<Void> register(@RequestBody(required = true) @Valid SaasTenantPo po);
	
	/**
	 * save
	 * 
	 * @param po
	 *            SaasTenantPo
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required = true) @Valid SaasTenantPo po);

	/**
	 * approve
	 * 
	 * @param po SaasTenantPo
	 * @return APIResult<Void>
	 */
	@RequestMapping(value = "/approve", method = RequestMethod.POST)
	APIResult<Void> approve(@RequestBody(required = true) @Valid SaasTenantPo po);
	
	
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

	/**
	 * 租户绑用户
	 * 
	 * @param userRelationVo
	 * @return APIResult<Void>
	 */
	@RequestMapping(value = "/save/user/relation", method = RequestMethod.POST)
	APIResult<Void> saveUserRelation(@RequestBody(required = true) TenantUserRelationVo userRelationVo);

	/**
	 * 租户绑资源
	 * 
	 * @param resourceRelationVo
	 * @return APIResult<Void>
	 */
	@RequestMapping(value = "/save/resource/relation", method = RequestMethod.POST)
	APIResult<Void> saveResourceRelation(@RequestBody(required = true) TenantResourceRelationVo resourceRelationVo);

	/**
	 * 根据合作商查找已创建的租户
	 * 
	 * @param providerIds
	 * @return APIResult<List<SaasTenantPo>>
	 */
	@RequestMapping(value = "/find/all/created", method = RequestMethod.POST)
    APIResult<List<SaasTenantPo>> findAllCreated(@NotEmpty(message = "{com.lc.ibps.saas.api.providerIds}") @RequestParam(name ="providerIds", required = true) String[] providerIds);
}
