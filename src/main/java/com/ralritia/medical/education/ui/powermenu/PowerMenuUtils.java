/*
 * Static factory for the room's menus. Each call builds fresh PowerMenuItems from string resources
 * and a new PowerMenu.
 */
package com.ralritia.medical.education.ui.powermenu;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ralritia.medical.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's menus.
 */
public class PowerMenuUtils {

    /**
     * The video "more" menu: switch camera, and for the host (role "1") the all-mic switch.
     */
    public static PowerMenu getProfilePowerMenu(Context context, LifecycleOwner lifecycleOwner,
                                                OnMenuItemClickListener<PowerMenuItem> listener, String role) {
        List<PowerMenuItem> items = new ArrayList<>();
        items.add(new PowerMenuItem(context.getString(R.string.tv_switch_camera)));
        // Position 0 is always the camera item. Position 1 exists only when role equals "1", and a
        // null role never matches.
        if ("1".equals(role)) {
            items.add(new PowerMenuItem(context.getString(R.string.tv_all_mute_mic)));
        }
        return new PowerMenu(context, items, listener);
    }
}
