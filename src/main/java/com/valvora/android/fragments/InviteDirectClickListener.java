/*
 * Shares its route with the other invite listeners, which all end in InviteFragment.onClick, so
 * only the tapped view tells the fragment which of them fired.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler; clicks that pass the debounce go unchanged to the fragment's onClick.
 */
class InviteDirectClickListener extends DebouncingOnClickListener {

	final InviteFragment inviteFragment;
	final InviteFragment$$ViewBinder viewBinder;

	InviteDirectClickListener(InviteFragment$$ViewBinder viewBinder, InviteFragment inviteFragment) {
		this.viewBinder = viewBinder;
		this.inviteFragment = inviteFragment;
	}

	@Override
	public void doClick(View v) {
		// While this runs, the base class's static flag blocks every other debounced listener
		// until the next frame.
		inviteFragment.onClick(v);
	}
}
