/*
 * Static usage screen; BaseActivity inflates the layout returned here, and onActivityReady only
 * sets the title.
 */
package com.valvora.android.activities;

import android.os.Bundle;

import com.valvora.android.R;

public class AboutUseActivity extends BaseActivity {
    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.about_use_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_use;
    }
}
