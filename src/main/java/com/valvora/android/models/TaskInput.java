/*
 * Serializable, with getters only; both fields are strings that stay null until set from outside.
 */
package com.valvora.android.models;

import java.io.Serializable;

/**
 * One text field of a screenshot task's upload form: input is the hint, key names the value sent.
 */
public class TaskInput implements Serializable {
	private String input;
	private String key;

	public String getInput() {
		return input;
	}

	public String getKey() {
		return key;
	}
}
