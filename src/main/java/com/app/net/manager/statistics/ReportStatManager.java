/*
 * Reports a visit count for one of five internal features through ApiStat.reportStatistics. It
 * builds on BaseAbstractManager, which supplies the req field, enqueue and the hooks overridden
 * here. getInstance returns a shared instance built with a null RequestBack. setType returns this
 * so it can be chained before doRequest, and it dereferences req, so it relies on getAbsReq having
 * already run.
 */
package com.app.net.manager.statistics;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.statistics.StatReq;
import com.app.net.res.BaseResult;

import retrofit2.Call;

public class ReportStatManager extends BaseAbstractManager<ApiStat,
        StatReq, BaseResult> {
    /**
     * Lazily created shared instance used by getInstance.
     */
    private static ReportStatManager mReportStatManager;

    public ReportStatManager(RequestBack back) {
        super(back);
    }

    public static ReportStatManager getInstance() {
        if (mReportStatManager == null) {
            synchronized (ReportStatManager.class) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from replacing an instance another thread has just created.
                if (mReportStatManager == null) {
                    mReportStatManager = new ReportStatManager(null);
                }
            }
        }
        return mReportStatManager;
    }

    @Override
    protected StatReq getAbsReq() {
        // Replaces req with a fresh object each time it runs, so a dataVisitCountEnum set earlier
        // by setType is lost if this runs again.
        req = new StatReq();
        req.service = "nethos.system.bigscreen.datavisitcount";
        return req;
    }

    @Override
    protected Class<ApiStat> getAbsClass() {
        return ApiStat.class;
    }

    @Override
    protected Call<BaseResult> getCall(ApiStat api) {
        // Uses the current req for both the headers and the body.
        return api.reportStatistics(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        // Uses the plain base DataManagerListener, with no result codes overridden.
        enqueue(new BaseManager.DataManagerListener<BaseResult>(req));
    }

    public ReportStatManager setType(int statType){
        // Maps codes 1 to 5 to an enum name. Any other value, such as 0 or 6, leaves
        // dataVisitCountEnum as it was, so the shared instance keeps whatever the previous call
        // set.
        switch (statType) {
            case 1:
                req.dataVisitCountEnum = "INNER_SERVER_CHECKOUT";
                break;
            case 2:
                req.dataVisitCountEnum = "INNER_SERVER_INSPECT";
                break;
            case 3:
                req.dataVisitCountEnum = "INNER_SERVER_HEALTHCHECK";
                break;
            case 4:
                req.dataVisitCountEnum = "INNER_SERVER_IMAGE";
                break;
            case 5:
                req.dataVisitCountEnum = "INNER_SERVER_QUERY_VIEW";
                break;
        }
        return this;
    }
}
