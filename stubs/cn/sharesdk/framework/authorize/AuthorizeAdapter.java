package cn.sharesdk.framework.authorize;

import android.app.Activity;

import cn.sharesdk.framework.TitleLayout;

/**
 * Stand-in for ShareSDK's AuthorizeAdapter (Mob ShareSDK 2.x, served by no registry), the hook that
 * restyles its authorization page. This stand-in shares without an authorization page, so none is
 * opened and no adapter is made.
 */
public class AuthorizeAdapter {
    private Activity activity;
    private TitleLayout titleLayout;

    public void onCreate() {
    }

    /**
     * Never set, so this gives null; in ShareSDK it is the authorization page's activity.
     */
    public Activity getActivity() {
        return activity;
    }

    public TitleLayout getTitleLayout() {
        return titleLayout;
    }
}
