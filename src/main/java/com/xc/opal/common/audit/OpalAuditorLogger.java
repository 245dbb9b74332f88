/*
 * Writes audit messages at info level to a commons-logging log named after this class.
 */
package com.xc.opal.common.audit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** 审计日志 */
public class OpalAuditorLogger {

	private static final Log LOG = LogFactory.getLog(OpalAuditorLogger.class);

	public static void logAudit(String message) {
		LOG.info(message);
	}
}
