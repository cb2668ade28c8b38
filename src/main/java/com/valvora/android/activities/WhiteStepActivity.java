/*
 * Shows a static screen: it sets its title and supplies the activity_white_step layout, with no
 * other behaviour.
 */
package com.valvora.android.activities;

import android.os.Bundle;

import com.valvora.android.R;

public class WhiteStepActivity extends BaseActivity {

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.white_step_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_white_step;
    }

}
