package com.valvora.android.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

public class WebActivity$$ViewBinder<T extends WebActivity>
		extends BaseActivity$$ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source)
	{
		super.bind(finder, target, source);
		target.wv = ((WebView)finder.castView((View)finder.findRequiredView(source, 2131558595, "field 'wv'"), 2131558595, "field 'wv'"));
	}

	@Override
	public void unbind(T target)
	{
		super.unbind(target);
		target.wv = null;
	}
}
