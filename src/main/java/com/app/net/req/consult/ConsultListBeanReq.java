/*
 * Paged consultation-list query; the constructor fixes the service code, and the other filters are
 * optional.
 */
package com.app.net.req.consult;

import com.app.net.req.BasePager;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * 描述：    咨询列表
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsultListBeanReq extends BasePager {
    public String service;
    public ConsultListBeanReq(){
        service = "nethos.consult.info.list";
    }
    /**
     * Jackson's NON_NULL inclusion drops any filter left null, so unset filters are not
     * serialized.
     */
    public List<String> statusList;
    public String consultType;
    public String sort;
    public String patId;//String 家庭联盟关注人患者id

}
