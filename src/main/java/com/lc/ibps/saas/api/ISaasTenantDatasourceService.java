/*
 * Declares the REST contract for records that link tenants to data sources, served under
 * /saas/tenant/datasource. Because the interface is @Validated, Spring checks @Valid bodies and
 * the @NotBlank id before any implementation runs, and each @RequestBody is marked required, so a
 * request without a body is rejected. TenantDatasourceUtil calls findDatasource with a tenant id
 * and a provider id and then reads the dsAlias and auth fields of each returned record.
 */
package com.lc.ibps.saas.api;

import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.saas.persistence.entity.SaasTenantDatasourcePo;
import com.lc.ibps.saas.persistence.vo.GetDatasourceVo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * <pre> 
 * 描述：关联表（租户与数据源）接口服务类
 * </pre>
 */
@Validated
@RequestMapping("/saas/tenant/datasource")
@RestController
public interface ISaasTenantDatasourceService {
	
	/**
	 * Handles GET /saas/tenant/datasource/enabled. It takes no parameters and returns its boolean
	 * inside an APIResult.
	 */
	@RequestMapping(value = "/enabled", method = RequestMethod.GET)
	APIResult<Boolean> enabled();
	
	/**
	 * find
	 *
	 * @param request
	 * @return APIResult<List<SaasTenantDatasourcePo>>
	 */
	@RequestMapping(value="/find", method=RequestMethod.POST)
	APIResult<List<SaasTenantDatasourcePo>> find(@RequestBody(required=true) APIRequest request);

	/**
	 * 获取租户数据源
	 *
	 * @param vo
	 * @return APIResult<List<SaasTenantDatasourcePo>>
	 */
	@RequestMapping(value = "/get/datasource", method = RequestMethod.POST)
	APIResult<List<SaasTenantDatasourcePo>> findDatasource(@RequestBody(required = true) @Valid GetDatasourceVo vo);
	
	/**
	 * 根据Id获取SaasTenantDatasourcePo
	 *
	 * @param id id
	 * @return SaasTenantDatasourcePo 对象Po
	 */
	@RequestMapping(value="/get", method=RequestMethod.GET)
	APIResult<SaasTenantDatasourcePo> get(@NotBlank(message = "{com.lc.ibps.saas.api.id}") @RequestParam(name="id", required=true) String id);
	
	/**
	 * 保存SaasTenantDatasourcePo 对象
	 *
	 * @param po SaasTenantDatasourcePo
	 */
	@RequestMapping(value="/save", method=RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required=true) @Valid SaasTenantDatasourcePo po);
	
	/**
	 * 批量保存SaasTenantDatasourcePo 对象
	 *
	 * @param pos pos
	 */
	@RequestMapping(value="/save/list", method=RequestMethod.POST)
	APIResult<Void> saveList(@RequestBody(required=true) @Valid List<SaasTenantDatasourcePo> pos);
	
	
}
