/*
 * Mutable menu node holding a URL and child nodes of the same type; a leaf keeps childs null,
 * which serializes as null rather than an empty list.
 */
package com.xc.opal.model.code;

import java.util.List;

/** 菜单 */
public class MainModel {

	private String menuUrl;

	private List<MainModel> childs;

	public String getMenuUrl() {
		return menuUrl;
	}

	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}

	public List<MainModel> getChilds() {
		return childs;
	}

	public void setChilds(List<MainModel> childs) {
		this.childs = childs;
	}
}
