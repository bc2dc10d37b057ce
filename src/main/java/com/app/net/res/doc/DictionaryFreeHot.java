package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * @ClassName : DictionaryFreeHot
 * @Description :  入口图片字典表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DictionaryFreeHot implements Serializable {

    /**
     * imgUrl : 广告图
     * title : 标题
     * url : 链接携带参数
     * state : 状态
     */
    public String imgUrl;
    public String title;
    public String url;
    public String state;
}
