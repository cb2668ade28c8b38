/*
 * Hosts the invite-reward list in a pager driven by a FragmentPagerItemAdapter with one
 * InviteRewardFragment page. That fragment gets a Bundle holding the int 2 under the key Type as
 * its arguments. The tab strip is hidden but still linked to the pager.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.fragments.InviteRewardFragment;
import com.valvora.android.views.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class InviteRewardActivity extends BaseActivity {

    @Bind(R.id.stl_tabs) SmartTabLayout stl_tabs;
    @Bind(R.id.vp) ViewPager      vp;

    @Override protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.str_invite_reward);

        final Bundle inBundle = new Bundle();
        inBundle.putInt("Type", 2);

        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                                    FragmentPagerItems.with(this)
                                            .add(R.string.invite_reward_success, InviteRewardFragment.class, inBundle)
                                            .create());
        vp.setAdapter(adapter);
        // The offscreen limit equals the page count, here 1, so every page is kept alive rather
        // than torn down when it is off screen.
        vp.setOffscreenPageLimit(adapter.getCount());

        stl_tabs.setVisibility(View.GONE);
        stl_tabs.setViewPager(vp);
    }

    @Override protected int getLayoutId() { return R.layout.activity_invite_reward; }
}
