package com.app.utiles.other;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
        try {
            return obj == null ? gson.toJson(obj) : writer(obj.getClass()).toJson(obj);
        } catch (Exception e) {
            DLog.e("Json", e.getMessage());
            return null;
        }
    }

    /**
     * Writes cls as Gson does, but a field of a parent class that cls or a class between them
     * declares again is left out, so the subclass's field is written (an order hides two of its
     * parent's fields).
     */
    private static Gson writer(final Class<?> cls) {
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                if (!f.getDeclaringClass().isAssignableFrom(cls)) return false;
                for (Class<?> c = cls; c != f.getDeclaringClass(); c = c.getSuperclass()) {
                    try {
                        c.getDeclaredField(f.getName());
                        return true;
                    } catch (NoSuchFieldException e) {
                        // not declared again in c
                    }
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> c) {
                return false;
            }
        }).create();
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
