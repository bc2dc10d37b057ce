/*
 * Runs a paged doctor search through ApiDoc.getDocList. For each reply it passes the paginator to
 * setPaginatorAdd and hands on the list. doRequest overrides neither success nor failure, so the
 * listener's own handling and codes apply.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseAbstractPagerManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.SearchArtReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookDocVo;

import retrofit2.Call;
import retrofit2.Response;

public class SearchDocListManager extends BaseAbstractPagerManager<ApiDoc, SearchArtReq, ResultObject<BookDocVo>> {
    public SearchDocListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected SearchArtReq getAbsPagerReq() {
        req=new SearchArtReq();
        // Every new request gets this fixed service value.
        req.service="nethos.book.doc.list.search";
        return req;
    }

    @Override
    protected Class<ApiDoc> getAbsClass() {
        return ApiDoc.class;
    }

    @Override
    protected Call<ResultObject<BookDocVo>> getCall(ApiDoc absApi) {
        return absApi.getDocList(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<BookDocVo>>(req){

            @Override
            public Object getObject(Response<ResultObject<BookDocVo>> response) {
                setPaginatorAdd(response.body().getPaginator());
                return response.body().getList();
            }
            
        });
    }

    /**
     * A type of 2 or 3 becomes the same digit as a string, and any other type clears the scheme
     * type, so type 1 leaves schemeType null. deptCode is parsed with Integer.parseInt into
     * bookHosId, so "12" gives 12, while null or non-numeric text throws NumberFormatException.
     */
    public void setData(int type, String deptCode,String search){

        if(type==2){
            req.schemeType="2";
        }else if(type==3){
            req.schemeType="3";
        }else {
            req.schemeType=null;
        }
        req.bookHosId=Integer.parseInt(deptCode);
        req.search=search;
    }
}
