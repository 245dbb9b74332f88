/*
 * Mutable envelope for JSON replies, a success flag plus any payload, serialized as success and
 * returnObject.
 */
package com.xc.opal.model.json;

public class JSONResponse {

	private boolean success;

	private Object returnObject;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public Object getReturnObject() {
		return returnObject;
	}

	public void setReturnObject(Object returnObject) {
		this.returnObject = returnObject;
	}
}
