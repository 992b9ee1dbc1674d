// 替代件：IBPS 框架 BeanUtils 的最小实现（原库为厂商私有，无法获取）
package com.lc.ibps.base.core.util;

import java.util.Collection;

/**
 * 对象判空工具
 */
public class BeanUtils {

	public static boolean isNotEmpty(Object o) {
		return o != null && !(o instanceof Collection && ((Collection<?>) o).isEmpty());
	}
}
