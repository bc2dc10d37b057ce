package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 医生的文章
 *
 * docId	是	string	医生id
 * articleId	是	string	文章id
 * title	是	string	文章名
 * content	是	string	文章内容描述
 * createTime	是	string	创建时间
 * modifyTime	是	string	修改时间
 * enable	是	boolean	是否停用
 * readTimes	是	Interger	阅读次数
 * remark	是	string	备注
 * docName	是	string	医生姓名
 * docAvatar	是	string	医生头像
 * isGrade	是	boolean	是否收费
 * titlePicId	是	string	文章主图ID
 * publish	是	boolean	是否在线
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocArticle implements Serializable {

    /**
     * Unknown JSON properties are ignored. The header lists the server's field meanings.
     */
    public String docId;
    public String articleId;
    public String title;
    public String content;
    public Date createTime;
    public Date modifyTime;
    /**
     * Boxed Boolean, so an absent value stays null.
     */
    public Boolean enable;
    public Integer readTimes;
    public String remark;
    public String docName;
    public String docAvatar;
    /**
     * isGrade and publish are primitives, so an absent value reads as false.
     */
    public boolean isGrade;
    public String titlePicId;
    public boolean publish;

    public String articleType; //文章类型，
}
