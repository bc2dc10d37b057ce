/*
 * Looks up the details of one booking department. getDeptDetail stores the department id in a
 * DeptDetailReq, creating it on first use, and immediately calls request. request posts it through
 * ApiRegistered.deptDetail and passes the single BookDept from the body's obj to the listener.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.DeptDetailReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookDept;

import retrofit2.Response;

/**
 * 查询科室详情
 */

public class DeptDetailManager extends BaseManager {
    /**
     * 科室详情成功
     */
    public static final int DEPT_DETAIL_SUCCESS=0x12477;

    /**
     * 科室详情失败
     */
    public static final int DEPT_DETAIL_FAIL=0xD0CE;
    /**
     * Public and null until getDeptDetail first runs, so calling request before getDeptDetail
     * passes a null request to getHeadMap and to the call.
     */
    public DeptDetailReq req;

    public DeptDetailManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void getDeptDetail(String deptId){
        if(req==null){
            req=new DeptDetailReq();
        }
        req.bookDeptId=deptId;
        request();
    }



    public void request() {
        NetSource.getRetrofit().create(ApiRegistered.class).deptDetail(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<BookDept>>(req){

            @Override
            public Object getObject(Response<ResultObject<BookDept>> response) {

                // Uses getObj rather than getList because this endpoint yields one department.
                return response.body().getObj();
            }


            @Override
            public int onDealFailed(int code) {
                // Success and failure both return their constants directly, ignoring the code
                // passed in.
                return DEPT_DETAIL_FAIL;
            }

            @Override
            public int onDealSucceed(int code) {
                return DEPT_DETAIL_SUCCESS;
            }

        });
    }
}
