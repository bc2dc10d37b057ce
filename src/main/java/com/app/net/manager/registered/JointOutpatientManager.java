/*
 * Lists expert doctors through ApiRegistered.officesDoc. The constructor fixes the
 * nethos.book.expert.doc.list service on a reused DeptDocReq, and setData optionally adds a
 * department id. request posts it and passes on the BookDocVo list from the body, substituting
 * this class's success and failure codes before the inherited handlers.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.DeptDocReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookDocVo;

import retrofit2.Response;

/**
 * 查询医生级列表
 */

public class JointOutpatientManager extends BaseManager {

    public static final int JOINTOUTPATIENTMANAGER_SUCC=0x1117B;
    public static final int JOINTOUTPATIENTMANAGER_FAIL=0x1117C;

    /**
     * Created with the manager, so request works without setData, and any department id that is
     * set stays for later calls.
     */
    private DeptDocReq req = new DeptDocReq();

    public JointOutpatientManager(RequestBack requestBack) {
        super(requestBack);
            req.service="nethos.book.expert.doc.list";
    }

    /**
     *
     * 可选 科室ID
     */
   public void setData(String Id){
       req.bookDeptId=Id;
   }

    public void request() {
        NetSource.getRetrofit().create(ApiRegistered.class).officesDoc(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<BookDocVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BookDocVo>> response) {
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(JOINTOUTPATIENTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(JOINTOUTPATIENTMANAGER_FAIL);
            }

        });
    }
}
