/*
 * Boots the Spring application, scanning all of com.lc.ibps so components outside the saas
 * package, such as AppUtil, are registered too.
 */
package com.lc.ibps.saas;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * SaaS 租户服务启动类
 */
@SpringBootApplication(scanBasePackages = "com.lc.ibps")
public class SaasApplication {

	public static void main(String[] args) {
		SpringApplication.run(SaasApplication.class, args);
	}
}
