/*
 * Maps a drug category from JSON: name, picture, description, label, display order, enabled flag,
 * and creator and modifier audit data.
 */
package com.app.net.res.know.drug;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 抗凝药物大类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SysDrugsClassify implements Serializable {

    public String id;
    public String hosId;
    public String classifyName;
    public String classifyPic;
    public String classifyDescription;
    public String classifyLabel;
    public Integer showIndex;
    public Boolean enabled;
    public String creatorId;
    public String creatorType;
    public String modifierId;
    public String modifierType;
    public Date modifyTime;
    public Date createTime;

}
