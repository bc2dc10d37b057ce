package com.app.net.req.complain;

import com.app.net.req.BaseReq;
import com.app.net.res.SysDictionary;

import java.util.Date;
import java.util.List;

/**
 * 描述：    提交投诉
 */
public class ComplainSubmitReq extends BaseReq {
//    title
//    是	String	主题	主题
    public String title;
    /**
     * problemTime	是	Date	问题产生的时间
     */
    public Date problemTime;
//    problemTypeList
//    是	list	问题分类	
    public List<SysDictionary> problemTypeList;
//    attaIdList
//    是	list	附件列表	attaIdList
    public List<String> attaIdList;
//    problemPlace
//    是	String	问题发生地	xxxxxxxxx
    public String problemPlace;
//    concat
//    是	String	联系人
    public String concat;
//    concatWay
//    是	String	联系方式	xxxxxxxxxxx
    public String concatWay;
    /**
     * Carries no service field of its own here, unlike most request classes.
     */
    public String content;
}
