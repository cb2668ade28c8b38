/*
 * Instruction screen whose second-step text is a formatted string filled with getWeixin_key() from
 * ApiClient.getLoginModel().
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.api.ApiClient;

public class BindWXStepActivity extends BaseActivity {
    @Bind(R.id.tv_step_2)
    TextView tv_step_2;

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.bind_wx_step_title);
        // The value is read once, when the screen opens, and not refreshed afterwards.
        tv_step_2.setText(getString(R.string.bind_wx_step_message, ApiClient.getLoginModel().getWeixin_key()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wx_step;
    }
}
