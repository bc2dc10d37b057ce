package com.app.net.req.doc;

import com.app.net.req.BasePager;

/**
 * 描述：    医生文章
 */
public class DocArtReq extends BasePager {
    /**
     * Same service as DocArticleReq, but filtered by doctor and module type.
     */
    public String service;
    public DocArtReq(){
        this.service = "nethos.doc.article.list";
    }

//    docId	是	String	医生id（传当前用户id）	130xx
    public String docId;
/**
 * 模块类型	
        1 个人服务
        2 成员见解
        3 个人服务简介
        9 vip见解
        10 个人见解 */
    public String sysModuleType;
}
