/*
 * Keeps UserInfoActivity's age choice in two fields: ageOption, the 1-based value, and ageIndex,
 * the spinner position.
 */
package com.dalrozo.vj.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalrozo.vj.utils.ResourceUtils;

class UserInfoAgeSpinnerListener implements AdapterView.OnItemSelectedListener {

	final UserInfoActivity activity;

	UserInfoAgeSpinnerListener(UserInfoActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Assumes each selected row view is a TextView, as the cast requires.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// The option is stored 1-based and the index 0-based, so position 2 gives option 3. The
		// picked text turns black.
		activity.ageOption = position + 1;
		((TextView)view).setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "vj_textblack")));
		activity.ageIndex = position;
	}
    
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
