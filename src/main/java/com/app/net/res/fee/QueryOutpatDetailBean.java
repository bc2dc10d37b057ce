/*
 * Outpatient fee detail result whose maplist holds fee categories with their items. getDeptName
 * and getDate read the first item of the first category. getSubLists flattens all categories into
 * one list and gives each category's first item a header key.
 */
package com.app.net.res.fee;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊费用单子
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class QueryOutpatDetailBean extends BaseResult {
	public String count;
	public List<OueryOutpatKey> maplist;

	public String getDeptName() {
		if (maplist == null || maplist.size() == 0) {
			return "";
		}

		// Reads from the first item of the first category; returns an empty string if that
		// category has no items.
		List<OueryOutpatSubItem> items = maplist.get(0).menZhenFyxxList;
		if (items == null || items.isEmpty()) {
			return "";
		}
		return items.get(0).kAIDANKSMC;
	}

	/**
	 * Same lookup as getDeptName, but returns the first item's kAIDANRQ; an empty string when
	 * maplist or that category's item list is null or empty.
	 */
	public String getDate() {
		if (maplist == null || maplist.size() == 0) {
			return "";
		}

		List<OueryOutpatSubItem> items = maplist.get(0).menZhenFyxxList;
		if (items == null || items.isEmpty()) {
			return "";
		}
		return items.get(0).kAIDANRQ;
	}

	public List<OueryOutpatSubItem> getSubLists() {
		List<OueryOutpatSubItem> list = new ArrayList<OueryOutpatSubItem>();

		if (maplist == null || maplist.size() == 0) {
			return list;
		}

		for (int i = 0; i < maplist.size(); i++) {
			OueryOutpatKey key = maplist.get(i);

			List<OueryOutpatSubItem> temp = key.menZhenFyxxList;
			if (temp == null || temp.isEmpty()) {
				continue;
			}

			// The header copies count and name but not the item list; setting it on temp.get(0)
			// changes the item object shared with maplist.
			OueryOutpatKey tempKey = new OueryOutpatKey();
			tempKey.count = key.count;
			tempKey.xIANGMUGLMC = key.xIANGMUGLMC;
			
			// Marks the first item before appending.
			temp.get(0).key = tempKey;
			// E.g. categories of 2 and 3 items give 5 entries, with headers on positions 0 and 2.
			list.addAll(temp);
		}

		return list;
	}
}
