/*
 * Wires UploadScreenshotActivity's views after the base activity's bindings. It fills iv_1, iv_2
 * and vg_input, attaches the three click listeners, and clears the fields again on unbind.
 */
package com.valvora.android.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class UploadScreenshotActivity$$ViewBinder<T extends UploadScreenshotActivity>
		extends BaseActivity$$ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source)
	{
		super.bind(finder, target, source);
		// findRequiredView throws if the id is absent from the layout, and the description string
		// names the field and method in that message.
		View image1View = finder.findRequiredView(source, R.id.iv_1, "field 'iv_1' and method 'click'");
		target.iv_1 = finder.castView(image1View, R.id.iv_1, "field 'iv_1'");
		image1View.setOnClickListener(new UploadScreenshotFirstImageClickListener(this, target));
		View image2View = finder.findRequiredView(source, R.id.iv_2, "field 'iv_2' and method 'click'");
		target.iv_2 = finder.castView(image2View, R.id.iv_2, "field 'iv_2'");
		image2View.setOnClickListener(new UploadScreenshotSecondImageClickListener(this, target));
		target.vg_input = finder.castView(finder.findRequiredView(source, R.id.vg_input, "field 'vg_input'"), R.id.vg_input, "field 'vg_input'");
		((View)finder.findRequiredView(source, R.id.v_upload, "method 'click'")).setOnClickListener(new UploadScreenshotUploadClickListener(this, target));
	}

	@Override
	public void unbind(T target)
	{
		// Only the three stored fields are cleared; v_upload was never stored, so its listener
		// simply stays on the view.
		super.unbind(target);
		target.iv_1 = null;
		target.iv_2 = null;
		target.vg_input = null;
	}
}
