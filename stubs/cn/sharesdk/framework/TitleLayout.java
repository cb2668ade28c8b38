package cn.sharesdk.framework;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for ShareSDK's TitleLayout (Mob ShareSDK 2.x, served by no registry): the title bar of
 * its authorization page.
 */
public class TitleLayout extends LinearLayout {

    public TitleLayout(Context context) {
        super(context);
    }
}
