package com.valvora.android.share;

public final class R {
	public R() {
	}
}
