/*
 * Forwards each tapped row's zero-based position straight to TiXianQActivity.selectItem.
 */
package com.dalrozo.vj.activity;

import android.view.View;
import android.widget.AdapterView;

class TiXianQItemClickListener implements AdapterView.OnItemClickListener {

	final TiXianQActivity activity;

	TiXianQItemClickListener(TiXianQActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectItem(position);
	}

}
