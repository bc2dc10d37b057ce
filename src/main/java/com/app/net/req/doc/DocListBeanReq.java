package com.app.net.req.doc;

import com.app.net.req.BasePager;

/**
 * 描述：    医生列表
 */
public class DocListBeanReq extends BasePager {
    /**
     * Boolean flags are boxed, so null leaves a filter unapplied while false filters for it.
     */
    public String service;
    public DocListBeanReq(){
        this.service = "nethos.doc.list";
    }
    public Boolean prescriptionStatus	;
    public Boolean docVideoConsultStatus	;
    public Boolean docPicConsultStatus	;
    public Boolean teamConsultStatus	;
    public Boolean docFamousConsultStatus	;
    /**
     * An array of job numbers, so several doctors can be requested in one call.
     */
    public String[] jobNumbers;//String[]	非必填，工号s
    public String columnItemId;// String 专栏id
    public String hosId;
    public String docName; //	String	医生名称
    public String deptId; //	String	科室id
    public String gbDeptCode;//String医院合并科室code
    public String bookDocId;// String医院医生id
    /**
     * The default is false when the field is left unset.
     */
    public Boolean renewalOpenStatus;	//renewalOpenStatus	否(默认false)	boolean	是否续方 false否 true是
    /**
     * Empty deptcode sorts by pinyin, while null sorts by popularity, so null and empty must not
     * be mixed up.
     */
    public String deptcode;//deptcode	否(默认空字符)	String	科室code，根据当前定位城市查询医院 查询医院使用deptcode医生拼音简称排序，null按热度排序
    public String search;//search	否,值全为null	String	查询关键字
    public String sort;

    /*专家列表*/
    public String docType	;// String	1.名医，2.名科
}
