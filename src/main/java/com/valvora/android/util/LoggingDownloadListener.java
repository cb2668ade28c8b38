/*
 * Download listener that writes one info line per FileDownloader callback through DownloadHelper's
 * logger, ending each line with a semicolon and the task id. Instances are passed to
 * DownloadHelper.download, where DownloadListenerDispatcher forwards only some events to them.
 * Started, connected and retry run only when an instance is set on a task directly.
 */
package com.valvora.android.util;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * 下载操作监听类
 */
public class LoggingDownloadListener extends FileDownloadListener {
	
	@Override
	protected void started(BaseDownloadTask task) {
		DownloadHelper.logger.info("started;"+task.getId());
	}

	@Override
	protected void connected(BaseDownloadTask task, String etag, boolean isContinue,
			int soFarBytes, int totalBytes) {
		// Example: etag "abc", a resumed download, 100 of 400 bytes, task 5 gives
		// "connected:abc-true-100-400;5".
		DownloadHelper.logger.info("connected:"+etag+"-"+isContinue+"-"+soFarBytes+"-"+totalBytes+";"+task.getId());
	}

	@Override
	protected void error(BaseDownloadTask task, Throwable e) {
		// If getMessage() returns null, concatenation writes "null" instead of throwing.
		DownloadHelper.logger.info("error:"+e.getMessage()+";"+task.getId());
	}

	@Override
	protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		DownloadHelper.logger.info("pending:"+soFarBytes+"-"+totalBytes+";"+task.getId());
	}

	@Override
	protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes,
			int soFarBytes) {
		DownloadHelper.logger.info("retry:"+retryingTimes+"-"+soFarBytes+"-"+ex.getMessage()+";"+task.getId());
	}

	@Override
	protected void blockComplete(BaseDownloadTask task) {
		DownloadHelper.logger.info("blockComplete;"+task.getId());
	}

	@Override
	protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		// Example: 512 of 1024 bytes for task 7 gives "progress:512-1024;7".
		DownloadHelper.logger.info("progress:"+soFarBytes+"-"+totalBytes+";"+task.getId());
	}

	@Override
	protected void completed(BaseDownloadTask task) {
		DownloadHelper.logger.info("completed;"+task.getId());
	}

	@Override
	protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		DownloadHelper.logger.info("paused:"+soFarBytes+"-"+totalBytes+";"+task.getId());
	}

	@Override
	protected void warn(BaseDownloadTask task) {
		DownloadHelper.logger.info("warn:;"+task.getId());
	}

}
