/*
 * Saves string settings in the app-private room_config preferences file.
 */
package com.ralritia.medical.education.util;

import android.content.Context;

/**
 * The room's stored settings.
 */
public class LocalSharedPreferencesStorage {

    private static final String CONFIG = "room_config";

    public static void putConfigStrValue(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
