/*
 * Unlike the other models, Share is built by its four-argument constructor. It has no setters, so
 * no method here changes an instance after construction.
 */
package com.valvora.android.models;

/**
 * What ShareHelper shares: LoginModel.share, or one built from a share task.
 */
public class Share {
	private String icon;
	private String title;
	private String desc;
	private String url;

	public Share(String icon, String title, String desc, String url) {
		this.icon = icon;
		this.title = title;
		this.desc = desc;
		this.url = url;
	}

	public String getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getUrl() {
		return url;
	}
}
