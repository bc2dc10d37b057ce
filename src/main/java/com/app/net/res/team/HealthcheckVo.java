/*
 * Jackson-bound health check item with its name, introduction, specialty, icon and a display
 * weight, all as public fields; unknown JSON properties are ignored.
 */
package com.app.net.res.team;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HealthcheckVo implements Serializable {

    /**
     * 体检项目id
     */
    public String id;
    /**
     * 体检项目名称
     */
    public String itemName;
    /**
     * 项目介绍
     */
    public String itemIntroduction;
    /**
     * 项目专长
     */
    public String itemSpecialty;
    /**
     * 项目图标
     */
    public String  itemIcon;
    /**
     * 展示权重
     */
    public Integer showIndex;
}
