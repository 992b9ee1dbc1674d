// 替代件：IBPS 框架 APIRequest 的最小实现（原库为厂商私有，无法获取）
package com.lc.ibps.cloud.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * 查询请求：parameters 为实体属性名到其须等于的值，pageNo 从 1 开始
 */
@Getter
@Setter
public class APIRequest {

	private Map<String, Object> parameters = new HashMap<>();
	private int pageNo = 1;
	private int limit = 20;
}
