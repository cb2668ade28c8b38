/*
 * Parses one CPA task from JSON at construction and then serves its values read-only; only the
 * reported flag can change afterwards. It is Serializable, so a task can travel in an Intent
 * extra.
 */
package com.dalrozo.vj.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A download (CPA) task of the wall, one object of the page's "friendItems" array. JSON keys: id,
 * taskId, appId, type, status, packageName, schemaUrl (the app's package name), installFlag, title,
 * iconUrl, fileSize, info ("a|b"), installLabel, reward, downloadCount, finishedCount, images
 * ("url|url"), detailProfile, step (a number), showType ("1"/"2"/"3"), processSteps ("a|b"),
 * noticeSteps ("a|b"), rewardAmounts (array, one per process step), downloadMode ("1" = download
 * from downloadUrl), downloadUrl, requestUrl, openType (int, 2 = open at once); all text but
 * rewardAmounts and openType.
 */
public class CpaTask implements Serializable {
	private String id;
	private String taskId;
	private String appId;
	private String type;
	private String status;
	private String packageName;
	private String schemaUrl;
	private String installFlag;
	private String title;
	private String iconUrl;
	private String fileSize;
	private String info;
	private String installLabel;
	private String reward;
	private String downloadCount;
	private String finishedCount;
	private String images;
	private String detailProfile;
	private String step;
	private String showType;
	private String processSteps;
	private String noticeSteps;
	/**
	 * Starts empty and stays empty when the JSON has no rewardAmounts array.
	 */
	private List<String> rewardAmounts = new ArrayList<String>();
	private String downloadMode;
	private String downloadUrl;
	private String requestUrl;
	private int openType;
	/**
	 * Not read from JSON; false on creation and changed only through setReported.
	 */
	private boolean reported = false;

	/**
	 * optString gives "" for any missing text key, so no text field is ever null after
	 * construction.
	 */
	public CpaTask(JSONObject json) {
		id = json.optString("id");
		taskId = json.optString("taskId");
		appId = json.optString("appId");
		type = json.optString("type");
		status = json.optString("status");
		packageName = json.optString("packageName");
		schemaUrl = json.optString("schemaUrl");
		installFlag = json.optString("installFlag");
		title = json.optString("title");
		iconUrl = json.optString("iconUrl");
		fileSize = json.optString("fileSize");
		info = json.optString("info");
		installLabel = json.optString("installLabel");
		reward = json.optString("reward");
		downloadCount = json.optString("downloadCount");
		finishedCount = json.optString("finishedCount");
		images = json.optString("images");
		detailProfile = json.optString("detailProfile");
		// Step defaults to "0" where other missing text keys give "", so a task without a step
		// starts at step 0.
		step = json.optString("step", "0");
		showType = json.optString("showType");
		processSteps = json.optString("processSteps");
		noticeSteps = json.optString("noticeSteps");
		JSONArray amounts = json.optJSONArray("rewardAmounts");
		// The null check sits in the loop condition, so a missing array skips the loop; each entry
		// is read as text, so [5, "6"] gives ["5", "6"].
		for (int i = 0; amounts != null && i < amounts.length(); i++) {
			rewardAmounts.add(amounts.optString(i));
		}
		downloadMode = json.optString("downloadMode");
		downloadUrl = json.optString("downloadUrl");
		requestUrl = json.optString("requestUrl");
		// A missing or non-numeric openType gives 0, which is not the open-at-once value 2.
		openType = json.optInt("openType");
	}

	public String getId() {
		return id;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getAppId() {
		return appId;
	}

	public String getType() {
		return type;
	}

	public String getStatus() {
		return status;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getSchemaUrl() {
		return schemaUrl;
	}

	public String getInstallFlag() {
		return installFlag;
	}

	public String getTitle() {
		return title;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getFileSize() {
		return fileSize;
	}

	public String getInfo() {
		return info;
	}

	public String getInstallLabel() {
		return installLabel;
	}

	public String getReward() {
		return reward;
	}

	public String getDownloadCount() {
		return downloadCount;
	}

	public String getFinishedCount() {
		return finishedCount;
	}

	public String getImages() {
		return images;
	}

	public String getDetailProfile() {
		return detailProfile;
	}

	public String getStep() {
		return step;
	}

	public String getShowType() {
		return showType;
	}

	public String getProcessSteps() {
		return processSteps;
	}

	public String getNoticeSteps() {
		return noticeSteps;
	}

	/**
	 * Returns the task's own list, not a copy, so changes made through it change the task.
	 */
	public List<String> getRewardAmounts() {
		return rewardAmounts;
	}

	public String getDownloadMode() {
		return downloadMode;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public int getOpenType() {
		return openType;
	}

	public boolean isReported() {
		return reported;
	}

	/**
	 * The only setter; the flag is kept in the object and travels with it when serialized.
	 */
	public void setReported(boolean reported) {
		this.reported = reported;
	}
}
