/*
 * Wraps a private SharedPreferences file named after the app package plus a suffix, which is
 * "default" when none is given. Every put and clearAll commits synchronously and returns whether
 * the write succeeded. The getters return the supplied default when the key is missing. Instances
 * built with the same name share one file.
 */
package com.valvora.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvora.android.MZApplication;

public class PreferencesStore {
	private SharedPreferences prefs;

	public PreferencesStore(){
		this("default");
	}

	public PreferencesStore(String name){
		// Example: package com.example.app with name "default" opens the file
		// com.example.app.default.
		prefs = MZApplication.context.getSharedPreferences(
				MZApplication.context.getPackageName() + "." + name,
				Context.MODE_PRIVATE);
	}

	public boolean clearAll(){
		return prefs.edit().clear().commit();
	}

	public boolean putLong(String key, long value){
		return prefs.edit().putLong(key, value).commit();
	}
	
	public boolean putString(String key, String value){
		return prefs.edit().putString(key, value).commit();
	}

	public boolean putBoolean(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

	public long getLong(String key, long defaultValue){
		return prefs.getLong(key, defaultValue);
	}

	public String getString(String key,  String defaultValue){
		return prefs.getString(key, defaultValue);
	}

	public boolean getBoolean(String key,  boolean defaultValue){
		return prefs.getBoolean(key, defaultValue);
	}

}
