package com.app.net.req.doc;

import com.app.net.req.BasePager;

/**
 * 描述：    全局搜索
 */
public class DocSearchReq  extends BasePager {
    /**
     * The key field picks the module to search in, such as doc, article or hos.
     */
    public String service;
    public DocSearchReq(){
        this.service = "nethos.system.search.index";
    }

    /**
     * Several search fields overlap, and which one is read depends on the key module.
     */
    public String key;
    public String searchKey;
    public String search;
    public String docName;
    public String docSkill;
/**	key	否,值全为null	String	查询 模块	doc(医生)
//article(见解中查询包含关键字的)
//hos(医院)
*/

}
