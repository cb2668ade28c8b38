/*
 * About screen that shows the app version name and routes taps on four rows: three open static
 * info screens, and the fourth starts an update check through ApiClient.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.util.AppInfo;

public class AboutActivity extends BaseActivity {
    @Bind(R.id.tv_version)
    TextView tv_version;

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.about_title);

        // tv_version is already bound here, because BaseActivity.onCreate calls ButterKnife.bind
        // before onActivityReady.
        this.tv_version.setText(AppInfo.getVersionName());
    }

    @OnClick({R.id.v_desc, R.id.v_business, R.id.v_use, R.id.v_update})
    void click(View view) {
        // Branches on the tapped view's id; an id other than these four does nothing.
        int id = view.getId();
        if(id == R.id.v_desc) {
            startActivity(new Intent(this, AboutDescActivity.class));
        } else if(id == R.id.v_business) {
            startActivity(new Intent(this, AboutBusinessActivity.class));
        } else if(id == R.id.v_use) {
            startActivity(new Intent(this, AboutUseActivity.class));
        } else if(id == R.id.v_update) {
            ApiClient.checkUpdate(this, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
