/*
 * Decides whether the current tenant may use a named data source by fetching that tenant's
 * data-source records through ISaasTenantDatasourceService and scanning them. The one-argument
 * isAuth builds and sends the request through requestTenantDatasources. The two-argument overload
 * checks a result that was already fetched, so one remote call can serve several alias checks.
 */
package com.lc.ibps.saas.utils;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.builder.Builder;
import com.lc.ibps.base.saas.context.TenantContext;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.saas.api.ISaasTenantDatasourceService;
import com.lc.ibps.saas.persistence.entity.SaasTenantDatasourcePo;
import com.lc.ibps.saas.persistence.vo.GetDatasourceVo;

import java.util.List;

/**
 * 请求容器的数据源服务工具类
 */
public class TenantDatasourceUtil {

	/**
	 * 请求当前租户的数据源列表
	 * 
	 * 租户取自 TenantContext.getCurrentTenantId，合作商取自当前应用名
	 *
	 * @return APIResult<List<SaasTenantDatasourcePo>>
	 */
	@SuppressWarnings("unchecked")
	public static APIResult<List<SaasTenantDatasourcePo>> requestTenantDatasources() {
		ISaasTenantDatasourceService saasTenantDatasourceService = AppUtil.getBean(ISaasTenantDatasourceService.class);
		// The tenant id comes from TenantContext for the current call, and the provider id is this
		// application's name, so the same tenant can get different lists in different
		// applications.
		GetDatasourceVo getDatasourceVo = Builder.of(GetDatasourceVo::new).with(GetDatasourceVo::setTenantId, TenantContext.getCurrentTenantId()).with(GetDatasourceVo::setProviderId, AppUtil.getApplicationName()).build();
		return saasTenantDatasourceService.findDatasource(getDatasourceVo);
	}
	
	/**
	 * <pre>
	 * 判断当前租户是否可以使用指定数据源
	 * </pre>
	 * 
	 * @param dsAlias
	 * @return boolean
	 */
	public static boolean isAuth(String dsAlias) {
		
		// A null or blank alias returns false without making the remote call.
		if (StringUtil.isNotBlank(dsAlias)) {
			return isAuth(requestTenantDatasources(), dsAlias);
		}

		return false;
	}

	/**
	 * <pre>
	 * 鉴权：返回结果中存在别名为 dsAlias 且 auth 为 "Y" 的数据源时为 true
	 * </pre>
	 *
	 * @param apiResult
	 * @param dsAlias
	 * @return boolean
	 */
	public static boolean isAuth(APIResult<List<SaasTenantDatasourcePo>> apiResult, String dsAlias) {
		// A failed result, or empty or null data, gives false.
		if (apiResult.isSuccess() && BeanUtils.isNotEmpty(apiResult.getData())) {
			for (SaasTenantDatasourcePo datasourcePo : apiResult.getData()) {
				// dsAlias must be non-null because equals is called on it. Both the alias match
				// and the "Y" check are case-sensitive. For example, records (ds1, N) and (ds1, Y)
				// give true on the second record.
				if (dsAlias.equals(datasourcePo.getDsAlias()) && "Y".equals(datasourcePo.getAuth())) {
					return true;
				}
			}
		}
		return false;
	}
}
