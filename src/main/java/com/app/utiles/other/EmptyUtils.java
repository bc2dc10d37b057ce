/*
 * Checks that tolerate null: a null collection counts as empty, and a null number prints as "0".
 */
package com.app.utiles.other;

import java.util.Collection;

public class EmptyUtils {

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * null reads as 0.
     */
    public static String getEmptyNum(Object num) {
        return num == null ? "0" : String.valueOf(num);
    }
}
