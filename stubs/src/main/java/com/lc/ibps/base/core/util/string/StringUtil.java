// 替代件：IBPS 框架 StringUtil 的最小实现（原库为厂商私有，无法获取）
package com.lc.ibps.base.core.util.string;

/**
 * 字符串工具
 */
public class StringUtil {

	public static boolean isNotBlank(String s) {
		return s != null && !s.trim().isEmpty();
	}
}
