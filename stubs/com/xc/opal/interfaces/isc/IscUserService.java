/*
 * Reads menus per user from a local JSON file; unknown users get none.
 */
package com.xc.opal.interfaces.isc;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.xc.opal.model.code.MainModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for the ISC permission server: each user's menu tree, read from stubs/isc-menus.json. */
public class IscUserService implements IUserService {

	public List<MainModel> getMenuByUserId(String userId) {
		try {
			Map<String, List<MainModel>> menus = new ObjectMapper().readValue(new File("stubs/isc-menus.json"),
					new TypeReference<Map<String, List<MainModel>>>() {});
			List<MainModel> menu = menus.get(userId);
			return menu != null ? menu : new ArrayList<MainModel>();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
