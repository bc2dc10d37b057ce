/*
 * Loads the list of doctors being followed. Each request() builds a fresh, empty
 * DocAttentionListReq, sends it through ApiDoc docAttentionList, and passes the response's list to
 * the listener.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocAttentionListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.FollowDocpatVo;

import retrofit2.Response;

public class DocAttentionListManager extends BaseManager {

    public DocAttentionListManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void request() {
        // Built anew on each call with no fields set here, so no earlier call leaves any state
        // behind.
        DocAttentionListReq req = new DocAttentionListReq();

        NetSource.getRetrofit().create(ApiDoc.class)
                .docAttentionList(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<FollowDocpatVo>>(req){

                    @Override
                    public Object getObject(Response<ResultObject<FollowDocpatVo>> response) {
                        return response.body().getList();
                    }
                });
    }
}
