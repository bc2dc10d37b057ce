/*
 * Holds a code and a name for each of three place levels and is Serializable. getPlaceName builds
 * display text from the names alone; the codes play no part in it.
 */
package com.app.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 选中的省、市、区
 */
public class Place implements Serializable {
    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String districtCode;
    public String districtName;

    /**
     * The chosen names joined, e.g. 浙江省 杭州市 上城区 (missing levels left out).
     */
    public String getPlaceName() {
        StringBuilder sb = new StringBuilder();
        for (String name : new String[]{provinceName, cityName, districtName}) {
            // Null and empty names are both skipped, so a missing city gives 浙江省 上城区 with a single
            // space.
            if (!TextUtils.isEmpty(name)) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(name);
            }
        }
        return sb.toString();
    }
}
