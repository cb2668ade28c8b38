/*
 * Holds the last Activity passed to attach, replacing any earlier one.
 */
package com.dalrozo.vj.listener;

import android.app.Activity;

/**
 * The listener the SDK's screens share: the wall attaches itself to it once it has opened.
 */
public class BaseListener {
	private Activity activity;

	public void attach(Activity activity) {
		this.activity = activity;
	}
}
