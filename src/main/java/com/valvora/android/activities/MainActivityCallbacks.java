/*
 * Throttle callbacks for MainActivity: a trigger reported as too soon calls finishAllExceptLock,
 * while an allowed one only shows the main_touch_again toast.
 */
package com.valvora.android.activities;

import com.valvora.android.R;
import com.valvora.android.util.ThrottledAction;

class MainActivityCallbacks
extends ThrottledAction {
    final MainActivity activity;

    MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTooSoon() {
        this.activity.finishAllExceptLock();
    }

    @Override
    public void onAllowed() {
        this.activity.showToast(R.string.main_touch_again);
    }
}
