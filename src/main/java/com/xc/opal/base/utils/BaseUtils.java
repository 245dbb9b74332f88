/*
 * Reports a list as empty when it is null or has no elements.
 */
package com.xc.opal.base.utils;

import java.util.List;

public class BaseUtils {

	public static boolean isListEmpty(List<?> list) {
		return list == null || list.isEmpty();
	}
}
