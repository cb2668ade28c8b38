/*
 * Static description screen that only sets its title, with back shown, and names the layout
 * BaseActivity inflates.
 */
package com.valvora.android.activities;

import android.os.Bundle;

import com.valvora.android.R;

public class AboutDescActivity extends BaseActivity {
    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.about_desc_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_desc;
    }
}
