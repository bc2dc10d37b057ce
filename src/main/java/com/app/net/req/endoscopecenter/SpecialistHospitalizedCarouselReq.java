package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//专科首页轮播图列表
public class SpecialistHospitalizedCarouselReq extends BaseReq {

    //专科中心id
    public String specialistCenterId;

    //服务类型 0 在线咨询  1 住院预约 2 送住院  3 检查预约 4 检查报告 5 入院教材 6 医护团队 7 日间手术教材 8 日间手术招募 9 手术同意书
    public String serviceType;
    //nethos.book.hospitalized.carousel	专科首页轮播图列表
    public String service = "nethos.book.hospitalized.carousel";


}
