/*
 * Fetches a doctor's schedule through ApiRegistered.docWork. setData creates the DocWorkReq on
 * first use and sets the doctor id, and setDeptCode adds the department id. request posts it and
 * passes on the BookDocVo from the body's obj, using the listener's inherited result codes.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.DocWorkReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookDocVo;

import retrofit2.Response;

/**
 * 查询医生级列表
 *
 */

public class DocWorkManager extends BaseManager {
    private DocWorkReq req;


    public DocWorkManager(RequestBack requestBack) {
        super(requestBack);

    }
    public void setData(Integer docid){
        if(req==null){
            req=new DocWorkReq();
        }
        req.bookDocId=docid;
    }
    /**
     * Writes into req without creating it, so setData must run first.
     */
    public void setDeptCode(Integer deptId){
        req.bookDeptId = deptId;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiRegistered.class).docWork(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<BookDocVo>>(req){

            @Override
            public Object getObject(Response<ResultObject<BookDocVo>> response) {
                return response.body().getObj();
            }
        });
    }
   }
