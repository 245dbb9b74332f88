/*
 * Looks up one key in application.properties on the classpath, reading the file again on every
 * call; an absent key returns null.
 */
package com.xc.opal.base.utils;

import java.io.IOException;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/** 读取 application.properties */
public class ApplicationPropertyUtils {

	public static String getContextProperty(String key) throws IOException {
		return PropertiesLoaderUtils.loadProperties(new ClassPathResource("application.properties")).getProperty(key);
	}
}
