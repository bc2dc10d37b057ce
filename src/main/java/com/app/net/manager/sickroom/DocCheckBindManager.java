/*
 * Posts a check for one compatId through docCheck and reports DOC_CHECK_SUCCESS or DOC_CHECK_FAIL
 * to the RequestBack. setData sends the request as soon as it stores the id, so callers need not
 * call request themselves.
 */
package com.app.net.manager.sickroom;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.sickroom.DocCheckBindReq;
import com.app.net.res.BaseResult;

import retrofit2.Response;

public class DocCheckBindManager extends BaseManager {
    public static final int DOC_CHECK_SUCCESS = 44577;
    public static final int DOC_CHECK_FAIL = 667744;
    private DocCheckBindReq docCheckBindReq;

    public DocCheckBindManager(RequestBack back) {
        super(back);
    }

    public void setData(String compatId) {
        if (docCheckBindReq == null) docCheckBindReq = new DocCheckBindReq();
        docCheckBindReq.compatId = compatId;
        // Fires immediately, and calling request again afterwards resends the same compatId.
        request();
    }

    public void request() {
        NetSource.getRetrofit(
        ).create(ApiSickRoom.class
        ).docCheck(getHeadMap(docCheckBindReq), docCheckBindReq
        ).enqueue(new DataManagerListener<BaseResult>(docCheckBindReq
        ) {
            @Override
            public Object getObject(Response<BaseResult> res) {
                // Delegates to DataManagerListener's default extraction, since the response is
                // typed only as BaseResult.
                return super.getObject(res);
            }

            @Override
            public int onDealSucceed(int status) {
                return DOC_CHECK_SUCCESS;
            }

            @Override
            public int onDealFailed(int status) {
                return DOC_CHECK_FAIL;
            }
        });
    }
}
