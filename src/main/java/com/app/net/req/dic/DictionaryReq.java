package com.app.net.req.dic;

import com.app.net.req.BaseReq;

/**
 * 描述：    系统参数
 */
public class DictionaryReq extends BaseReq {
//    key	是	String	Key	nh_ewm_device_config
    public String key;
    public String service;
//    defaultString	否	String	如果为空，则返回平台默认值	
    public String defaultString;

    /**
     * defaultString is preset to a version string, so an empty server value falls back to it.
     */
    public DictionaryReq(){
        service = "nethos.system.param.string";
        defaultString = "2.4.0";
    }
}
