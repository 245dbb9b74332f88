/*
 * Immutable pair of a code key and its text; the text is null when the key has no value.
 */
package com.xc.opal.model.code;

public class CodeModel {

	private final String codeName;

	private final String codeContent01;

	public CodeModel(String codeName, String codeContent01) {
		this.codeName = codeName;
		this.codeContent01 = codeContent01;
	}

	public String getCodeName() {
		return codeName;
	}

	public String getCodeContent01() {
		return codeContent01;
	}
}
