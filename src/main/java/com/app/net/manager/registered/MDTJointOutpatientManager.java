/*
 * Lists MDT consultation departments through ApiRegistered.mdtOfficesDoc. setData creates a
 * DeptDocReq on first use and sets the department id. request posts it and passes on the
 * MDTOfficessVo list from the body, substituting this class's success and failure codes before the
 * inherited handlers.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.DeptDocReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.MDTOfficessVo;

import retrofit2.Response;

/**
 * 查询医生级列表
 * @see ResultObject
 */
public class MDTJointOutpatientManager extends BaseManager {

    public static final int MDT_JOINTOUTPATIENTMANAGER_SUCC=0x8B29B;
    public static final int MDT_JOINTOUTPATIENTMANAGER_FAIL=0xA393C;

    /**
     * No service is set on this request, and only setData creates it, so setData must run before
     * request.
     */
    private DeptDocReq req;

    public MDTJointOutpatientManager(RequestBack requestBack) {
        super(requestBack);
    }
    public void setData(String Id){
        if(req==null){
            req=new DeptDocReq();
        }
        req.bookDeptId=Id;
    }
    public void request() {
        NetSource.getRetrofit().create(ApiRegistered.class).mdtOfficesDoc(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<MDTOfficessVo>>(req) {

            @Override
            public Object getObject(Response<ResultObject<MDTOfficessVo>> response) {
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(MDT_JOINTOUTPATIENTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(MDT_JOINTOUTPATIENTMANAGER_FAIL);
            }
        });
    }
}
