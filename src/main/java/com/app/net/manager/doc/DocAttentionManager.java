/*
 * Follows or unfollows a doctor through one shared request object. Each public setter writes the
 * doctor id and a service name into req and sends at once. Both operations go through the same
 * docAttention call and differ only in the service string and the isAdd flag. Results are reported
 * with the fixed codes 800 and 801.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocAttentionReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.FollowDocpatVo;

import retrofit2.Response;

/**
 * 描述：关注 和 取消 关注
 */
public class DocAttentionManager extends BaseManager {
    /**
     * Shared by add and cancel, so each setter must overwrite both docId and service before
     * sending.
     */
    private DocAttentionReq req;
    public static final int ATTENTION_WHAT_SUCCEED = 800;
    public static final int ATTENTION_WHAT_FAILED = 801;

    public DocAttentionManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Follows the doctor: sets the add service name and sends at once with isAdd true.
     */
    public void setDataAddAttention(String docId){
        if (req == null) {
            req = new DocAttentionReq();
        }
        req.docId = docId;
        req.service = "nethos.follow.dp.add";
        request(true);
    }

    /**
     * Unfollows the doctor: sets the cancel service name and sends at once with isAdd false.
     */
    public void setDataCancelAttention(String docId){
        if (req == null) {
            req = new DocAttentionReq();
        }
        req.docId = docId;
        req.service = "nethos.follow.cancel";
        request(false);
    }

    /**
     * Passes isAdd to the listener as the text "true" or "false", alongside req.
     */
    private void request(boolean isAdd) {

        NetSource.getRetrofit().create(ApiDoc.class)
                .docAttention(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<FollowDocpatVo>>(req, String.valueOf(isAdd)){

                    @Override
                    public Object getObject(Response<ResultObject<FollowDocpatVo>> response) {
                        return response.body().getObj();
                    }

                    // Hands ATTENTION_WHAT_SUCCEED to the parent method in place of the server's
                    // resultCode.
                    @Override
                    public int onDealSucceed(int resultCode) {
                        return super.onDealSucceed(ATTENTION_WHAT_SUCCEED);
                    }

                    // Likewise hands ATTENTION_WHAT_FAILED to the parent method, whatever code
                    // came in.
                    @Override
                    public int onDealFailed(int resultCode) {
                        return super.onDealFailed(ATTENTION_WHAT_FAILED);
                    }
                });
    }

}
