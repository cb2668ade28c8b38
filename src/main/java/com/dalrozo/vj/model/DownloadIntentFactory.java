/*
 * Builds the action strings that link DownloadService to the screens, plus small helpers for
 * handler messages and apk paths. Because each action ends in the app id and begins with the host
 * package, a receiver only matches broadcasts for its own app id in its own host app, and sender
 * and receiver must pass the same id.
 */
package com.dalrozo.vj.model;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

/**
 * The download pipeline's messages: the broadcast actions DownloadService sends and the screens
 * listen for (the host package, the event and the app id, e.g.
 * "com.example.host.vj.download_success.42"), and the handler message a finished FileDownloadTask
 * sends.
 */
public class DownloadIntentFactory {

	/**
	 * This is plain concatenation, so a null appId ends the action in "null" and still matches a
	 * receiver that also passed null.
	 */
	private static String action(Context context, String event, String appId) {
		return context.getPackageName() + ".vj." + event + "." + appId;
	}

	public static String getFrameworkAction(Context context, String appId) {
		return action(context, "framework", appId);
	}

	public static String getTurnOffAdAction(Context context, String appId) {
		return action(context, "turn_off_ad", appId);
	}

	public static String getRequestErrorAction(Context context, String appId) {
		return action(context, "request_error", appId);
	}

	public static String getDownloadSuccessAction(Context context, String appId) {
		return action(context, "download_success", appId);
	}

	public static String getDownloadFailAction(Context context, String appId) {
		return action(context, "download_fail", appId);
	}

	public static String getReportInstallAction(Context context, String appId) {
		return action(context, "report_install", appId);
	}

	/** Shows the message's "error" text to the user when asked to. */
	public static void notifyMessage(Context context, Message msg, boolean show) {
		// Reads the "error" key that sendResult fills; a message that lacks it shows nothing.
		String error = msg.getData().getString("error");
		if (show && error != null) {
			Toast.makeText(context, error, Toast.LENGTH_LONG).show();
		}
	}

	/** The absolute path of the downloaded apk that the service installs. */
	public static String resolveApkPath(Service service, String filePath) {
		// Only filePath is used. A relative path is resolved against the process's working
		// directory.
		return new File(filePath).getAbsolutePath();
	}

	/**
	 * Sends the outcome of a request to its handler: what = the code (100008 success, others
	 * errors), the request in obj and the reply or error text in the data.
	 */
	public static void sendResult(int code, Handler handler, String content, DownloadInfo request) {
		// obtainMessage sets what to the code and obj to the request, so the receiver can cast obj
		// back to DownloadInfo.
		Message msg = handler.obtainMessage(code, request);
		msg.getData().putInt("requestType", request.getRequestType());
		msg.getData().putString("requestAction", request.getRequestAction());
		msg.getData().putString("content", request.getContent());
		msg.getData().putString("responseContent", content);
		// The same text goes under both keys, so notifyMessage can show it and a handler of a
		// reply can read it as the response.
		msg.getData().putString("error", content);
		handler.sendMessage(msg);
	}
}
