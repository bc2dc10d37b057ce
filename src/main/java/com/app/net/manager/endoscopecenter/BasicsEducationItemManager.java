/*
 * Loads a basic information article through ApiEndoscope.articleList for one health information id
 * and hands on the list from the response. setData creates the request on first use and sets the
 * id. request must come after it, because it sends req as it is.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.BasicsEducationItemReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 基础资讯详情
 */
public class BasicsEducationItemManager extends BaseManager {
    private BasicsEducationItemReq req;

    /***
     * 构造
     *
     */
    public BasicsEducationItemManager(RequestBack requestBack) {
        super(requestBack);
    }

    /***
     * 设置参数
     * 健康资讯id
     * @param healthInfomationId
     */
    public void setData(String healthInfomationId){
        if(req==null){
            req=new BasicsEducationItemReq();
        }
        req.healthInfomationId=healthInfomationId;
    }

    public void request(){
        // There is no success or failure override here, so the listener's default handling and
        // codes apply.
        NetSource.getRetrofit().create(ApiEndoscope.class).articleList(getHeadMap(req),req).enqueue(new BaseManager.DataManagerListener<ResultObject<SysInformation>>(req){

            @Override
            public Object getObject(Response<ResultObject<SysInformation>> response) {
                return response.body().getList();
            }
        });
    }
}
