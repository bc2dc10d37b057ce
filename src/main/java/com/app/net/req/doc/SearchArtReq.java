package com.app.net.req.doc;

import com.app.net.req.BasePager;

/**
 * 描述：    文章搜索列表
 */
public class SearchArtReq  extends BasePager {

    /**
     *  查询关键字
     */
    public String search;
    /**
     * schemeType	是	String	"智慧医养服务 智慧医养服务
        智慧医疗服务 智慧医疗服务"
     */
    public String schemeType;
    /**
     * bookHosId	否	医院id
     */
    public Integer bookHosId;
    /**
     * gbDeptCode	否	String	科室	是
     */
    public String  gbDeptCode;
    /**
     * searchKey	否	String	入口来源	1
     */
    public String searchKey;
    /**
     *  热点过来的	false	否
     */
    public Boolean hot;
    /**
     * Paged search of articles by keyword, scheme and department.
     */
    public String service;

    public SearchArtReq(){
        this.service = "nethos.doc.article.index.list";
    }



}
