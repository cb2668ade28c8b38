/*
 * Finds five views by id in source and stores them in the target activity's fields, then clears
 * them again on unbind. findRequiredView fails when an id is absent, and castView converts the
 * view to the field's declared type. The string argument names the field in error messages. Each
 * new @Bind field in MQConversationActivity needs a matching lookup here and a matching null-out
 * in unbind.
 */
package com.valvora.android.sdkextras.meiqia;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class MQConversationActivity$$ViewBinder<T extends MQConversationActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_rl, "field 'title_rl'");
        target.title_rl = finder.castView(view, R.id.title_rl, "field 'title_rl'");
        view = finder.findRequiredView(source, R.id.back_tv, "field 'back_tv'");
        target.back_tv = finder.castView(view, R.id.back_tv, "field 'back_tv'");
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.chat_foot_ll, "field 'chat_foot_ll'");
        target.chat_foot_ll = finder.castView(view, R.id.chat_foot_ll, "field 'chat_foot_ll'");
    }

    /**
     * Nulls every bound field so the activity stops holding the views after unbinding.
     */
    @Override public void unbind(T target) {
        target.title_rl = null;
        target.back_tv = null;
        target.back_iv = null;
        target.title_tv = null;
        target.chat_foot_ll = null;
    }
}
