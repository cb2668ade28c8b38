/*
 * Holds one TextView so a row's primary text view can be reused.
 */
package com.dalrozo.vj.adapter;

import android.widget.TextView;

class PrimaryTextHolder {
	public TextView textView;
}
