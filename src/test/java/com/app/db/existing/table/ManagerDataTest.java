/*
 * Checks that the region lookup narrows level by level. The last province returned is used to
 * fetch its cities, and the first city's code fetches its districts. An unknown district code must
 * give an empty list, not null or an exception. Robolectric supplies a real application context
 * for the lookup.
 */
package com.app.db.existing.table;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManagerDataTest {

    @Test
    public void areasNarrowFromProvinceToCityToDistrict() {
        ManagerData data = new ManagerData(RuntimeEnvironment.getApplication());
        List<AddressBean> provinces = data.getProvince();
        AddressBean zhejiang = provinces.get(provinces.size() - 1);
        assertEquals("浙江省", zhejiang.getShowName());

        List<AddressBean> cities = data.getCitys(zhejiang.provinceCode);
        assertEquals(2, cities.size());
        assertEquals("杭州市", cities.get(0).getShowName());

        List<AddressBean> districts = data.getDistricts(cities.get(0).cityCode);
        assertEquals("330102", districts.get(0).getShowCode());
        assertTrue(data.getDistricts("999999").isEmpty());
    }
}
