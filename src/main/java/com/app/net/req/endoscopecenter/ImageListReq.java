package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//获取图像列表
public class ImageListReq extends BaseReq {

    //检查编号 	11
    public String accessionNumber;
    // 0 门诊1住院	String	否
    public String mediId;
    //申请单号  	111
    public String hRequstId;

    //nethos.book.image.imagelist	获取图像列表
    public String service = "nethos.book.image.imagelist";


}
