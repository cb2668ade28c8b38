/*
 * Receives every FileDownloader callback for tasks started by DownloadHelper and forwards it to
 * each listener registered under the task's id in DownloadHelper.listenersById. Only pending,
 * error, blockComplete, progress, completed, paused and warn are forwarded; started, connected and
 * retry are not overridden, so registered listeners never see them. After completed or paused the
 * task's entry is removed, so a restarted task needs its listeners added again through
 * DownloadHelper.download.
 */
package com.valvora.android.util;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import java.util.Collections;
import java.util.List;

/**
 * 下载分发类，将下载状态转发给对应任务的监听
 */
final class DownloadListenerDispatcher extends FileDownloadListener {
	
	/**
	 * Returns an empty list when no entry exists for the id, for example after completed or paused
	 * removed it.
	 */
	private List<LoggingDownloadListener> listenersFor(BaseDownloadTask task){
		List<LoggingDownloadListener> listeners = DownloadHelper.listenersById.get(task.getId());
		return listeners == null ? Collections.<LoggingDownloadListener>emptyList() : listeners;
	}

	@Override
	protected void pending(BaseDownloadTask task, int soFar, int total) {
		for(LoggingDownloadListener listener : listenersFor(task)){
			listener.pending(task, soFar, total);
		}
	}

	@Override
	protected void error(BaseDownloadTask task, Throwable e) {
		for(LoggingDownloadListener listener : listenersFor(task)){
			listener.error(task, e);
		}
	}

	@Override
	protected void blockComplete(BaseDownloadTask task) {
		for(LoggingDownloadListener listener : listenersFor(task)){
			listener.blockComplete(task);
		}
	}

	@Override
	protected void progress(BaseDownloadTask task, int soFar, int total) {
		for(LoggingDownloadListener listener : listenersFor(task)){
			listener.progress(task, soFar, total);
		}
	}

	@Override
	protected void completed(BaseDownloadTask task) {
		for(LoggingDownloadListener listener : listenersFor(task)){
			listener.completed(task);
		}
		// Removed only after the loop, so every listener in the list receives the final callback
		// first.
		DownloadHelper.listenersById.remove(task.getId());
	}

	@Override
	protected void paused(BaseDownloadTask task, int soFar, int total) {
		for(LoggingDownloadListener listener : listenersFor(task)){
			listener.paused(task, soFar, total);
		}
		DownloadHelper.listenersById.remove(task.getId());
	}

	@Override
	protected void warn(BaseDownloadTask task) {
		for(LoggingDownloadListener listener : listenersFor(task)){
			listener.warn(task);
		}
	}

}
