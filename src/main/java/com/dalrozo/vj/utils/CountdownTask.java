/*
 * Counts the owner's secondsLeft down by one on each timer run; at zero it stops the timer, sends
 * the request and restarts the count at 180.
 */
package com.dalrozo.vj.utils;

import android.content.Intent;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
	final CountdownController owner;

	CountdownTask(CountdownController countdownController) {
		owner = countdownController;
	}

	@Override
	public void run() {
		try {
			owner.secondsLeft--;
			LogUtil.debug("devlog", owner.secondsLeft + ":");

			if (owner.secondsLeft == 0) {
				owner.stopTimer();
				owner.sendRequest();

				owner.secondsLeft = 180;
			}
		} catch (Exception e) {
			// On any exception, this resets the count and broadcasts a failure for this package;
			// the cast below requires owner.context to be a DownloadService.
			owner.secondsLeft = 180;
			Intent intent = new Intent();
			intent.setAction("com.message_count_down_faile" + owner.packageName);
			intent.putExtra("callbackPackageName", owner.packageName);
			owner.context.sendBroadcast(intent);
			SpfUtils.setCurrentTask(false);
			LogUtil.error("devlog", "run:" + e.getMessage());
			((DownloadService) owner.context).tasks.remove(owner.packageName);
			e.printStackTrace();
		}
	}
}
