/*
 * Uses reflection to report which public instance fields of an object hold null.
 */
package com.app.utiles.other;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class CheckObjNullUtills {

    /**
     * Names of the object's public instance fields that hold null (all of them for a null object
     * give an empty list).
     */
    public static List<String> checkObjFieldIsNull(Object obj) {
        List<String> list = new ArrayList<>();
        if (obj == null) {
            return list;
        }
        // getFields lists public fields, inherited ones included; primitive fields never count,
        // since their boxed values are not null.
        for (Field field : obj.getClass().getFields()) {
            // Static fields belong to the class, not the object, so they are skipped.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                if (field.get(obj) == null) {
                    list.add(field.getName());
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return list;
    }
}
