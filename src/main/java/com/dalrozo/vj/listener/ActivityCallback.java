package com.dalrozo.vj.listener;

import com.dalrozo.vj.model.Item;

/**
 * What the wall's list rows call on their screen: show the share bar for a tapped item.
 */
public interface ActivityCallback {
	void showShareItem(Item item);
}
