/*
 * Loads pages of payment order records through the account API's consumptionRecords call and keeps
 * its paging state in AbstractBasePageManager. instanceReq puts a ConsumptionRecordReq in place
 * and hands it to the base class. Each reply updates the stored paginator, moves to the next page
 * when more remain, and returns that page's list. No success or failure codes are overridden here.
 */
package com.app.net.manager.account;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.BasePager;
import com.app.net.req.account.ConsumptionRecordReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.PayOrderVo;

import java.util.List;

import retrofit2.Response;

/**
 * 功能描述: 消费记录
 */

public class ConsumptionRecordManager extends AbstractBasePageManager  {
    private ConsumptionRecordReq req;


    public ConsumptionRecordManager(RequestBack back) {
        super(back);
    }

    @Override
    protected void instanceReq(BasePager rep) {
        // The argument is not used; a fresh ConsumptionRecordReq is created and passed up, so the
        // base class receives the same object this field holds.
        req = new ConsumptionRecordReq();
        super.instanceReq(req);
    }


    public void request() {
        NetSource.getRetrofit()
                .create(ApiAccount.class)
                .consumptionRecords(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<PayOrderVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<PayOrderVo>> response) {
                ResultObject<PayOrderVo> body = response.body();
                Paginator paginator = body.getPaginator();
                setPaginator(paginator);
                List<PayOrderVo> list = body.getList();
                boolean first= paginator.isFirstPage();
                // last is true when another page exists, and only then does setPagerAdd move the
                // page number forward.
                boolean last = paginator.isHasNextPage();
                if (last) setPagerAdd();
                // Both flags are joined with a dash. For example, a first page with more to come
                // gives "true-true", and a single final page gives "true-false".
                setOther(first+"-"+last);
                return list;
            }
        });
    }
}
