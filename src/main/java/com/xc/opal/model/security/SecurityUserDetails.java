/*
 * Immutable holder for a user's id and account; BaseContext fills both with the request's remote
 * user name.
 */
package com.xc.opal.model.security;

public class SecurityUserDetails {

	private final String userId;

	private final String userAccount;

	public SecurityUserDetails(String userId, String userAccount) {
		this.userId = userId;
		this.userAccount = userAccount;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserAccount() {
		return userAccount;
	}
}
