/*
 * One department entry with its name, total fee as text, a flag, and the XiangmuBean items under
 * it.
 */
package com.app.net.res.outpatient;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class KaidankeshiBean implements Serializable{
    public String xmmc;
    public String zongfeiyong;
    public String isxufang;
    public List<XiangmuBean> xiangmu;

    /**
     * Only the exact string "1" counts as true. Values such as "0" or null give false.
     */
    public boolean isXuFang(){
        return "1".equals(isxufang);
    }
}
