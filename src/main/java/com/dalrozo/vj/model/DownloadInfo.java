/*
 * A mutable bean that carries one download from the intent DownloadService reads, to the
 * FileDownloadTask it starts, and back out of the database as a stored row. Every field starts as
 * null or 0 until a setter runs, so a reader must not assume any of them is set. getFilePath is
 * the only accessor that derives a value rather than returning a field.
 */
package com.dalrozo.vj.model;

import java.io.Serializable;

/**
 * One download: the request DownloadService hands to FileDownloadTask and the row DownloadDao keeps
 * in "downloadsofts" (status 1 downloading, 3 downloaded, 4 failed, 5 installed).
 */
public class DownloadInfo implements Serializable {
	/**
	 * Identifies the row: DownloadService inserts it under this name, and AppChangeBrocastreceiver
	 * and CountdownController look the row up by it.
	 */
	private String packageName;
	/**
	 * A new object holds 0 here; DownloadService sets 1 before it inserts the row.
	 */
	private int downloadStatus;
	/**
	 * DownloadService fills this field and url from the same "url" extra, and FileDownloadTask is
	 * handed getUrl.
	 */
	private String downloadUrl;
	private String appName;
	private String saveDir;
	private String fileName;
	private String filePath;
	/**
	 * The report key that CountdownController sends to /resultcallback/; DownloadService takes it
	 * from the "reportUrl" extra.
	 */
	private String reportUrl;
	private String appId;
	private String title;
	private String content;
	private String requestMethod;
	private String url;
	private int requestType;
	private String requestAction;
	/**
	 * Passed unchanged to FileDownloadTask; DownloadService never sets it, so its requests carry
	 * 0.
	 */
	private int retryCount;

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public int getDownloadStatus() {
		return downloadStatus;
	}

	public void setDownloadStatus(int downloadStatus) {
		this.downloadStatus = downloadStatus;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getSaveDir() {
		return saveDir;
	}

	public void setSaveDir(String saveDir) {
		this.saveDir = saveDir;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/** The file as stored (a row read back), else the directory and file name joined. */
	public String getFilePath() {
		// With no stored path, saveDir "/sdcard/dl" and fileName "a.apk" give "/sdcard/dl/a.apk";
		// a null part appears as the text "null", so set both before reading.
		return filePath != null ? filePath : saveDir + "/" + fileName;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getReportUrl() {
		return reportUrl;
	}

	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRequestMethod() {
		return requestMethod;
	}

	public void setRequestMethod(String requestMethod) {
		this.requestMethod = requestMethod;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public String getRequestAction() {
		return requestAction;
	}

	public void setRequestAction(String requestAction) {
		this.requestAction = requestAction;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
}
