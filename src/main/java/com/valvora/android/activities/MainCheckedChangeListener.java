/*
 * Forwards radio-group selection changes to MainActivity.selectTab, passing both the group and the
 * newly checked id, so the tab-switching logic stays in the activity; create is the only way to
 * build one.
 */
package com.valvora.android.activities;

import android.widget.RadioGroup;


final class MainCheckedChangeListener
implements RadioGroup.OnCheckedChangeListener {
    private final MainActivity activity;

    private MainCheckedChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static RadioGroup.OnCheckedChangeListener create(MainActivity mainActivity) {
        return new MainCheckedChangeListener(mainActivity);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.activity.selectTab(radioGroup, checkedId);
    }
}
