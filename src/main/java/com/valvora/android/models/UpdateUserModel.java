/*
 * Extends BaseModel with one User, returned as stored.
 */
package com.valvora.android.models;

/**
 * Answer to "user.summary": the current user.
 */
public class UpdateUserModel extends BaseModel {
	private User user;

	public User getUser() {
		return user;
	}
}
