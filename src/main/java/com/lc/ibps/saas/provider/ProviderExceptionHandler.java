/*
 * Turns any exception that escapes a REST handler into an APIResult body with state 500, carrying
 * the exception's message, which may be null.
 */
package com.lc.ibps.saas.provider;

import com.lc.ibps.cloud.entity.APIResult;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 统一异常处理：任何异常（含校验失败）都以 state 500 的 APIResult 返回
 */
@RestControllerAdvice
public class ProviderExceptionHandler {

	/**
	 * Covers only exceptions raised while Spring MVC handles a request; a direct Java call to a
	 * provider still gets the exception itself.
	 */
	@ExceptionHandler(Exception.class)
	public APIResult<Void> handle(Exception e) {
		APIResult<Void> result = new APIResult<>();
		result.setState(500);
		result.setMessage(e.getMessage());
		return result;
	}
}
