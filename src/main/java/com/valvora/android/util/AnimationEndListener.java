package com.valvora.android.util;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener for code that only acts when an animation ends: subclasses override
 * onAnimationEnd.
 */
public abstract class AnimationEndListener extends AnimatorListenerAdapter {
}
