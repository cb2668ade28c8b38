/*
 * Login response that gathers the signed-in user, share data, banners, the task list, both tip
 * lists and two strings into one object. Each field is null until set and passes through without
 * checks.
 */
package com.valvora.android.models;

import java.util.List;

public class LoginModel extends BaseModel {
	/**
	 * Uses the same CashTips and TaskTips element types as HomeTipsModel, so both responses
	 * produce lists of the same kind.
	 */
	private List<CashTips> cashTopList;
	/**
	 * Kept as a string; no number is parsed here.
	 */
	private String maxincome;
	private Share share;
	private List<Banner> slideList;
	private List<Task> taskList;
	private List<TaskTips> taskTopList;
	private User user;
	private String weixin_key;

	public List<CashTips> getCashTopList() {
		return cashTopList;
	}

	public String getMaxincome() {
		return maxincome;
	}

	public Share getShare() {
		return share;
	}

	public List<Banner> getSlideList() {
		return slideList;
	}

	public List<Task> getTaskList() {
		return taskList;
	}

	public List<TaskTips> getTaskTopList() {
		return taskTopList;
	}

	public User getUser() {
		return user;
	}

	public String getWeixin_key() {
		return weixin_key;
	}

	public void setCashTopList(List<CashTips> cashTopList) {
		this.cashTopList = cashTopList;
	}

	public void setMaxincome(String maxincome) {
		this.maxincome = maxincome;
	}

	public void setShare(Share share) {
		this.share = share;
	}

	public void setSlideList(List<Banner> slideList) {
		this.slideList = slideList;
	}

	public void setTaskList(List<Task> taskList) {
		this.taskList = taskList;
	}

	public void setTaskTopList(List<TaskTips> taskTopList) {
		this.taskTopList = taskTopList;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setWeixin_key(String weixin_key) {
		this.weixin_key = weixin_key;
	}
}
