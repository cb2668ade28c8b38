/*
 * Parses the level table into a list of LevelItem. parse appends, so a reused instance gathers the
 * levels of every call.
 */
package com.dalrozo.vj.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The level table of /Cuserlv/: "levels", an array of LevelItem.
 */
public class LevelInfo {
	private ArrayList<LevelItem> levels = new ArrayList<LevelItem>();

	public void parse(JSONObject json) {
		JSONArray array = json.optJSONArray("levels");
		for (int i = 0; array != null && i < array.length(); i++) {
			levels.add(new LevelItem(array.optJSONObject(i)));
		}
	}

	public ArrayList<LevelItem> getLevels() {
		return levels;
	}
}
