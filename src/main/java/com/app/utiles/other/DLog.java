/*
 * Writes error-level log messages only while the static DBUG flag is true; otherwise every call
 * returns at once.
 */
package com.app.utiles.other;

import android.util.Log;

/**
 * @desc:DLog控制Log.
 */
public class DLog {
    public static boolean DBUG;

    public static void e(Object info) {
        if (!DBUG) {
            return;
        }
        Log.e("---------------", info + "");
    }

    public static void e(String tag,Object info) {
        if (!DBUG) {
            return;
        }
        Log.e(tag, info + "");
    }
}
