/*
 * Parses one wall page into share tasks, CPA tasks and a share-config marker. parse appends to the
 * lists, so build one QdiPage for each page reply. The share config carries no data; its presence
 * only records that the reply had an "optional_resp" object.
 */
package com.dalrozo.vj.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of the wall (/qdi/): "wallItems" (array of Item), "friendItems" (array of CpaTask) and
 * "optional_resp" (ShareConfig). A missing array gives an empty list.
 */
public class QdiPage {
	private ArrayList<Item> wallItems = new ArrayList<Item>();
	private ArrayList<CpaTask> friendItems = new ArrayList<CpaTask>();
	private ShareConfig shareConfig;

	public void parse(JSONObject json) {
		JSONArray walls = json.optJSONArray("wallItems");
		for (int i = 0; walls != null && i < walls.length(); i++) {
			wallItems.add(new Item(walls.optJSONObject(i)));
		}
		JSONArray friends = json.optJSONArray("friendItems");
		for (int i = 0; friends != null && i < friends.length(); i++) {
			friendItems.add(new CpaTask(friends.optJSONObject(i)));
		}
		// Otherwise shareConfig stays null, so callers must check it before handing it on.
		if (json.optJSONObject("optional_resp") != null) {
			shareConfig = new ShareConfig();
		}
	}

	public ArrayList<Item> getWallItems() {
		return wallItems;
	}

	public ArrayList<CpaTask> getFriendItems() {
		return friendItems;
	}

	public ShareConfig getShareConfig() {
		return shareConfig;
	}
}
