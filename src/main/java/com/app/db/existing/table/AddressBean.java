package com.app.db.existing.table;

import android.text.TextUtils;

/**
 * Plain holder for a district/city/province triple; any level may be empty, and the getters fall
 * back from the finest level to the coarsest.
 */
public class AddressBean {

    public String districtCode, districtName;

    public String cityCode, cityName;

    public String provinceCode, provinceName;
    public String other;

    public String index;

    /**
     * Returns the most specific non-empty name: district, then city, then province.
     */
    public String getShowName() {
        if (!TextUtils.isEmpty(districtName)) {
            return districtName;
        } else if (!TextUtils.isEmpty(cityName)) {
            return cityName;
        } else if (!TextUtils.isEmpty(provinceName)) {
            return provinceName;
        }
        // All three names empty or null gives "", never null.
        return "";
    }

    /**
     * Returns the most specific non-empty code: district, then city, then province.
     */
    public String getShowCode() {
        if (!TextUtils.isEmpty(districtCode)) {
            return districtCode;
        } else if (!TextUtils.isEmpty(cityCode)) {
            return cityCode;
        } else if (!TextUtils.isEmpty(provinceCode)) {
            return provinceCode;
        }
        // No code at any level gives "", never null.
        return "";
    }


}
