/*
 * Response covering five actions, each stored as an int field plus a matching string field ending
 * in _money, with plain getters and setters and no logic.
 */
package com.valvora.android.models;

public class NewTaskModel extends BaseModel{
	/**
	 * Each int reads 0 when never set, so an absent value and an explicit 0 look the same.
	 */
	private int bind_wechat;
	/**
	 * The _money values stay strings; callers must parse them before any arithmetic.
	 */
	private String bind_wechat_money;
	private int invited;
	private String invited_money;
	private int share_qzone;
	private String share_qzone_money;
	private int share_wechat;
	private String share_wechat_money;
	private int share_weibo;
	private String share_weibo_money;
	
	public int getBind_wechat() {
		return bind_wechat;
	}
	public String getBind_wechat_money() {
		return bind_wechat_money;
	}
	public int getInvited() {
		return invited;
	}
	public String getInvited_money() {
		return invited_money;
	}
	public int getShare_qzone() {
		return share_qzone;
	}
	public String getShare_qzone_money() {
		return share_qzone_money;
	}
	public int getShare_wechat() {
		return share_wechat;
	}
	public String getShare_wechat_money() {
		return share_wechat_money;
	}
	public int getShare_weibo() {
		return share_weibo;
	}
	public String getShare_weibo_money() {
		return share_weibo_money;
	}
	/**
	 * Setters store values as given with no range check, so any int is accepted.
	 */
	public void setBind_wechat(int bind_wechat) {
		this.bind_wechat = bind_wechat;
	}
	public void setBind_wechat_money(String bind_wechat_money) {
		this.bind_wechat_money = bind_wechat_money;
	}
	public void setInvited(int invited) {
		this.invited = invited;
	}
	public void setInvited_money(String invited_money) {
		this.invited_money = invited_money;
	}
	public void setShare_qzone(int share_qzone) {
		this.share_qzone = share_qzone;
	}
	public void setShare_qzone_money(String share_qzone_money) {
		this.share_qzone_money = share_qzone_money;
	}
	public void setShare_wechat(int share_wechat) {
		this.share_wechat = share_wechat;
	}
	public void setShare_wechat_money(String share_wechat_money) {
		this.share_wechat_money = share_wechat_money;
	}
	public void setShare_weibo(int share_weibo) {
		this.share_weibo = share_weibo;
	}
	public void setShare_weibo_money(String share_weibo_money) {
		this.share_weibo_money = share_weibo_money;
	}
	
}
