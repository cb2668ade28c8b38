/*
 * Forwards a click on a row to the adapter's activity, passing the item bound when this listener
 * was created.
 */
package com.dalrozo.vj.adapter;

import android.view.View;
import com.dalrozo.vj.model.Item;

class ItemClickListener implements View.OnClickListener {
	private final Item item;

	ItemClickListener(TaskAdapter taskAdapter, Item item) {
		this.adapter = taskAdapter;
		this.item = item;
	}

	final TaskAdapter adapter;

	@Override
	public void onClick(View v) {
		adapter.activity.onItemClick(this.item);
	}
}
