/*
 * Declares a single completion hook, onFinished, for callers to implement.
 */
package com.dalrozo.vj.activity;

public interface Callback{
	//Callback函数
	void onFinished();
}
