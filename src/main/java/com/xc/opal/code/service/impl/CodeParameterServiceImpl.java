/*
 * Loads code.properties once, when the bean is constructed, and answers every lookup from that
 * in-memory Properties, so later edits to the file are not seen by this instance.
 */
package com.xc.opal.code.service.impl;

import com.xc.opal.code.service.ICodeParameterService;
import com.xc.opal.model.code.CodeModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.stereotype.Service;

/** 读取 code.properties 的系统参数与代码 */
@Service
public class CodeParameterServiceImpl implements ICodeParameterService {

	private final Properties codes;

	/**
	 * A missing or unreadable file makes construction fail with IOException.
	 */
	public CodeParameterServiceImpl() throws IOException {
		codes = PropertiesLoaderUtils.loadProperties(new ClassPathResource("code.properties"));
	}

	public String getParameterValue(String name) {
		return codes.getProperty(name);
	}

	/**
	 * The value under name is a comma list of other keys, each turned into a CodeModel with its
	 * own value: a=x,y with x=1 gives (x,1) and (y,null). An unknown name gives an empty list, and
	 * spaces after commas stay in the keys.
	 */
	public List<CodeModel> getChildCodesByName(String name) {
		List<CodeModel> childs = new ArrayList<CodeModel>();
		String childNames = codes.getProperty(name);
		if (childNames != null) {
			for (String childName : childNames.split(",")) {
				childs.add(new CodeModel(childName, codes.getProperty(childName)));
			}
		}
		return childs;
	}
}
