/*
 * Turns result messages from download and request tasks into follow-up work on the
 * DownloadService. msg.what carries a result code, and the bundle's requestType says which kind of
 * request finished. On success (100008), a file download (type 0) marks the package's database row
 * and starts the next download, while types 1 and 2 broadcast actions built from the service's
 * current adId. Error codes go to the service's handleError. Code 100028 resends a request up to
 * three times before broadcasting a request-error action. Several branches clear service.adId, so
 * the handler shares that field and DownloadService.curDownloadData with the service.
 */
package com.dalrozo.vj.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dalrozo.vj.db.DownloadDao;
import com.dalrozo.vj.model.DownloadInfo;
import com.dalrozo.vj.model.DownloadIntentFactory;

/**
 * Handler built with the no-argument constructor, so it delivers on the Looper of the thread that
 * creates it.
 */
class DownloadMessageHandler extends Handler {

	/**
	 * Service whose adId, broadcasts and download queue this handler drives; clearing adId here
	 * changes it for the service too.
	 */
	final DownloadService service;

	DownloadMessageHandler(DownloadService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		Bundle data = msg.getData();
		// Bundle.getInt returns 0 for a missing key, so a message without requestType is handled
		// as a file download (type 0).
		int requestType = data.getInt("requestType");
		LogUtil.debug(DownloadService.TAG,"handler () -- the what is:" + msg.what + "; requestType:" + requestType);
		switch (msg.what) {
   			case 100008:// download success
				LogUtil.debug(DownloadService.TAG,"handleMessage() -- download success, requestType:" + requestType + ";the adid is:"+ this.service.adId);
				if (requestType == 0) {
					LogUtil.debug(DownloadService.TAG,"handleMessage() -- download success -- curDownloadData.getPackagename():" + DownloadService.curDownloadData.getPackageName());
 
					DownloadDao db = DownloadDao.getInstance(DownloadService.context);
					// Status 3 is written before the completion hooks run, and startNextDownload
					// is called last, after every read of curDownloadData in this branch.
					db.updateStatus(DownloadService.curDownloadData.getPackageName(),3);
					this.service.onApkDownloaded();
					this.service.insertApkListener(DownloadIntentFactory.resolveApkPath(this.service,DownloadService.curDownloadData.getFilePath()), DownloadService.curDownloadData.getPackageName(),3);
					this.service.startNextDownload();
				} else if (requestType == 2) {
					String action = data.getString("requestAction");
					// The state post and the broadcast both use the current adId. It is cleared
					// afterwards only for a requestFrameWork action, so other actions keep it for
					// later messages.
					this.service.postMsg("fwstate_" + this.service.adId, -1,DownloadService.context);
					this.service.sendActionBroadcast(DownloadIntentFactory.getFrameworkAction(this.service,this.service.adId));
					if (action != null && "requestFrameWork".equals(action.trim())) {
						this.service.adId = null;
					}
				} else if (requestType == 1) {
					String packageName = data.getString("packageName");
					String content = data.getString("content");
					 String responseContent = data.getString("responseContent");
					String action = data.getString("requestAction");
					LogUtil.debug(DownloadService.TAG, "handleMessage() -- the content is:"+ responseContent + ";reqeustAction:" + action);

					// If requestAction matches neither known action, the intent is still broadcast
					// with the three extras but has no action set.
					Intent intent = new Intent();
					if (action != null && "requestIsTurnOffAd".equals(action.trim())) {
						intent.setAction(DownloadIntentFactory.getTurnOffAdAction(DownloadService.context,this.service.adId));
						// Only the turn-off reply clears adId; a report-install reply leaves it
						// for the next message.
						this.service.adId = null;
					} else if (action != null && "requestReportInstall".equals(action.trim())) {
						intent.setAction(DownloadIntentFactory.getReportInstallAction(DownloadService.context,this.service.adId));
					}
					intent.putExtra("packageName",packageName);
					intent.putExtra("content", content);
					intent.putExtra("responseContent", responseContent);
					this.service.sendBroadcast(intent);
				}
				break;
			// HTTP error statuses and the task's own failure codes all take one error path,
			// together with the requestType.
			case -1:
			case 403:
			case 404:
			case 408:
			case 500:
			case 504:
			case 100000:
			case 100001:
			case 100002:
			case 100003:
			case 100005:
			case 100006:
			case 100009:
			case 100010:
			case 100015:
			case 100030:
				this.service.handleError(requestType, msg);
				break;
            case 100021:
				LogUtil.error(DownloadService.TAG,"handleMessage() -- request turnoff is success");
				// The broadcast is built from adId before the next line clears it, so these two
				// lines must stay in this order.
				this.service.sendActionBroadcast(DownloadIntentFactory.getTurnOffAdAction(this.service,this.service.adId));
				this.service.adId = null;
				break;
			case 100028:
				DownloadInfo ri = (DownloadInfo) msg.obj;
				// Resends while retryCount is 0, 1 or 2. For example, a count of 2 becomes 3 and
				// is resent with no delay. A message with count 3, or with no DownloadInfo,
				// broadcasts the error instead.
				if (ri != null && ri.getRetryCount() < 3) {
					LogUtil.debug(DownloadService.TAG,"handleMessage() -- request error,the request num is:"+ri.getRetryCount());
					ri.setRetryCount(ri.getRetryCount() + 1);
					this.service.sendRequest(ri, 0L, this.service.adId);
				} else {
					Intent intent = new Intent();
					intent.setAction(DownloadIntentFactory.getRequestErrorAction(this.service,this.service.adId));
					// The error text comes from the bundle's "error" key and is forwarded as
					// responseContent.
					String message = data.getString("error");
					LogUtil.error(DownloadService.TAG,"handleMessage() -- request error,the request num is:"+(ri == null ? null : ri.getRetryCount())+ "; "+ " the error is:" + message);
					intent.putExtra("responseContent", message);
					this.service.sendBroadcast(intent);
					this.service.adId = null;
				}
				break;
			default:
				// Codes not listed above take the same path as the error list.
				this.service.handleError(requestType,msg);
		}
	}
}
