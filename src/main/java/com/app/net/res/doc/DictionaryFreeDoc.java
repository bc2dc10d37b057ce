package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * @ClassName : DictionaryFreeDoc
 * @Description : 免费会诊banner和链接
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DictionaryFreeDoc implements Serializable {
    /**
     * activityLink : 链接
     * activityName : 标题
     * indexIconUrl : 封面图
     * showState : 状态
     */

    public String activityLink;
    public String activityName;
    public String indexIconUrl;
    public String showState;
}
