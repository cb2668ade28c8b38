/*
 * Static about-business screen: supplies its layout and sets the title, with the back button
 * shown, through BaseActivity.
 */
package com.valvora.android.activities;

import android.os.Bundle;

import com.valvora.android.R;

public class AboutBusinessActivity extends BaseActivity {
    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.about_business_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_business;
    }
}
