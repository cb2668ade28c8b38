/*
 * When an animation ends, resets the lock screen's drag state, but only if the drag view has
 * returned to a horizontal offset of exactly zero.
 */
package com.valvora.android.activities;

import android.animation.Animator;

import com.valvora.android.util.AnimationEndListener;

class LockAnimationListener extends AnimationEndListener {

	final LockActivity activity;
	
	LockAnimationListener(LockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (this.activity.v_drag.getTranslationX() == 0) {
			this.activity.resetDragState();
		}
	}

}
