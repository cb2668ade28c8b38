/*
 * Makes a clickable text span that opens MeiqiaLauncher from the fragment's activity when tapped.
 * It keeps the default link styling but sets its own color and underline.
 */
package com.valvora.android.fragments;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valvora.android.sdkextras.meiqia.MeiqiaLauncher;

/**
 * 点击打开在线客服的文字链接
 */
class ExchangeMeiqiaSpan extends ClickableSpan {
    final ExchangeFragment fragment;

    ExchangeMeiqiaSpan(ExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // 在线客服
        MeiqiaLauncher.start(fragment.getActivity());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base styling runs first, so the color and underline set after it take precedence.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#ff6c59"));// 设置文本的颜色
        ds.setUnderlineText(true);// 下划线
    }
}
