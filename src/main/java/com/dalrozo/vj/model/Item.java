/*
 * A serializable wall task built from one JSON object, so it can travel between screens in an
 * Intent. The constructor copies every text field and collects shareTypes. The share flags and
 * reported are never read from JSON: they stay false until a caller sets them through their
 * setters.
 */
package com.dalrozo.vj.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A share (wall) task, one object of the page's "wallItems" array. JSON keys, all text but
 * shareTypes: id, taskId, uid, title, iconUrl, imageUrl, text, reward, revenue, increment,
 * browseTimes, leftTimes, onlineState ("0" = coming soon), roundable ("0"/"1"), shareTitle,
 * shareContent, shareImage, shareUrl, shareText, shareWords, shareTypes (array of int: 0 all, 1
 * WeChat friend, 2 WeChat timeline, 5 Weibo). The share flags and "reported" are the client's own.
 */
public class Item implements Serializable {
	private String id;
	private String taskId;
	private String uid;
	private String title;
	private String iconUrl;
	private String imageUrl;
	private String text;
	private String reward;
	private String revenue;
	private String increment;
	private String browseTimes;
	private String leftTimes;
	private String onlineState;
	private String roundable;
	private String shareTitle;
	private String shareContent;
	private String shareImage;
	private String shareUrl;
	private String shareText;
	private String shareWords;
	/**
	 * Never null. A missing or non-array "shareTypes" leaves the list empty.
	 */
	private ArrayList<Integer> shareTypes = new ArrayList<Integer>();
	private boolean wallEnabled;
	private boolean friendEnabled;
	private boolean weiboEnabled;
	/**
	 * Starts false on every new Item, including one rebuilt from the same JSON, so the flag does
	 * not survive a reload of the page.
	 */
	private boolean reported = false;

	/**
	 * json must not be null; a missing text key becomes "" through optString, so these getters
	 * never return null.
	 */
	public Item(JSONObject json) {
		id = json.optString("id");
		taskId = json.optString("taskId");
		uid = json.optString("uid");
		title = json.optString("title");
		iconUrl = json.optString("iconUrl");
		imageUrl = json.optString("imageUrl");
		text = json.optString("text");
		reward = json.optString("reward");
		revenue = json.optString("revenue");
		increment = json.optString("increment");
		browseTimes = json.optString("browseTimes");
		leftTimes = json.optString("leftTimes");
		onlineState = json.optString("onlineState");
		roundable = json.optString("roundable");
		shareTitle = json.optString("shareTitle");
		shareContent = json.optString("shareContent");
		shareImage = json.optString("shareImage");
		shareUrl = json.optString("shareUrl");
		shareText = json.optString("shareText");
		shareWords = json.optString("shareWords");
		JSONArray types = json.optJSONArray("shareTypes");
		for (int i = 0; types != null && i < types.length(); i++) {
			// optInt turns a non-numeric element into 0, which reads as "all" among the shareTypes
			// codes.
			shareTypes.add(types.optInt(i));
		}
	}

	public String getId() {
		return id;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getUid() {
		return uid;
	}

	public String getTitle() {
		return title;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getText() {
		return text;
	}

	public String getReward() {
		return reward;
	}

	public String getRevenue() {
		return revenue;
	}

	public String getIncrement() {
		return increment;
	}

	public String getBrowseTimes() {
		return browseTimes;
	}

	public String getLeftTimes() {
		return leftTimes;
	}

	/**
	 * Text, so compare it with "0" as a string, not as a number.
	 */
	public String getOnlineState() {
		return onlineState;
	}

	public String getRoundable() {
		return roundable;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShareContent() {
		return shareContent;
	}

	public String getShareImage() {
		return shareImage;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getShareText() {
		return shareText;
	}

	public String getShareWords() {
		return shareWords;
	}

	/**
	 * Returns the live list; changes a caller makes to it show up in this Item.
	 */
	public ArrayList<Integer> getShareTypes() {
		return shareTypes;
	}

	/**
	 * The getter and setter names differ from the field's, so search by the field name when
	 * renaming.
	 */
	public boolean isWallShareEnabled() {
		return wallEnabled;
	}

	public void setWallEnabled(boolean wallEnabled) {
		this.wallEnabled = wallEnabled;
	}

	public boolean isFriendShareEnabled() {
		return friendEnabled;
	}

	public void setFriendEnabled(boolean friendEnabled) {
		this.friendEnabled = friendEnabled;
	}

	public void setWeiboEnabled(boolean weiboEnabled) {
		this.weiboEnabled = weiboEnabled;
	}

	public boolean isReported() {
		return reported;
	}

	public void setReported(boolean reported) {
		this.reported = reported;
	}
}
