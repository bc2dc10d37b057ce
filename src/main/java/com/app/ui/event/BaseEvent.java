/*
 * Base for the app's message objects. It holds an optional single target class and an optional
 * list of target class names. It answers whether a receiver, given as an object, a class or a
 * class name, matches either one. Subclasses add only their own payload fields.
 */
package com.app.ui.event;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名: BaseEvent </br>
 * 描述: 基本EventBus类 </br>
 */
public class BaseEvent {
    /**
     * Single target class; it is checked before the name list.
     */
    public Class<?> cls;
    /**
     * Created lazily by setClsName; while it is null, only cls can match.
     */
    public List<String> clsNames;

    /**
     * @param ctx 过滤对象
     *            <p>
     *            先通过传入对象名称,再执行getClsName，如果返回结果未true，则通过
     **/
    public boolean getObject(Object ctx) {
        // Uses the runtime class's full name, so only an exact class match passes, not a subclass.
        return getClsName(ctx.getClass().getName());
    }

    /**
     * @param ctx 过滤类型
     *            <p>
     *            通过传入类，转换名称，得到结果
     **/
    public boolean getCls(Class<?> ctx) {
        return getClsName(ctx.getName());
    }

    /**
     * @param ctxName 过滤类名称
     *                <true>
     *                <p>
     *                三次过滤
     **/
    public boolean getClsName(String ctxName) {
        // Null or empty names never match.
        if (TextUtils.isEmpty(ctxName)) {
            return false;
        }
        boolean isAllow = false;
        //直接判断对象名称
        //未通过单个过滤，再次判断，多个过滤名称
        if (null != cls) {
            isAllow = ctxName.equals(cls.getName());
        }
        // The list is consulted only when cls is absent or differs. With cls = A and clsNames =
        // [B], "B" fails the first check and then matches the list. When neither is set, every
        // name gets false.
        if (!isAllow && null != clsNames) {
            isAllow = clsNames.contains(ctxName);
        }
        return isAllow;
    }


    /**
     * 多个对象类型
     */
    public void setClsName(Class<?>... ctx) {
        // Each call appends names and keeps duplicates, so targets accumulate across calls.
        if (null == clsNames) clsNames = new ArrayList<>();
        for (int i = 0; i < ctx.length; i++) {
            clsNames.add(ctx[i].getName());
        }
    }

}
