package com.app.db.existing.table;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the province / city / district table shipped with the app (assets/area.json: provinces,
 * each with its citys, each with its districts, all as code and name).
 */
public class ManagerData {

    private JSONArray provinces;

    public ManagerData(Context context) {
        try {
            InputStream in = context.getAssets().open("area.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            provinces = new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            provinces = new JSONArray();
        }
    }

    public List<AddressBean> getProvince() {
        List<AddressBean> list = new ArrayList<>();
        for (int i = 0; i < provinces.length(); i++) {
            JSONObject p = provinces.optJSONObject(i);
            AddressBean bean = new AddressBean();
            bean.provinceCode = p.optString("code");
            bean.provinceName = p.optString("name");
            list.add(bean);
        }
        return list;
    }

    public List<AddressBean> getCitys(String provinceCode) {
        List<AddressBean> list = new ArrayList<>();
        JSONObject p = find(provinces, provinceCode);
        JSONArray citys = p == null ? new JSONArray() : p.optJSONArray("citys");
        for (int i = 0; citys != null && i < citys.length(); i++) {
            JSONObject c = citys.optJSONObject(i);
            AddressBean bean = new AddressBean();
            bean.provinceCode = p.optString("code");
            bean.provinceName = p.optString("name");
            bean.cityCode = c.optString("code");
            bean.cityName = c.optString("name");
            list.add(bean);
        }
        return list;
    }

    public List<AddressBean> getDistricts(String cityCode) {
        List<AddressBean> list = new ArrayList<>();
        for (int i = 0; i < provinces.length(); i++) {
            JSONObject p = provinces.optJSONObject(i);
            JSONObject c = find(p.optJSONArray("citys"), cityCode);
            if (c == null) {
                continue;
            }
            JSONArray districts = c.optJSONArray("districts");
            for (int j = 0; districts != null && j < districts.length(); j++) {
                JSONObject d = districts.optJSONObject(j);
                AddressBean bean = new AddressBean();
                bean.provinceCode = p.optString("code");
                bean.provinceName = p.optString("name");
                bean.cityCode = c.optString("code");
                bean.cityName = c.optString("name");
                bean.districtCode = d.optString("code");
                bean.districtName = d.optString("name");
                list.add(bean);
            }
        }
        return list;
    }

    private static JSONObject find(JSONArray array, String code) {
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null && o.optString("code").equals(code)) {
                return o;
            }
        }
        return null;
    }
}
