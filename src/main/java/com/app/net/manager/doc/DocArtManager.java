/*
 * Loads a doctor's article list. setDate fills a reused request with the doctor id and page 1, and
 * request() posts it through ApiDoc docArtList. The response's list is what reaches the listener.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocArtReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticleVo;

import retrofit2.Response;

public class DocArtManager extends BaseManager {

    DocArtReq req;

    public DocArtManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Resets pageNo to 1 on every call, so repeated calls always ask for the first page. Nothing
     * in this class moves on to later pages.
     */
    public void setDate(String docId){
        if (req == null) {
            req = new DocArtReq();
        }
        req.docId = docId;
        req.pageNo = 1;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .docArtList(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<DocArticleVo>>(req){

                    // Returns the list part of the body rather than a single object.
                    @Override
                    public Object getObject(Response<ResultObject<DocArticleVo>> response) {
                        return response.body().getList();
                    }
                });
    }
}
