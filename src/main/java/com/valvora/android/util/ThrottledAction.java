/*
 * trigger calls onAllowed when more than 2000 ms have passed since the last allowed call, and
 * onTooSoon otherwise; only allowed calls reset the timer.
 */
package com.valvora.android.util;

/**
 * 分发节流器
 */
public abstract class ThrottledAction {
	private long lastTriggerTime = 0;
	private long minIntervalMillis = 2000;

	public abstract void onAllowed();

	public abstract void onTooSoon();

	public final void trigger(){
		long now = System.currentTimeMillis();
		// Example: allowed at 10000, a trigger at 11500 is too soon and one at 12001 is allowed;
		// the first call always passes because lastTriggerTime starts at 0.
		if(Math.abs(now-lastTriggerTime) > minIntervalMillis){
			lastTriggerTime = now;
			onAllowed();
		}else{
			onTooSoon();
		}
	}
}
