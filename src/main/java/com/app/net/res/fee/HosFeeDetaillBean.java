/*
 * Inpatient fee detail result whose maplist holds fee categories. getSubLists flattens them into
 * one list of items and gives each category's first item a header key copied from its category.
 */
package com.app.net.res.fee;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * 住院费用详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HosFeeDetaillBean extends BaseResult {

	public String count;
	public List<HosFeeDetailKey> maplist;

	public List<HosFeeDetailItem> getSubLists() {
		List<HosFeeDetailItem> list = new ArrayList<HosFeeDetailItem>();

		if (maplist == null || maplist.size() == 0) {
			return list;
		}

		for (int i = 0; i < maplist.size(); i++) {
			// Taken before addAll, so it is the index this category's first item will have in the
			// result.
			int position = list.size();
			HosFeeDetailKey item = maplist.get(i);
			// A category with no items is left out.
			if (item.feiYongxxList == null || item.feiYongxxList.isEmpty()) {
				continue;
			}
			list.addAll(item.feiYongxxList);

			HosFeeDetailKey tempItem = new HosFeeDetailKey();
			tempItem.count = item.count;
			tempItem.xIANGMUGLMC = item.xIANGMUGLMC;
			tempItem.xIANGMUGL = item.xIANGMUGL;


			// The header carries count, code and name but not the item list; for categories of 2
			// and 3 items, position is 0 then 2. The item objects shared with maplist are changed
			// too.
			list.get(position).key = tempItem;
		}

		return list;

	}

}
