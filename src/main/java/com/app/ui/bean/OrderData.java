/*
 * Serializable carrier bundling booking doctor, number and scheme objects with a hospital id,
 * switch string and int type.
 */
package com.app.ui.bean;

import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookNum;
import com.app.net.res.registered.BookScheme;

import java.io.Serializable;

/**
 * 预约界面数据,返回数据
 */
public class OrderData implements Serializable {
    public String haloSwitchHos;
    public BookDocVo bookDocVo;
    public BookNum bookNum;
    public BookScheme bookScheme;

    public String bookHosId;

    public int type;
}
