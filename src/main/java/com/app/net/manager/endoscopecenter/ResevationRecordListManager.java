/*
 * Pages through hospitalization booking applications using the pager in AbstractBasePageManager.
 * instanceReq puts in a ReservationRecordListReq so the base class tracks the same object this
 * class sends. setData calls setPagerRest and then fetches. Each reply stores the paginator and
 * calls setPagerAdd only while more pages exist.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.BasePager;
import com.app.net.req.endoscopecenter.ReservationRecordListReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.ResevationRecordListRes;

import java.util.List;

import retrofit2.Response;

/**
 * 住院预定申请列表查询
 */
public class ResevationRecordListManager extends AbstractBasePageManager {

    /**
     * This is created by instanceReq, not the constructor, and passed to the base class, so paging
     * changes land on the object that request sends.
     */
    public ReservationRecordListReq req;


    public ResevationRecordListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected void instanceReq(BasePager basePager) {
        // The BasePager argument is ignored; a new request object always takes its place.
        req = new ReservationRecordListReq();
        super.instanceReq(req);
    }


    public void setData() {
        // setPagerRest runs before the fetch, which makes setData the entry point for a fresh
        // listing rather than for the next page.
        setPagerRest();
        request();
    }

    public void request() {
        NetSource.getRetrofit().create(ApiEndoscope.class).resevationRecordList(getHeadMap(req), req).
                enqueue(new BaseManager.DataManagerListener<ResultObject<ResevationRecordListRes>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<ResevationRecordListRes>> response) {
                        ResultObject<ResevationRecordListRes> resultObject = response.body();
                        List<ResevationRecordListRes> resList = resultObject.getList();
                        Paginator paginator = resultObject.getPaginator();
                        // The paginator is stored before it is read, so the base class holds the
                        // page info from this reply.
                        setPaginator(paginator);
                        boolean isFirst = paginator.isFirstPage();
                        boolean hasNextPage = paginator.isHasNextPage();

                        // The pager is advanced only when another page exists, so the next
                        // request() does not move past the last page.
                        if (hasNextPage) {
                            setPagerAdd();
                        }

                        // Both flags are packed into one string. A first page with more to come
                        // gives "true-true", and a single-page result gives "true-false".
                        setOther(isFirst + "-" + hasNextPage);
                        return resList;
                    }
                });
    }

}
