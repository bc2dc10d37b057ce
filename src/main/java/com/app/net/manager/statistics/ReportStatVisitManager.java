/*
 * Records a visit to a named module, with a remark, through ApiStat.reportVisitStatistics, using
 * the same BaseAbstractManager hooks as ReportStatManager but a different service name.
 * getInstance returns a lazily created shared instance with a null RequestBack. setType fills
 * moduleType and remark and returns this for chaining into doRequest.
 */
package com.app.net.manager.statistics;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.statistics.StatVisitReq;
import com.app.net.res.BaseResult;

import retrofit2.Call;

public class ReportStatVisitManager extends BaseAbstractManager<ApiStat, StatVisitReq, BaseResult> {
    private static ReportStatVisitManager mReportStatVisitManager;

    public ReportStatVisitManager(RequestBack back) {
        super(back);
    }

    public static ReportStatVisitManager getInstance() {
        if (mReportStatVisitManager == null) {
            synchronized (ReportStatVisitManager.class) {
                // Rechecked under the lock so a thread that waited does not create a second
                // instance.
                if (mReportStatVisitManager == null) {
                    mReportStatVisitManager = new ReportStatVisitManager(null);
                }
            }
        }
        return mReportStatVisitManager;
    }

    @Override
    protected StatVisitReq getAbsReq() {
        // A new request on each call discards any moduleType and remark set before it.
        req = new StatVisitReq();
        req.service = "smarthos.system.data.visit.count.record";
        return req;
    }

    @Override
    protected Class<ApiStat> getAbsClass() {
        return ApiStat.class;
    }

    @Override
    protected Call<BaseResult> getCall(ApiStat api) {
        // Headers and body both come from the current req.
        return api.reportVisitStatistics(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<BaseResult>(req));
    }

    /**
     * @param moduleType
     * @param remark
     * @return
     */
    public ReportStatVisitManager setType(String moduleType, String remark) {
        // Both values are stored as given, and each call overwrites the previous pair on the
        // shared instance.
        req.moduleType = moduleType;
        req.remark = remark;
        return this;
    }


}
