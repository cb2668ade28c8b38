/*
 * Binds WebActivity's WebView field wv after the base activity's views, and clears it on unbind.
 */
package com.valvora.android.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class WebActivity$$ViewBinder<T extends WebActivity>
		extends BaseActivity$$ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source)
	{
		super.bind(finder, target, source);
		// A layout without R.id.wv makes findRequiredView throw during bind.
		target.wv = finder.castView(finder.findRequiredView(source, R.id.wv, "field 'wv'"), R.id.wv, "field 'wv'");
	}

	@Override
	public void unbind(T target)
	{
		super.unbind(target);
		target.wv = null;
	}
}
