/*
 * Hosts the main screen: four fragments in a pager, switched by a radio-group tab bar.
 * onActivityReady also runs start-up work once: dialogs chosen from the user's bind_wechat flag,
 * an update check, the file-download service binding, a wake lock, a receiver for screen-off and
 * close-system-dialogs broadcasts, a daily job call and a first-run guide. The receiver registered
 * there is unregistered in onDestroy.
 */
package com.valvora.android.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.liulishuo.filedownloader.FileDownloader;
import com.valvora.android.R;
import com.valvora.android.adapter.FragmentAdapter;
import com.valvora.android.api.ApiClient;
import com.valvora.android.fragments.ExchangeFragment;
import com.valvora.android.fragments.HomeFragment;
import com.valvora.android.fragments.InviteFragment;
import com.valvora.android.fragments.MeFragment;
import com.valvora.android.models.User;
import com.valvora.android.util.PreferencesStore;
import com.valvora.android.util.ThrottledAction;
import com.valvora.android.views.ChangeWXNameDialog;
import com.valvora.android.views.ContainerViewPager;
import com.valvora.android.views.RedPacketDialog;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity {

    @Bind(R.id.vp) ContainerViewPager vp;
    @Bind(R.id.rg_tabs) RadioGroup rg_tabs;
    /**
     * One-shot flag: onResume refreshes the user summary when it is set and then clears it.
     */
    boolean resumeRefresh;

    private final ThrottledAction backHandler = new MainActivityCallbacks(this);
    private final PreferencesStore guidePrefs = new PreferencesStore("guide");
    private final String guideKey = "guide";

    private BroadcastReceiver screenReceiver = new MainActivityReceiver(this);

    public MainActivity() {
    }

    void selectTab(RadioGroup group, int checkedId) {
        // The checked button's position among rg_tabs's children becomes the page index, so the
        // buttons must follow fragment order; for example, the third button opens page 2,
        // InviteFragment.
        int pos = group.indexOfChild(group.findViewById(checkedId));
        vp.setCurrentItem(pos, false);
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        List<Fragment> fragments = Arrays.asList(new HomeFragment(), new ExchangeFragment(), new InviteFragment(), new MeFragment());
        vp.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all four fragments alive rather than recreating
        // them on tab switches.
        vp.setOffscreenPageLimit(fragments.size());
        rg_tabs.setOnCheckedChangeListener(this::selectTab);

        User user = ApiClient.getUser();
        int flag = user.getBind_wechat();
        // With a nonzero flag and a bound phone, 2 shows ChangeWXNameDialog and any other nonzero
        // value shows nothing; flag 0 or no bound phone shows RedPacketDialog.
        if (flag != 0 && user.hasBindPhone()) {
            if (flag == 2) {
                new ChangeWXNameDialog(this).show();
            }
        } else {
            new RedPacketDialog(this).show();
        }

        ApiClient.checkUpdate(this, false);

        FileDownloader.getImpl().bindService();

        acquireWakeLock();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(screenReceiver, filter);
        ApiClient.sendDayJob();

        // The default of false opens the guide on first run, and storing true afterwards skips it
        // on later launches.
        if (!guidePrefs.getBoolean(guideKey, false)) {
            startActivity(new Intent(this, GuideActivity.class));
            guidePrefs.putBoolean(guideKey, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        // Back presses go to backHandler instead of the default finish.
        backHandler.trigger();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumeRefresh) ApiClient.getUserSummary();
        resumeRefresh = false;
    }
}
