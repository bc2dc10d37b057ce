/*
 * Submits a rating for a consultation. setData with a single consult id must run first, because
 * that overload is the only one that creates req. The two-argument setData then adds the score and
 * text, and request() posts the whole BaseResult body to the listener.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocEvaluateReq;
import com.app.net.res.BaseResult;

import retrofit2.Response;

/**
 * 描述：医生评价
 */
public class DocEvaluateManager extends BaseManager {

    private DocEvaluateReq req;

    public DocEvaluateManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String consultId) {
        if (req == null) {
            req = new DocEvaluateReq();
        }
        req.consultId = consultId;
    }

    /**
     * Writes into the existing req and does not create one, so it relies on setData(consultId)
     * having run earlier.
     */
    public void setData(String score,String detail) {
        req.score = score;
        req.content = detail;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .evaluate(getHeadMap(req), req)
                .enqueue(new DataManagerListener<BaseResult>(req){
                    // Returns the whole body, because BaseResult carries no list or object part
                    // here.
                    @Override
                    public Object getObject(Response<BaseResult> response) {
                        return response.body();
                    }
                });
    }
}
