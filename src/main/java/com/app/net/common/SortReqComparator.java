/*
 * Builds a string by joining request parameter values in key order. It skips null, empty and
 * "null" values, and the pwd and sign entries are dropped. The comparator orders keys by natural
 * String order.
 */
package com.app.net.common;

import android.text.TextUtils;

import com.app.utiles.other.DLog;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class SortReqComparator implements Comparator<String> {

    public static TreeMap<String, Object> getSortMap() {
        return new TreeMap<>();
    }

    /**
     * Only the values are joined, with no separator and no keys, in the map's iteration order. A
     * sorted map such as getSortMap gives a stable result: {a=1, b=x} yields "1x".
     */
    public static String getSortParameter(Map<String, Object> requestMap) {
        String parameter = "";
        for (String key : requestMap.keySet()) {
            Object value = requestMap.get(key);
            if (value == null) {
                DLog.e("排序null", "key:" + key + " value:" + value);
                continue;
            }
            DLog.e("排序", "key:" + key + " value:" + value);
            String vString = value.toString();
            if (TextUtils.isEmpty(vString) || "null".equals(vString))
                continue;
            parameter = parameter + value;
        }
        DLog.e("排序", "parameter:" + parameter);
        DLog.e("排序", "================================");
        return parameter;
    }


    /**
     * A null map returns fixed failure text instead of throwing. Keys are turned into strings, so
     * keys with the same string form collapse into one TreeMap entry.
     */
    public static String getSortMapParameter(Map<Object, Object> baseMap) {
        if (baseMap == null) {
            return "加密失败";
        }
        Map<String, Object> result = new TreeMap<>();
        for (Object key : baseMap.keySet()) {
            String k = key.toString();
            if ("pwd".equals(k) || "sign".equals(k)) continue;
            result.put(k, baseMap.get(key));
        }
        return getSortParameter(result);
    }


    @Override
    public int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }

}
