/*
 * Process-wide singleton that creates one IscUserService when the class loads and hands that same
 * instance to every caller.
 */
package com.xc.opal.interfaces.factory;

import com.xc.opal.interfaces.isc.IUserService;
import com.xc.opal.interfaces.isc.IscUserService;

/** 外部接口工厂 */
public class OpalInterfacesFactory {

	private static final OpalInterfacesFactory INSTANCE = new OpalInterfacesFactory();

	private final IUserService userService = new IscUserService();

	public static OpalInterfacesFactory instance() {
		return INSTANCE;
	}

	public IUserService getIUserService() {
		return userService;
	}
}
