package com.app.net.req.article;

import com.app.net.req.BaseReq;

/**
 * 获取文章见解详情
 */
public class ArticleDetaiReq extends BaseReq {
    /**
     * The service name is set once in the constructor and nothing here changes it later.
     */
    public String service;
    public ArticleDetaiReq(){
        service="nethos.doc.article.detail";
    }
    public String articleId;
    /**
     * A Boolean, so a flag left null is left out of the request.
     */
    public Boolean  isRead;//	false无法接收请传空字符
}
