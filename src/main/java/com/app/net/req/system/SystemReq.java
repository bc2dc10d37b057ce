/*
 * Key and category lookup parameters; defaultBoolean is a primitive, so it starts false.
 */
package com.app.net.req.system;

import com.app.net.req.BaseReq;

public class SystemReq extends BaseReq {

    /**
     * 名称
     */
    public String key;

    /**
     * 分类
     */
    public String typeName;

    public boolean defaultBoolean;
}
