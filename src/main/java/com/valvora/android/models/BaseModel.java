/*
 * Base for the response models, holding the status code and error message and offering checks
 * against the three status constants.
 */
package com.valvora.android.models;

import com.valvora.android.account.LoginFailedEvent;
import com.valvora.android.util.EventBusHelper;

public class BaseModel {
	private String errmsg;
	private int status;
	private final int STATUS_LOGIN_FAILED = 40009;
	private final int STATUS_NONE = 0;
	private final int STATUS_OK = 200;

	public String getErrmsg() {
		return errmsg;
	}

	public int getStatus() {
		return status;
	}

	public boolean isLoginFailed() {
		return STATUS_LOGIN_FAILED == status;
	}

	/**
	 * 0 is the int default, so a model whose status was never set counts as none.
	 */
	public boolean isResponseNone() {
		return status == STATUS_NONE;
	}

	/**
	 * Side effect: status 40009 posts a LoginFailedEvent on the main thread on every call, then
	 * returns false.
	 */
	public boolean isResponseOK() {
		if (isLoginFailed())
			EventBusHelper.postOnMainThread(new LoginFailedEvent());
		// Only 200 passes; any other code, 0 included, returns false.
		return STATUS_OK == status;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
