package com.app.net.req.app;

import com.app.net.req.BaseReq;

/**
 * 描述：    app 使用记录
 */
public class OpenAppReq extends BaseReq {
    /**
     * Each request class declares its own public service field; the constructor fills it with the
     * endpoint name this request is sent to.
     */
    public String service;
    public OpenAppReq(){
        this.service = "nethos.system.sysappuserenterlog.add";
    }
    /**
     * Device fields are plain strings sent as is, with no format check here.
     */
    public String deviceId ; //String 设备唯一id
    public String deviceName ; //String 设备名称
    public String deviceVersion ; //String 设备版本号
    /**
     * 设备类型	String	Andorid:安卓手机平板;IOS:苹果手机平板
     */
    public String appOpenType ;
    /**
     * app版本号	String	应用的版本号，也就是BuildConfig.VERSION_NAME
     */
    public String osVersion;
}
