/*
 * Holds the missing-field report: a fixed service name, the names of the missing fields, the doc
 * as JSON, and the interface name given by the caller.
 */
package com.app.net.manager.doc;

import com.app.net.req.BaseReq;

import java.util.List;

public class DataNullWarnReq extends BaseReq {
    public String service = "nethos.system.data.miss.ring";
    public List<String> missFieldList;
    public String interfceResult;//接口请求结果
    public String ringInterface;
}
