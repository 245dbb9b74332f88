/*
 * Fetches a user's menu tree as top-level MainModel items with nested children.
 */
package com.xc.opal.interfaces.isc;

import com.xc.opal.model.code.MainModel;

import java.util.List;

public interface IUserService {

	List<MainModel> getMenuByUserId(String userId);
}
