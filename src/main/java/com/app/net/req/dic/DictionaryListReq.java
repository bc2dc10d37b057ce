/*
 * Dictionary-list request; dicName is optional, and unknown JSON properties are ignored when
 * Jackson reads this class.
 */
package com.app.net.req.dic;

import com.app.net.req.BaseReq;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 描述：    数据字典
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DictionaryListReq extends BaseReq {
    public String service;
    public DictionaryListReq(){
        service = "nethos.system.dictionary.list";
    }
    public String dicName;//	String	非必填
}
