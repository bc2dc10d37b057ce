/*
 * Holds the text content of an article along with creator, modifier and enabled fields, read from
 * JSON with unknown keys ignored.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 文章内容
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class  DocArticleContent implements Serializable {
//    id	是	string	关联主键
//    content	是	string	文本内容
    public String id;
    public String content;
    public String creatorId;
    public String creatorType;
    public Date createTime;
    public String modifierId;
    public String modifierType;
    public Date modifyTime;
    public Boolean enabled;
}
