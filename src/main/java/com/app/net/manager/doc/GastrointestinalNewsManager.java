/*
 * Lists news articles for the gastrointestinal module through the parent paging manager. The
 * subclass supplies four pieces: a request built with a fixed service and module type, the ApiDoc
 * interface class, the list call built from req, and a listener. The listener records each page's
 * paginator with setPaginatorAdd and returns the article list, reporting the codes 90103 and
 * 90104.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseAbstractPagerManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocArtReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticleVo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：消化科新闻列表
 */
public class GastrointestinalNewsManager extends BaseAbstractPagerManager<ApiDoc, DocArtReq, ResultObject<DocArticleVo>> {

    public static final int GASTROINTESTINALNEWSMANAGER_SUCC = 90103;
    public static final int GASTROINTESTINALNEWSMANAGER_FAIL = 90104;

    public GastrointestinalNewsManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Builds a new req on each call and also stores it in the field. getCall and doRequest read
     * that field, so they send what this method last built.
     */
    @Override
    protected DocArtReq getAbsPagerReq() {
        req = new DocArtReq();
        req.service = "nethos.module.article.list";
        req.sysModuleType = "GASTROINTESTINAL_CENTER";
        return req;
    }

    @Override
    protected Class<ApiDoc> getAbsClass() {
        return ApiDoc.class;
    }

    /**
     * Uses the stored req for both the header map and the body, so it must run after
     * getAbsPagerReq.
     */
    @Override
    protected Call<ResultObject<DocArticleVo>> getCall(ApiDoc apiDoc) {
        return apiDoc.getGastrointestinalList(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {

        enqueue(new BaseManager.DataManagerListener<ResultObject<DocArticleVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<DocArticleVo>> response) {
                // Hands the page's paginator to the parent before returning the list.
                // setPaginatorAdd decides how the next page is reached.
                GastrointestinalNewsManager.this.setPaginatorAdd(response.body().getPaginator());
                return response.body().getList();
            }

            // Passes GASTROINTESTINALNEWSMANAGER_SUCC to the parent method in place of the
            // server's code.
            @Override
            public int onDealSucceed(int resultCode) {
                return super.onDealSucceed(GASTROINTESTINALNEWSMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int resultCode) {
                return super.onDealFailed(GASTROINTESTINALNEWSMANAGER_FAIL);
            }
        });

    }
}
