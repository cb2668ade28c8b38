/*
 * Replaces the ShareSDK authorization page's title bar with the app's share_sdk_title layout when
 * the page is created. A tap on cancel finishes the activity and posts an AuthorizeCancelEvent on
 * the main thread, so listeners learn that the user backed out. The status bar is then made
 * translucent and the navigation bar hidden.
 */
package com.valvora.android.sdkextras.sharesdk;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.TitleLayout;

import com.valvora.android.R;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.util.NavigationBarUtil;
import com.valvora.android.util.StatusBarUtils;

public class AuthorizeAdapter extends cn.sharesdk.framework.authorize.AuthorizeAdapter {

    @Override
    public void onCreate() {

        TitleLayout llTitle = getTitleLayout();
        llTitle.removeAllViews();
        // The layout is inflated with attachToRoot false, so it takes its layout params from
        // llTitle and the addView below inserts it.
        View title = LayoutInflater.from(getActivity()).inflate(R.layout.share_sdk_title, llTitle, false);
        llTitle.addView(title);
        TextView tv_title = (TextView) title.findViewById(R.id.tv_title);
        tv_title.setText(R.string.authorize_title);

        // 取消授权
        title.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
            getActivity().finish();
            EventBusHelper.postOnMainThread(new AuthorizeCancelEvent());
        });

        //调整内容布局,透明通知栏、隐藏底部导航条
        StatusBarUtils.setTranslucentStatus(getActivity(), title);
        NavigationBarUtil.hideNavigationBar(getActivity().getWindow().getDecorView());
    }
}
