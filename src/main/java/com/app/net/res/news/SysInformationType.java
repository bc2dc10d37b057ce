/*
 * Maps one information category from JSON: its id, type name, create and modify times, and the
 * SysInformation entries filed under it. Unknown JSON keys are dropped.
 */
package com.app.net.res.news;

import com.app.net.res.Infor.SysInformation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysInformationType implements Serializable {

    /**
     * "code":"200","msg":null,
     * "data":
     * [{"id":"16b8834f6ea84efd955fc682b48be97a",
     * "typeName":"医院信息",
     * "enabled":true,
     * "createTime":1539357050000,
     * "modifyTime":1539357050000,
     * "sysInformationList":[{"id":"84e5a569eb4c4bb4b9033833938873d5","type":"16b8834f6ea84efd955fc682b48be97a","title":"医院信息","content":"以创新为核心的绿色通道","enabled":true,"createTime":1539357197000,"modifyTime":1539357197000}]}]}
     */

    public String id;
    public String typeName;
    /**
     * Jackson reads epoch-millisecond numbers, such as the sample 1539357050000, straight into
     * Date.
     */
    public Date createTime;
    public Date modifyTime;
    public Boolean enable;

    /**
     * Holds the entries nested under this category, in the order they appear in the JSON array.
     */
    public List<SysInformation> sysInformationList;
}
