/*
 * Builds the current user from the remote user of the request bound to this thread, using that one
 * name as both id and account.
 */
package com.xc.opal.base.web;

import com.xc.opal.model.security.SecurityUserDetails;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/** 当前请求的上下文 */
public class BaseContext {

	public SecurityUserDetails getSecurityUserDetails() {
		// Throws IllegalStateException when no request is bound to the thread; the remote user is
		// null when nobody is signed in.
		String user = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest().getRemoteUser();
		return new SecurityUserDetails(user, user);
	}
}
