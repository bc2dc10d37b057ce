package com.app.net.req.doc;

import com.app.net.req.BasePager;

/**
 * 描述：    获取评论
 */
public class CommentListReq  extends BasePager {
//    moudleId 个人服务id 或者 文章的id
//    docId  医生id
//    moudleType 模块类型  (0 医院详情 ， 1 医院介绍 ，3 个人服务见解 ，4 个人服务
//                       科教 , 5 个人服务活动 ， 6 个人服务团队下的成员见解，
//                       7 个人服务团队（团队见解） ，8. 团队医院详情
//    searchType	  3   查询类型 0 查询自己的，1 查询别人的，2查询全部的
//    moudleId	是	String	模块id	jias120
//    moudleType	是	String	模块类型	1
//    docId	是	String	医生id	doc0114000001
    public String moudleId,moudleType,searchType,docId;
    /**
     * The spelling moudle is kept as is, because the field names become JSON keys.
     */
    public String service;
    public CommentListReq(){
        this.service = "nethos.doc.comment.list";
    }
}
