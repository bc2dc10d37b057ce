/*
 * Builds a device id that needs no permission. A digit string is made from the lengths of the
 * build fields, the build fingerprint is appended, and the result is hashed with Md5Utile.encode
 * into 32 hex characters.
 */
package com.app.utiles.other;

import android.os.Build;

/**
 * 设备标识
 */
public class DeviceUtil {

    /**
     * An id made from the build's fields: the same on one device model and build, no permission needed.
     */
    public static String getPesudoUniqueID() {
        // Each field adds only the last digit of its length: a BOARD of 12 characters adds "2".
        // The result is the fixed prefix followed by twelve digits.
        String id = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10
                + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
        return Md5Utile.encode(id + Build.FINGERPRINT);
    }
}
