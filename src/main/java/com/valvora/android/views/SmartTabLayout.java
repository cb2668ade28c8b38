/*
 * Extends the SmartTabLayout library view so that its default tab title views are created with the
 * regular typeface.
 */
package com.valvora.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SmartTabLayout extends com.ogaclejapan.smarttablayout.SmartTabLayout {

    public SmartTabLayout(Context context) {
        super(context);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected TextView createDefaultTabView(CharSequence title) {
        TextView bold = super.createDefaultTabView(title);
        // Overrides whatever typeface the parent set on the tab view with Typeface.DEFAULT.
        bold.setTypeface(Typeface.DEFAULT);
        return bold;
    }

}
