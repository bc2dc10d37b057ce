/*
 * Wraps a focusable PopupWindow around a ListView whose ArrayAdapter draws each PowerMenuItem's
 * title. The adapter, the click handler and getItemList share one itemList. Callers can rename
 * items, and the next showAsDropDown refreshes the rows before showing. Taps go to the listener
 * with position and item, and the menu closes itself only on an outside touch.
 */
package com.ralritia.medical.education.ui.powermenu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralritia.medical.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu of titled items; the list shows each item's current title.
 */
public class PowerMenu {

    private final PopupWindow popupWindow;
    /**
     * A separate copy of the passed list, so later changes to the caller's list are not seen.
     */
    private final List<PowerMenuItem> itemList = new ArrayList<>();
    private final ArrayAdapter<PowerMenuItem> adapter;

    public PowerMenu(Context context, List<PowerMenuItem> items, OnMenuItemClickListener<PowerMenuItem> listener) {
        itemList.addAll(items);
        ListView listView = (ListView) LayoutInflater.from(context).inflate(R.layout.power_menu, null);
        adapter = new ArrayAdapter<PowerMenuItem>(context, R.layout.item_power_menu, itemList) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // The base getView inflates or recycles item_power_menu and fills it from
                // toString, so the title is set again here. The cast requires that layout's root
                // to be a TextView.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(itemList.get(position).getTitle());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(position, itemList.get(position)));
        popupWindow = new PopupWindow(listView, context.getResources().getDimensionPixelSize(R.dimen.power_menu_width),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.room_menu_bg)));
        popupWindow.setOutsideTouchable(true);
    }

    public List<PowerMenuItem> getItemList() {
        return itemList;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // Refreshes first so that titles changed through getItemList since the last show appear.
        adapter.notifyDataSetChanged();
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
