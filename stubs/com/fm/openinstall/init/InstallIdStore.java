// Stand-in for the OpenInstall SDK's install id store (not served): keeps the server-given install
// id of each app key in memory and in the FM_config preferences of SdkCore's context.
package com.fm.openinstall.init;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

final class InstallIdStore {
    private static final Map<String, String> ids = new HashMap<>();

    private InstallIdStore() {
    }

    static synchronized void save(String appKey, String installId) {
        ids.put(appKey, installId);
        sync(appKey);
    }

    static synchronized String load(String appKey) {
        String id = ids.get(appKey);
        Context context = SdkCore.getInstance().context;
        if (id == null && context != null) {
            id = context.getSharedPreferences("FM_config", Context.MODE_PRIVATE).getString("FM_install_id_" + appKey, null);
            if (id != null) {
                ids.put(appKey, id);
            }
        }
        return id;
    }

    /** Writes the id held in memory to the preferences. */
    static synchronized void sync(String appKey) {
        String id = ids.get(appKey);
        Context context = SdkCore.getInstance().context;
        if (id != null && context != null) {
            context.getSharedPreferences("FM_config", Context.MODE_PRIVATE).edit().putString("FM_install_id_" + appKey, id).apply();
        }
    }
}
