/*
 * Searches doctors page by page through the docSearch call. Both setters write their terms into
 * one DocSearchReq, reset the pager and send straight away. When a response arrives, the manager
 * saves the paginator, moves to the next page if there is one, and publishes a "first-hasNext"
 * marker with the result list.
 */
package com.app.net.manager.doc;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.BasePager;
import com.app.net.req.doc.DocSearchReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.SysDoc;

import java.util.List;

import retrofit2.Response;

/**
 * 描述：医生搜索，返回 List<SysDoc>
 */
public class DocSerachManager extends AbstractBasePageManager {

    public DocSearchReq req;
    /**
     * Replaces req with a new, empty DocSearchReq and hands it to the parent as the request that
     * gets paged.
     */
    @Override
    protected void instanceReq(BasePager pager) {
        req = new DocSearchReq();
        super.instanceReq(req);
    }

    public DocSerachManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Sets all three fields together, so a null argument clears that criterion. It then starts
     * again from the first page and sends.
     */
    public void setData(String docName,String docSkill,String search) {
        req.docName = docName;
        req.docSkill = docSkill;
        req.search = search;
        setPagerRest();
        request();
    }

    //提供全文检索
    public void setSearchKey(String searchKey) {
        req.searchKey = searchKey;
        setPagerRest();
        request();
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .docSearch(getHeadMap(req), req)
                .enqueue(new BaseManager.DataManagerListener<ResultObject<SysDoc>>(req,req.key) {

                    @Override
                    public Object getObject(Response<ResultObject<SysDoc>> response) {
                        ResultObject<SysDoc> object = response.body();

                        List<SysDoc> list = object.getList();

                        Paginator paginator = object.getPaginator();
                        DocSerachManager.this.setPaginator(paginator);
                        boolean firstPage = paginator.isFirstPage();
                        boolean hasNextPage = paginator.isHasNextPage();
                        // Moves the pager on only when the server reports another page, so calling
                        // request() again loads that page.
                        if (hasNextPage) {
                            DocSerachManager.this.setPagerAdd();
                        }
                        //格式：是否首页-是否有下页
                        setOther(firstPage + "-" + hasNextPage);
                        return list;
                    }
                });
    }

}
