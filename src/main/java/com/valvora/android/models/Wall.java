/*
 * logo is the string WallAdapter gives the image loader; name, info and money are set on the row's
 * text views unchanged.
 */
package com.valvora.android.models;

/**
 * One offer wall of WallModel.adlist ("ad.union"), as its row shows it.
 */
public class Wall {
	private String logo;
	private String name;
	private String info;
	private String money;

	public String getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	public String getInfo() {
		return info;
	}

	public String getMoney() {
		return money;
	}
}
