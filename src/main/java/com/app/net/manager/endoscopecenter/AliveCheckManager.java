/*
 * Sends an alive-check query through ApiEndoscope.aliveCheckList for one DJH value and hands on
 * the whole reply body. setData must run first: it creates the request if needed and sets DJH, and
 * request then sends whatever req holds.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.report.AliveCheckListReq;
import com.app.net.res.report.AliveCheck;

import retrofit2.Response;

public class AliveCheckManager extends BaseManager {
    private AliveCheckListReq req;

    //查询成功
    public final static int ALIVE_CHECK_SUCCESS=56467;
    //查询失败
    public final static int ALIVE_CHECK_FAIL=78243;

    /***
     * 构造
     *
     */
    public AliveCheckManager(RequestBack requestBack) {
        super(requestBack);
    }

    /***
     * 设置参数
     *
     */
    public void setData(String djh){
        if(req==null){
            req=new AliveCheckListReq();
        }
        // Repeated calls reuse the same request and only overwrite DJH.
        req.DJH=djh;
    }

    public void request(){
        // This endpoint returns AliveCheck directly rather than wrapped in ResultObject, so
        // getObject passes on the body itself.
        NetSource.getRetrofit().create(ApiEndoscope.class).aliveCheckList(getHeadMap(req),req).enqueue(new BaseManager.DataManagerListener<AliveCheck>(req){
            @Override
            public int onDealSucceed(int code) {
                return ALIVE_CHECK_SUCCESS;
            }

            @Override
            public int onDealFailed(int code) {
                return ALIVE_CHECK_FAIL;
            }

            @Override
            public Object getObject(Response<AliveCheck> response) {
                return response.body();
            }
        });
    }
}
