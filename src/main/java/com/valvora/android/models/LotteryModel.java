/*
 * Response with a game_num string and an int subscript, which reads 0 when never set.
 */
package com.valvora.android.models;

public class LotteryModel extends BaseModel {
	private String game_num;
	private int subscript;

	public String getGame_num() {
		return game_num;
	}

	public int getSubscript() {
		return subscript;
	}

	public void setGame_num(String game_num) {
		this.game_num = game_num;
	}

	public void setSubscript(int subscript) {
		this.subscript = subscript;
	}
}
