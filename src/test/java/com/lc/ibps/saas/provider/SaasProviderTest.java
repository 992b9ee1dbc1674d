/*
 * Integration tests that boot the whole application on a random port against an in-memory H2
 * database. They drive the tenant, user and schema services through registration and approval,
 * user and resource binding, the error body for a blank id, and schema creation and removal. Most
 * cases call the autowired service interfaces; one goes through TestRestTemplate so the web layer
 * and its exception handler run.
 */
package com.lc.ibps.saas.provider;

import static java.util.Collections.singleton;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.org.party.persistence.vo.TenantResourceRelationVo;
import com.lc.ibps.org.party.persistence.vo.TenantUserRelationVo;
import com.lc.ibps.saas.api.ISaasTenantSchemaService;
import com.lc.ibps.saas.api.ISaasTenantService;
import com.lc.ibps.saas.api.ISaasTenantUserService;
import com.lc.ibps.saas.persistence.entity.SaasTenantPo;
import com.lc.ibps.saas.persistence.entity.SaasTenantUserPo;
import com.lc.ibps.saas.persistence.vo.SchemaBuilderVo;

import java.util.Map;

import javax.validation.ConstraintViolationException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.datasource.url=jdbc:h2:mem:saas")
class SaasProviderTest {

	@Autowired
	ISaasTenantService tenantService;
	@Autowired
	ISaasTenantUserService userService;
	@Autowired
	ISaasTenantSchemaService schemaService;
	@Autowired
	TestRestTemplate restTemplate;
	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * Builds a query request with one parameter that must equal the given value.
	 */
	APIRequest request(String property, String value) {
		APIRequest request = new APIRequest();
		request.getParameters().put(property, value);
		return request;
	}

	SaasTenantPo registerTenant(String name) {
		SaasTenantPo po = new SaasTenantPo();
		// A client-chosen id, which registration has to discard.
		po.setId("sent");
		po.setName(name);
		tenantService.register(po);
		// Looks the tenant up again by name among WAIT tenants, so each test needs its own name
		// for get(0) to return this one.
		return tenantService.queryWait(request("name", name)).getData().getDataResult().get(0);
	}

	@Test
	void tenantRegistersWaitsAndIsApproved() {
		String id = registerTenant("approved").getId();
		// Passes only if the id was replaced and the tenant is not yet enabled while it is in
		// WAIT.
		assertFalse("sent".equals(id) || tenantService.enabled(id).getData());
		tenantService.approveBatch("PASSED", new String[] { id });
		assertTrue(tenantService.enabled(id).getData());
		assertTrue(tenantService.findAllPassed().getData().stream().anyMatch(po -> po.getId().equals(id)));
	}

	@Test
	void tenantUserRegistersAndIsApproved() {
		SaasTenantUserPo po = new SaasTenantUserPo();
		po.setAccount("user");
		userService.register(po);
		SaasTenantUserPo user = userService.queryWait(request("account", "user")).getData().getDataResult().get(0);
		// approve takes the new status from this object's approveStatus.
		user.setApproveStatus("PASSED");
		userService.approve(user);
		assertEquals("PASSED", userService.get(user.getId()).getData().getApproveStatus());
	}

	@Test
	void boundUsersAndResourcesComeBackWithTenant() {
		String id = registerTenant("bound").getId();
		TenantUserRelationVo users = new TenantUserRelationVo();
		users.setTenantId(id);
		users.setUserIds(singleton("u1"));
		// Each relation call replaces the tenant's whole set; reloading the tenant afterwards
		// checks that both sets were persisted.
		tenantService.saveUserRelation(users);
		TenantResourceRelationVo resources = new TenantResourceRelationVo();
		resources.setTenantId(id);
		resources.setResourceIds(singleton("r1"));
		tenantService.saveResourceRelation(resources);
		SaasTenantPo tenant = tenantService.get(id).getData();
		assertEquals(singleton("u1"), tenant.getUserIds());
		assertEquals(singleton("r1"), tenant.getResourceIds());
	}

	@Test
	void blankIdAnswersState500WithMessage() {
		// Sends an empty id through the web layer and reads the body as a map to check its state
		// and message fields.
		Map<?, ?> result = restTemplate.getForObject("/saas/tenant/get?id=", Map.class);
		assertEquals(500, result.get("state"));
		// Expects the exception message, which the handler copies into message, to contain the
		// blank-id text.
		assertTrue(result.get("message").toString().contains("id不能为空"));
	}

	void assertSchema(boolean created) {
		// ibps_saas_t_1 is the name createSchema derives from provider ibps-saas and tenant t-1.
		assertEquals(created ? 1 : 0, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = 'ibps_saas_t_1'", Integer.class));
		// Checks that the row's created flag agrees with the database catalogue.
		assertEquals(created, tenantService.created("t-1", "ibps-saas").getData());
	}

	@Test
	void createAndDropSchema() {
		SchemaBuilderVo vo = new SchemaBuilderVo();
		vo.setTenantId("t-1");
		vo.setProviderId("ibps-saas");
		vo.setDsAlias("dataSource_default");
		schemaService.createSchema(new SchemaBuilderVo[] { vo });
		assertSchema(true);
		String id = schemaService.findTenantSchema(request("tenantId", "t-1")).getData().get(0).getId();
		// dropSchema keeps the row, so created turns false while the row can still be found.
		schemaService.dropSchema(new String[] { id });
		assertSchema(false);
		vo.setProviderId(null);
		// With providerId null, the NotBlank constraint is expected to make the call throw.
		assertThrows(ConstraintViolationException.class, () -> schemaService.createSchema(new SchemaBuilderVo[] { vo }));
	}
}
