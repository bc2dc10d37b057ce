package com.app.utiles.other;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 与对象互转；不能解析时返回 null
 */
public class Json {

    private static final Gson gson = new Gson();

    public static <T> T json2Obj(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            DLog.e("Json", e.getMessage());
            return null;
        }
    }

    public static String obj2Json(Object obj) {
        return gson.toJson(obj);
    }

    public static List<String> getJsonList(String json) {
        try {
            return gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            DLog.e("Json", e.getMessage());
            return null;
        }
    }
}
