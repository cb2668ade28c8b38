/*
 * Holds one task as received: display text, ad fields, reward and input lists, a status code and a
 * millisecond countdown. The leave-time getters all derive from count_down alone, each by integer
 * division from the layer below. Seconds come from milliseconds, minutes from seconds and hours
 * from minutes, with the minute and second parts taken modulo 60. clone gives a shallow copy that
 * shares the list fields with the original.
 */
package com.valvora.android.models;

import java.util.List;

public class Task implements Cloneable {
	/**
	 * Status codes run 1 to 8 and are compared with status; HomeTaskAdapter shows the over marker
	 * only for TASK_STATUS_OVER.
	 */
	public static final int TASK_STATUS_APPLY = 1; // 未领取
	public static final int TASK_STATUS_CANCEL = 6; // 取消
	public static final int TASK_STATUS_COMMIT = 3; // 已提交
	public static final int TASK_STATUS_COMPLETE = 4; // 已完成
	public static final int TASK_STATUS_FAILED = 7; // 失败
	public static final int TASK_STATUS_NO_LEAVE_TIME = 5; // 剩余任务完成时间不足
	public static final int TASK_STATUS_OVER = 8; // 任务结束
	public static final int TASK_STATUS_WORK = 2; // 已领取
	/**
	 * Type codes are not contiguous, so they cannot serve as array indexes or a simple range
	 * check.
	 */
	public static final int TYPE_APP_DOWNLOAD = 4; // 手机应用下载
	public static final int TYPE_APP_SCREENSHOT = 10; // APP截图任务
	public static final int TYPE_APP_SIGN = 99; // APP签到
	public static final int TYPE_SHARE_QZONE = 13; // 分享到QQ空间
	public static final int TYPE_SHARE_SINA = 14; // 分享到新浪微博
	public static final int TYPE_SHARE_WECHAT = 7; // 分享到微信朋友圈
	public static final int TYPE_WEB = 12; // 网页浏览任务
	public static final int TYPE_WEB_SCREENSHOT = 11; // 网页浏览截图
	private String ad_audit;
	private String ad_content;
	private String ad_difficulty;
	private String ad_id;
	private List<String> ad_images;
	private String ad_price;
	private String ad_raiders;
	private String ad_surplus;
	private int ad_type;
	private String ad_url;
	private String desc;
	private String downnum;
	private String end_date;
	/**
	 * Milliseconds, since getLeaveTotalSecond divides it by 1000; it is the only input to every
	 * leave-time getter.
	 */
	private long count_down;
	private int express_time;
	private String icon;
	private List<TaskInput> inputs;
	private String install_path;
	private String pgname;
	private String pgsize;
	private List<TaskReward> sign_json;
	/**
	 * Stays 0 after the no-arg constructor, a value that matches none of the TASK_STATUS
	 * constants.
	 */
	private int status;
	private String subtitle;
	private String title;

	public Task() {
	}

	/**
	 * Builds a task with only status set and every other field at its default.
	 */
	public Task(int status) {
		this.status = status;
	}

	/**
	 * Whole hours with no wrap at 24: 90000000 ms gives 90000 s, 1500 min, 25 h.
	 */
	private int getLeaveTotalHour() {
		return getLeaveTotalMinute() / 60;
	}

	@Override
	public Task clone() {
		// Starts as this, so if super.clone throws, the same instance is returned and changes to
		// the result also change the original.
		Task task = this;
		try {
			// Object.clone copies fields one by one, so the clone and the original share the
			// ad_images, inputs and sign_json lists.
			task = (Task) super.clone();
		} catch (Exception ignored) {
		}
		return task;
	}

	public String getAd_audit() {
		return ad_audit;
	}

	public String getAd_content() {
		return ad_content;
	}

	public String getAd_difficulty() {
		return ad_difficulty;
	}

	public String getAd_id() {
		return ad_id;
	}

	public List<String> getAd_images() {
		return ad_images;
	}

	public String getAd_price() {
		return ad_price;
	}

	public String getAd_raiders() {
		return ad_raiders;
	}

	public String getAd_surplus() {
		return ad_surplus;
	}

	public int getAd_type() {
		return ad_type;
	}

	public String getAd_url() {
		return ad_url;
	}

	public long getCount_down() {
		return count_down;
	}

	public String getDesc() {
		return desc;
	}

	public String getDownnum() {
		return downnum;
	}

	public String getEnd_date() {
		return end_date;
	}

	public int getExpress_time() {
		return express_time;
	}

	public String getIcon() {
		return icon;
	}

	public List<TaskInput> getInputs() {
		return inputs;
	}

	public String getInstall_path() {
		return install_path;
	}

	public int getLeaveHour() {
		return getLeaveTotalHour();
	}

	/**
	 * Minute part within the hour: 3725000 ms gives 3725 s and 62 min, so this returns 2 while
	 * getLeaveHour returns 1.
	 */
	public int getLeaveMinute() {
		return getLeaveTotalMinute() % 60;
	}

	/**
	 * Second part: 3725 % 60 = 5. Java division truncates toward zero and % keeps the dividend's
	 * sign, so -61000 ms gives -1 min and -1 s.
	 */
	public int getLeaveSecond() {
		return getLeaveTotalSecond() % 60;
	}

	public int getLeaveTotalMinute() {
		return getLeaveTotalSecond() / 60;
	}

	/**
	 * Drops leftover milliseconds (1999 ms gives 1 s) and narrows to int, so counts beyond
	 * Integer.MAX_VALUE seconds wrap.
	 */
	public int getLeaveTotalSecond() {
		return (int) (getCount_down() / 1000);
	}

	public String getPgname() {
		return pgname;
	}

	public String getPgsize() {
		return pgsize;
	}

	public List<TaskReward> getSign_json() {
		return sign_json;
	}

	public int getStatus() {
		return status;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public void setAd_audit(String ad_audit) {
		this.ad_audit = ad_audit;
	}

	public void setAd_content(String ad_content) {
		this.ad_content = ad_content;
	}

	public void setAd_difficulty(String ad_difficulty) {
		this.ad_difficulty = ad_difficulty;
	}

	public void setAd_id(String ad_id) {
		this.ad_id = ad_id;
	}

	public void setAd_images(List<String> ad_images) {
		this.ad_images = ad_images;
	}

	public void setAd_price(String ad_price) {
		this.ad_price = ad_price;
	}

	public void setAd_raiders(String ad_raiders) {
		this.ad_raiders = ad_raiders;
	}

	public void setAd_surplus(String ad_surplus) {
		this.ad_surplus = ad_surplus;
	}

	public void setAd_type(int ad_type) {
		this.ad_type = ad_type;
	}

	public void setAd_url(String ad_url) {
		this.ad_url = ad_url;
	}

	public void setCount_down(long count_down) {
		this.count_down = count_down;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDownnum(String downnum) {
		this.downnum = downnum;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public void setExpress_time(int express_time) {
		this.express_time = express_time;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setInputs(List<TaskInput> inputs) {
		this.inputs = inputs;
	}

	public void setInstall_path(String install_path) {
		this.install_path = install_path;
	}

	public void setPgname(String pgname) {
		this.pgname = pgname;
	}

	public void setPgsize(String pgsize) {
		this.pgsize = pgsize;
	}

	public void setSign_json(List<TaskReward> sign_json) {
		this.sign_json = sign_json;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
