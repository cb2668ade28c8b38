/*
 * Stores a tag taken from a class's simple name or a given string; info and error have empty
 * bodies, so nothing is written.
 */
package com.valvora.android.util;

/**
 * 日志类
 */
public class Logger {
	private String tag;
	public Logger(Class<?> clazz){
		this(clazz.getSimpleName());
	}
	public Logger(String tag){
		this.tag = tag;
	}
	public void info(String msg) {
	}
	public void error(String msg, Throwable error) {
	}
}
