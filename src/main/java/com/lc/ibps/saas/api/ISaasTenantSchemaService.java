package com.lc.ibps.saas.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.saas.persistence.entity.SaasTenantSchemaPo;
import com.lc.ibps.saas.persistence.vo.SchemaBuilderVo;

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
 * 描述：租户schema服务类
 * </pre>
 */
@Validated
@RequestMapping("/saas/tenant/schema")
@RestController
public interface ISaasTenantSchemaService {

	/**
	 * query
	 *
	 * @param request
	 * @return APIResult<APIPageList<SaasTenantSchemaPo>>
	 */
	@RequestMapping(value="/query", method=RequestMethod.POST)
	APIResult<APIPageList<SaasTenantSchemaPo>> query(@RequestBody(required=true) APIRequest request);
	
	/**
	 * findTenantSchema
	 *
	 * @param request
	 * @return APIResult<List<SaasTenantSchemaPo>>
	 */
	@RequestMapping(value="/find/tenant/schema", method=RequestMethod.POST)
	APIResult<List<SaasTenantSchemaPo>> findTenantSchema(@RequestBody(required=true) APIRequest request);
	
	/**
	 * 根据Id获取SaasTenantSchemaPo
	 *
	 * @param id id
	 * @return SaasTenantSchemaPo 对象Po
	 */
	@RequestMapping(value="/get", method=RequestMethod.GET)
	APIResult<SaasTenantSchemaPo> get(@NotBlank(message = "{com.lc.ibps.saas.api.id}") @RequestParam(name="id", required=true) String id);
	
	/**
	 * 保存SaasTenantSchemaPo 对象
	 *
	 * @param po SaasTenantSchemaPo
	 */
	@RequestMapping(value="/save", method=RequestMethod.POST)
	APIResult<Void> save(@RequestBody(required=true) @Valid SaasTenantSchemaPo po);
	
	/**
	 * 根据Id移除SaasTenantSchemaPo 对象
	 *
	 * @param ids ids
	 */
	@RequestMapping(value="/remove", method=RequestMethod.POST)
	APIResult<Void> remove(@NotEmpty(message = "{com.lc.ibps.saas.api.ids}") @RequestParam(name="ids", required=true) String[] ids);

	/**
	 * 删除租户schema
	 * 
	 * @param ids
	 * @return APIResult<Void>
	 */
	@RequestMapping(value="/delete", method=RequestMethod.POST)
	APIResult<Void> delete(@NotEmpty(message = "{com.lc.ibps.saas.api.ids}") @RequestParam(name="ids", required=true) String[] ids);
	
	/**
	 * 创建租户 schema
	 * 
	 * @param vos
	 * @return APIResult<Void>
	 */
	@RequestMapping(value="/schema/create", method=RequestMethod.POST)
	APIResult<Void> createSchema(@RequestBody(required=true) @Valid SchemaBuilderVo[] vos);

	/**
	 * 删除租户 schema
	 * 
	 * @param ids
	 * @return APIResult<Void>
	 */
	@RequestMapping(value="/schema/drop", method=RequestMethod.POST)
	APIResult<Void> dropSchema(@NotEmpty(message = "{com.lc.ibps.saas.api.ids}") @RequestParam(name="ids", required=true) String[] ids);
	
	/**
	 * 统计
	 * 
	 * @param providerId
	 * @param alias
	 * @return APIResult<Integer>
	 */
	@RequestMapping(value="/count/provider/dsalias", method=RequestMethod.GET)
	APIResult<Integer> countByProvidrAndDsAlias(@RequestParam(name="providerId", required=true) String providerId,@RequestParam(name="alias", required=true)  String alias);
	
}
