/*
 * Hands out a new BaseContext on each call; the context keeps no state.
 */
package com.xc.opal.base.web;

public class WebBaseUtils {

	public static BaseContext getBaseContext() {
		return new BaseContext();
	}
}
