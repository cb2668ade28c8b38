/*
 * Same shape as Wall. WallRankAdapter sends logo to the image loader and shows the other three
 * strings as they are.
 */
package com.valvora.android.models;

/**
 * One row of the wall ranking ("ad.unionRank").
 */
public class WallRank {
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
