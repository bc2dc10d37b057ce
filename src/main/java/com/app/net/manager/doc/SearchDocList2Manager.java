/*
 * Runs a paged search for department doctors through ApiDoc.getDeptDocList. The overrides supply a
 * new request, the ApiDoc class and the call, and doRequest enqueues it. setData and setSchemeType
 * write the search text and scheme type into the current req, which getAbsPagerReq must have
 * created first. Each reply's paginator goes to setPaginatorAdd, and only the response's single
 * object is handed on.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseAbstractPagerManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.SearchDeptDocReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.DeptDocVo;

import retrofit2.Call;
import retrofit2.Response;

public class SearchDocList2Manager extends BaseAbstractPagerManager<ApiDoc, SearchDeptDocReq, ResultObject<DeptDocVo>> {
    public final static int SEARCH_DEPT_DOC_SUCC=80103;
    public final static int SEARCH_DEPT_DOC_FAIL=80104;

    public SearchDocList2Manager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected SearchDeptDocReq getAbsPagerReq() {
        req=new SearchDeptDocReq();
        return req;
    }

    @Override
    protected Class<ApiDoc> getAbsClass() {
        return ApiDoc.class;
    }

    @Override
    protected Call<ResultObject<DeptDocVo>> getCall(ApiDoc absApi) {
        return absApi.getDeptDocList(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<DeptDocVo>>(req){

            @Override
            public int onDealSucceed(int code) {
                // Forwards this class's success code to the base method instead of returning it
                // directly, and the failure override below does the same.
                return super.onDealSucceed(SEARCH_DEPT_DOC_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(SEARCH_DEPT_DOC_FAIL);
            }

            @Override
            public Object getObject(Response<ResultObject<DeptDocVo>> response) {
                setPaginatorAdd(response.body().getPaginator());
                // The paginator is recorded first. Then only the wrapped object is returned, not
                // the whole body as in the article search.
                return response.body().getObj();
            }
        });
    }

    public void setData(String keyWord) {
        req.search=keyWord;
    }

    public void setSchemeType(String type){
        req.schemeType=type;
    }

}
