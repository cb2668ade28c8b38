/*
 * Read-only holder: with no setters and no constructor arguments, a plain new Banner() leaves
 * image, link and task null.
 */
package com.valvora.android.models;

/**
 * One home banner of LoginModel.slideList: the picture, and either a link opened in WebActivity or a
 * task opened when there is no link.
 */
public class Banner {
	private String image;
	private String link;
	private Task task;

	public String getImage() {
		return image;
	}

	public String getLink() {
		return link;
	}

	public Task getTask() {
		return task;
	}
}
