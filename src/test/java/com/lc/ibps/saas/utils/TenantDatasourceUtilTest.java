/*
 * Checks TenantDatasourceUtil.isAuth against relation rows saved through the datasource service
 * for the current tenant, and checks that findDatasource rejects a blank tenant id.
 */
package com.lc.ibps.saas.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lc.ibps.base.saas.context.TenantContext;
import com.lc.ibps.saas.api.ISaasTenantDatasourceService;
import com.lc.ibps.saas.persistence.entity.SaasTenantDatasourcePo;
import com.lc.ibps.saas.persistence.vo.GetDatasourceVo;

import java.util.Arrays;

import javax.validation.ConstraintViolationException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.datasource.url=jdbc:h2:mem:saas")
class TenantDatasourceUtilTest {

	@Autowired
	ISaasTenantDatasourceService datasourceService;

	static SaasTenantDatasourcePo relation(String tenantId, String dsAlias, String auth) {
		SaasTenantDatasourcePo po = new SaasTenantDatasourcePo();
		po.setTenantId(tenantId);
		po.setProviderId("ibps-saas");
		po.setDsAlias(dsAlias);
		po.setAuth(auth);
		return po;
	}

	@Test
	void currentTenantMayUseOnlyAuthorizedAlias() {
		// Three rows: t-ds with alias yes authorised, t-ds with alias no not authorised, and
		// another tenant's authorised alias, which t-ds must not gain.
		datasourceService.saveList(Arrays.asList(relation("t-ds", "yes", "Y"), relation("t-ds", "no", "N"), relation("other", "other", "Y")));
		// Sets the current tenant before isAuth is called; the assertions below depend on it.
		TenantContext.setCurrentTenantId("t-ds");
		assertTrue(TenantDatasourceUtil.isAuth("yes"));
		assertFalse(TenantDatasourceUtil.isAuth("no") || TenantDatasourceUtil.isAuth("other"));
		GetDatasourceVo vo = new GetDatasourceVo();
		// A single space counts as blank under NotBlank, so the lookup is expected to throw
		// ConstraintViolationException.
		vo.setTenantId(" ");
		vo.setProviderId("ibps-saas");
		assertThrows(ConstraintViolationException.class, () -> datasourceService.findDatasource(vo));
	}
}
