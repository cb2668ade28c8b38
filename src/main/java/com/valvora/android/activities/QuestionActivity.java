/*
 * A static screen that only sets its title and supplies its layout, with no data loading or event
 * handling.
 */
package com.valvora.android.activities;

import android.os.Bundle;

import com.valvora.android.R;

public class QuestionActivity extends BaseActivity {
    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.question);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }
}
