// 替代件：IBPS 框架 APIPageList 的最小实现（原库为厂商私有，无法获取）
package com.lc.ibps.cloud.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页结果
 */
@Getter
@Setter
public class APIPageList<T> {

	private List<T> dataResult;
	private long totalCount;
}
