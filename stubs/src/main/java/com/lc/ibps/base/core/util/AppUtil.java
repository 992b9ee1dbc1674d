// 替代件：IBPS 框架 AppUtil 的最小实现（原库为厂商私有，无法获取）
package com.lc.ibps.base.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 保存 Spring 容器，按类型取 bean
 */
@Component
public class AppUtil implements ApplicationContextAware {

	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	public static <T> T getBean(Class<T> clazz) {
		return context.getBean(clazz);
	}

	/**
	 * 应用名，即 spring.application.name
	 */
	public static String getApplicationName() {
		return context.getEnvironment().getProperty("spring.application.name");
	}
}
