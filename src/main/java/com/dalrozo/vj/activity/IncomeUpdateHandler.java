/*
 * Reacts to messages posted to the income activity's handler. Message 0 binds the income views,
 * refreshes the adapter and toggles the download view, and every message ends by hiding the
 * loading view.
 */
package com.dalrozo.vj.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dalrozo.vj.utils.LogUtil;
import com.dalrozo.vj.utils.SpfUtils;

/**
 * update income info handler
 *
 */
class IncomeUpdateHandler extends Handler {
	final MyincomeActivity activity;
	/**
	 * handler constructor,get the activity
	 */
	IncomeUpdateHandler(MyincomeActivity activity) {
		// The no-argument Handler constructor binds to the calling thread's Looper, so this must
		// be built on a thread that has one.
		super();
		this.activity = activity;
	}
	
	/**
	 * handle messages
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 0:
				// A temp token of "2" binds only partial income; any other value binds the full
				// income.
				if(SpfUtils.getTempToken().equals("2")){
					activity.bindPartialIncome();
				}else{
					activity.bindFullIncome();
				}
				try{
					if(activity.rewardItems.size()==0){
						activity.downloadView.setVisibility(View.GONE);
						activity.incomeAdapter.update(activity.incomeRecords,activity.tabIndex,activity.rewardItems);
					}else{
						activity.downloadView.setVisibility(View.VISIBLE);
						activity.incomeAdapter.update(activity.incomeRecords,activity.tabIndex,activity.rewardItems);
					}
				}catch(Exception e){
					// A null reward list throws on size() and lands here, so the download view is
					// hidden but the adapter is still updated.
					LogUtil.warn("MyincomeActivity", e.getMessage());
					activity.downloadView.setVisibility(View.GONE);
					activity.incomeAdapter.update(activity.incomeRecords,activity.tabIndex,activity.rewardItems);
				}
				break;
		}
		
		// Runs for every message, so a non-zero message only hides the loading view.
		activity.hideLoading();
	}

}
