/*
 * Loads the basic information list through ApiEndoscope.basicsList, using the inspection item set
 * by setSearchData, and hands on the list from the response. The request object is made in the
 * constructor, so setSearchData and request can be called in any order and as often as needed.
 * Each send uses the current keyword.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.BasicsEducationReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomation;

import retrofit2.Response;

/**
 * 基础资讯
 */
public class BasicsEducationManager extends BaseManager{
    private BasicsEducationReq req;

    //加载基础资讯成功
    public final static int BASICS_LIST_SUCCESS=8014;
    //加载基础资讯失败
    public final static int BASICS_LIST_FAIL=9024;

    /***
     * 构造
     *
     */
    public BasicsEducationManager(RequestBack requestBack) {
        super(requestBack);
        if(req==null){
            req=new BasicsEducationReq();
        }
    }

    /***
     * 设置参数
     * 检查项目
     *
     */
    public void setSearchData(String keywords){
        // This needs no null check, because the constructor always creates req.
        req.inspectionItem=keywords;
    }

    public void request(){
        // The success and failure overrides ignore the incoming code and return this class's two
        // constants.
        NetSource.getRetrofit().create(ApiEndoscope.class).basicsList(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<EndoscopeHealthInfomation>>(req){
            @Override
            public int onDealSucceed(int code) {
                return BASICS_LIST_SUCCESS;
            }

            @Override
            public int onDealFailed(int code) {
                return BASICS_LIST_FAIL;
            }

            @Override
            public Object getObject(Response<ResultObject<EndoscopeHealthInfomation>> response) {
                return response.body().getList();
            }
        });
    }
}
