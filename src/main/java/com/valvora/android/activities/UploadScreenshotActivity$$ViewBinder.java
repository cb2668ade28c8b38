package com.valvora.android.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class UploadScreenshotActivity$$ViewBinder<T extends UploadScreenshotActivity>
		extends BaseActivity$$ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source)
	{
		super.bind(finder, target, source);
		View image1View = (View)finder.findRequiredView(source, 2131558590, "field 'iv_1' and method 'click'");
		target.iv_1 = ((ImageView)finder.castView(image1View, 2131558590, "field 'iv_1'"));
		image1View.setOnClickListener(new UploadScreenshotClickListenerOne(this, target));
		View image2View = (View)finder.findRequiredView(source, 2131558591, "field 'iv_2' and method 'click'");
		target.iv_2 = ((ImageView)finder.castView(image2View, 2131558591, "field 'iv_2'"));
		image2View.setOnClickListener(new UploadScreenshotClickListenerTwo(this, target));
		target.vg_input = ((ViewGroup)finder.castView((View)finder.findRequiredView(source, 2131558592, "field 'vg_input'"), 2131558592, "field 'vg_input'"));
		((View)finder.findRequiredView(source, 2131558580, "method 'click'")).setOnClickListener(new UploadScreenshotClickListenerThree(this, target));
	}

	@Override
	public void unbind(T target)
	{
		super.unbind(target);
		target.iv_1 = null;
		target.iv_2 = null;
		target.vg_input = null;
	}
}
