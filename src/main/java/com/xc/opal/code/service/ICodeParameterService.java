/*
 * Looks up system parameters and code lists by name, as CodeParameterServiceImpl does from
 * code.properties.
 */
package com.xc.opal.code.service;

import com.xc.opal.model.code.CodeModel;

import java.util.List;

public interface ICodeParameterService {

	String getParameterValue(String name);

	List<CodeModel> getChildCodesByName(String name);
}
