// 替代件：IBPS 框架 APIResult 的最小实现（原库为厂商私有，无法获取）
package com.lc.ibps.cloud.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 接口返回结果，state 为 200 时表示成功
 */
@Getter
@Setter
public class APIResult<T> {

	private int state = 200;
	private String message;
	private T data;

	public boolean isSuccess() {
		return state == 200;
	}
}
