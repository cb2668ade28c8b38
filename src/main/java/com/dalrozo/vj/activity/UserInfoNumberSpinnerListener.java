/*
 * Keeps UserInfoActivity's number choice in two fields: numberOption, the 1-based value, and
 * numberIndex, the spinner position.
 */
package com.dalrozo.vj.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalrozo.vj.utils.ResourceUtils;

class UserInfoNumberSpinnerListener implements AdapterView.OnItemSelectedListener {

	final UserInfoActivity activity;

	UserInfoNumberSpinnerListener(UserInfoActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Assumes each selected row view is a TextView, as the cast requires.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The option is stored 1-based and the index 0-based, so position 0 gives option 1. The
		// picked text turns black.
		activity.numberOption = position + 1;
		((TextView)view).setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "vj_textblack")));
		activity.numberIndex = position;
	}
    
	/**
	 * Clearing the selection changes nothing, so the last choice stays in both fields.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
