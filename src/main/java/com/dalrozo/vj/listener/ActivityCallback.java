/*
 * Lets a list row hand a tapped share item back to its screen.
 */
package com.dalrozo.vj.listener;

import com.dalrozo.vj.model.Item;

/**
 * What the wall's list rows call on their screen: a share item's button was tapped.
 */
public interface ActivityCallback {
	void onItemClick(Item item);
}
