/*
 * Fetches the department list through ApiDoc.deptList and passes the list payload to the
 * RequestBack. The request object is made once when the manager is built and sent unchanged, so no
 * setup call is needed before request.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DeptListBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.SysGbDept;

import retrofit2.Response;

public class DeptListManager extends BaseManager {
    public static final int DEPT_SUCCED = 700;
    /**
     * Gives 701, one above DEPT_SUCCED.
     */
    public static final int DEPT_FAILED = DEPT_SUCCED + 1;

    /**
     * Created at field initialisation and never modified, so every request sends the same body.
     */
    private DeptListBeanReq deptListBeanReq = new DeptListBeanReq();

    public DeptListManager(RequestBack quick) {
        super(quick);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class).deptList(getHeadMap(deptListBeanReq), deptListBeanReq)
                .enqueue(new DataManagerListener<ResultObject<SysGbDept>>(deptListBeanReq) {
                    @Override
                    public Object getObject(Response<ResultObject<SysGbDept>> response) {
                        return response.body().getList();
                    }

                    @Override
                    public int onDealSucceed(int relResultCode) {
                        // Routes the fixed code through the base method instead of returning it
                        // directly, so the value returned is whatever the base gives for
                        // DEPT_SUCCED.
                        return super.onDealSucceed(DEPT_SUCCED);
                    }

                    @Override
                    public int onDealFailed(int relResultCode) {
                        // Likewise hands DEPT_FAILED to the base method, and the server's
                        // relResultCode is not used.
                        return super.onDealFailed(DEPT_FAILED);
                    }
                });
    }
}
