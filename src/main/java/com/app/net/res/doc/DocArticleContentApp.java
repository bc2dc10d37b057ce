package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * APP新闻列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocArticleContentApp implements Serializable {

    public String id;//	是	string	关联主键
    public String articleId;//	是	string	文章id
    /**
     * contentType is kept as a string, with "1" for an article and "2" for a medical record.
     */
    public String contentType;//	是	string	内容类型 {1 :文章 ，2：电子病历}
    public String content;
    public String contentHtml;
    /**
     * Boxed Integer, so the sort order may be null when the server omits it.
     */
    public Integer sort;
    public String creatorId;//	是	string	创建人ID
    public String creatorType;//	是	string	创建人类型
    public Date createTime;//	是	string	创建时间
    public String modifierId;//	是	string	修改人ID
    public String modifierType;//	是	string	修改人类型
    public Date modifyTime;//	是	string	修改时间
    public Boolean enabled;//	是	boolean	逻辑删除
}
