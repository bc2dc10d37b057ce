/*
 * Runs a paged article search against ApiDoc.searchArt. The pager base is given the API interface,
 * the request type and the response type. The overrides supply a fresh request, the interface
 * class and the call to build, and doRequest enqueues that call. Each reply's paginator goes to
 * setPaginatorAdd before the whole response body is handed on.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseAbstractPagerManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.SearchArtReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticleVo;

import retrofit2.Call;
import retrofit2.Response;

public class SearchArtManager extends BaseAbstractPagerManager<ApiDoc, SearchArtReq, ResultObject<DocArticleVo>> {

    public SearchArtManager(RequestBack requestBack) {
        super(requestBack);
    }

    public final static int ART_SUCCESS=87874;
    public final static int ART_FAIL=15475;



    @Override
    protected SearchArtReq getAbsPagerReq() {
       // The new request is assigned to the shared req field as well as returned, so setData and
       // getCall work on the instance made here.
       req=new SearchArtReq();
        return req;
    }

    @Override
    protected Class<ApiDoc> getAbsClass() {
        return ApiDoc.class;
    }

    @Override
    protected Call<ResultObject<DocArticleVo>> getCall(ApiDoc absApi) {
        return absApi.searchArt(getHeadMap(req),req);
    }

    /**
     * Writes straight into req with no null check, so req must already exist.
     */
    public void setData(String gbDeptCode, Boolean isHot, String search) {
        req.gbDeptCode=gbDeptCode;
        req.hot=isHot;
        req.searchKey=search;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<DocArticleVo>>(req){

            @Override
            public Object getObject(Response<ResultObject<DocArticleVo>> response) {
                setPaginatorAdd(response.body().getPaginator());
                return response.body();
            }

            @Override
            public int onDealSucceed(int code) {
                // Passes ART_SUCCESS to the base method instead of returning it, so the result is
                // whatever the base method returns for that code. The failure override does the
                // same with ART_FAIL.
                return super.onDealSucceed(ART_SUCCESS);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(ART_FAIL);
            }
        });
    }
}
