package com.app.net.req.article;

import com.app.net.req.BasePager;

/**
 * 描述：   根据分页大小，页码获取我的文章见解列表
 */
public class DocArticleReq extends BasePager {
    /**
     * Paging fields come from BasePager; this class adds only the filters.
     */
    public String service;

    public DocArticleReq(){
        this.service = "nethos.doc.article.list";
    }

    /**
     * 0 代表 推荐文章  ， 1 代表全部文章，10 代表我的文章
     */
    public String  groupId ;
    public String  problemId;//	String	非必填，问题id，如果传值，就查询该问题相关文章
    public String  key;//"	非必填，查询关键字，只能查询标题。
    /**
     * A Boolean, so leaving it null is distinct from false.
     */
    public Boolean isPublish;//	boolean	是否发布的
}
