/*
 * Fetches a department's doctor schedule through ApiRegistered.deptWork. The setters fill a single
 * reused DeptWorkReq, then request posts it and passes the BookDocVo from the body's obj to the
 * listener.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.DeptWorkReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookDocVo;

import retrofit2.Response;

/**
 * 查询医生级列表
 */

public class DeptWorkManager extends BaseManager {


    private DeptWorkReq req=new DeptWorkReq();

    public DeptWorkManager(RequestBack requestBack) {
        super(requestBack);

    }
    public void setData(Integer Id,String date){
        req.bookDeptId = Id;
        req.date=date;

    }
    public void setData(Integer Id){
        req.bookDeptId = Id;

    }
    /**
     * Switches the service to the expert scheme list and puts Id into bookDocId and Code into
     * bookDeptId. The service change stays for all later requests from this manager.
     */
    public void setExpert(Integer Id,Integer Code){
        req.service="nethos.book.doc.expert.scheme.list";
        req.bookDocId=Id;
        req.bookDeptId=Code;
    }
    public void setSchemeType(String schemeType){
        req.schemeType=schemeType;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiRegistered.class).deptWork(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<BookDocVo>>(req){

            // There are no success or failure overrides here, so the listener's inherited handling
            // supplies the result codes.
            @Override
            public Object getObject(Response<ResultObject<BookDocVo>> response) {
                BookDocVo vo=response.body().getObj();
                return vo;
            }
        });
    }
}
