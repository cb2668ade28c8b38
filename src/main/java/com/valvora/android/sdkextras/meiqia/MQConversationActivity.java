/*
 * Subclasses the Meiqia conversation screen and restyles its title bar and footer once the parent
 * has built the screen. onCreate binds the views and sets each title child to the toolbar height.
 * It then colors the bar and appends an insets view to the footer. Next it makes the status bar
 * translucent, hides the navigation bar, and replaces the back text with a white-titled arrow
 * icon.
 */
package com.valvora.android.sdkextras.meiqia;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvora.android.R;
import com.valvora.android.util.NavigationBarUtil;
import com.valvora.android.util.StatusBarUtils;
import com.valvora.android.views.SystemInsetsFrameLayout;

public class MQConversationActivity extends com.meiqia.meiqiasdk.activity.MQConversationActivity {

    @Bind(R.id.title_rl)
    RelativeLayout title_rl;

    @Bind(R.id.back_iv)
    ImageView back_iv;

    @Bind(R.id.back_tv)
    TextView back_tv;

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.chat_foot_ll)
    LinearLayout chat_foot_ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so the parent's layout, which holds these ids, is already in
        // place; otherwise the required lookups fail.
        ButterKnife.bind(this);

        // 调整内容布局
        int height = getResources().getDimensionPixelOffset(R.dimen.mz_tool_bar_height);
        // Each child gets the fixed toolbar height while the bar itself wraps its content. The
        // bar's height then follows its children plus its own padding.
        for (int i = 0; i < title_rl.getChildCount(); i++) {
            title_rl.getChildAt(i).getLayoutParams().height = height;
        }
        title_rl.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 调整内容布局颜色
        title_rl.setBackgroundResource(R.color.mz_primary);

        // 底部导航栏安全区域
        SystemInsetsFrameLayout systemInsetsFrameLayout = new SystemInsetsFrameLayout(this);
        chat_foot_ll.addView(systemInsetsFrameLayout);

        //透明通知栏、隐藏底部导航条
        StatusBarUtils.setTranslucentStatus(this, title_rl);
        NavigationBarUtil.hideNavigationBar(getWindow().getDecorView());

        // 设定返回按钮图标及颜色
        back_tv.setVisibility(View.GONE);
        back_iv.setImageResource(R.drawable.ic_arrow_back_24dp);
        // A transparent filter in the default SRC_ATOP mode leaves the icon's pixels unchanged.
        back_iv.setColorFilter(Color.TRANSPARENT);

        // 设定标题颜色
        title_tv.setTextColor(Color.WHITE);
        // The size is in sp, so it scales with the user's font size setting.
        title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
    }
}
