/*
 * Fetches the list of popular departments. reuqestDept creates the request on first use and sends
 * it through ApiDoc hotDeptList. The response's list of HotStdDept is passed on, with this class's
 * own success and fail codes.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.HotDeptListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.HotStdDept;

import retrofit2.Response;

/**
 * 描述：  获取热门科室
 */
public class HotDeptManager extends BaseManager {

    public static final int HOT_DEPT_SUCCESS = 57844;
    public static final int HOT_DEPT_FAIL = 98888;

    private HotDeptListReq req;

    public HotDeptManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Entry point for the request: it makes sure req exists, then calls request().
     */
    public void reuqestDept() {
        if (req == null) {
            req = new HotDeptListReq();
        }
        request();
    }

    /**
     * Sends whatever req holds. Only reuqestDept creates req, so calling request() directly comes
     * before any request exists.
     */
    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .hotDeptList(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<HotStdDept>>(req) {

                    @Override
                    public Object getObject(Response<ResultObject<HotStdDept>> response) {
                        return response.body().getList();
                    }

                    // Returns HOT_DEPT_FAIL whatever resultCode the server gave.
                    @Override
                    public int onDealFailed(int resultCode) {
                        return HOT_DEPT_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int resultCode) {
                        return HOT_DEPT_SUCCESS;
                    }
                });
    }
}
