/*
 * Loads a consultation's message list page by page. instanceReq makes the request that holds
 * consultId and paging values, and setData or setNewData points it at a consultation and resets
 * paging. Each doReq then sends a copy of that state. The reply's paginator is stored back, and if
 * another page exists the pager steps forward, so the next doReq asks for it.
 */
package com.app.net.manager.consult;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.BasePager;
import com.app.net.req.consult.ConsultChatReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultMessageVo;

import retrofit2.Response;

public class ConsultChatManager extends AbstractBasePageManager {
    public static final int CHAT_WHAT_SUCCED = 30200;
    public static final int CHAT_WHAT_FAILED = 30201;
    public ConsultChatReq req;

    public ConsultChatManager(RequestBack back) {
        super(back);
    }

    @Override
    protected void instanceReq(BasePager basePager) {
        // The given pager is ignored, and the manager's own ConsultChatReq is created and handed
        // to the base instead.
        req = new ConsultChatReq();
        super.instanceReq(req);//调用基类实例化
    }

    public void setData(String id) {
        req.consultId = id;
        setPagerRest();
    }

    public void setNewData(String id) {
        req.consultId = id;
        setPagerRest();
    }

    public void doReq(boolean isText) {
        // A fresh request is sent, so the service and msgLevel chosen here never stick to req.
        // With isText false the service stays the ConsultChatReq default and msgLevel is null.
        // With true it uses message.list.v3 limited to "SYS".
        ConsultChatReq chatReq = new ConsultChatReq();
        chatReq.consultId = req.consultId;
        chatReq.pageNo = req.pageNo;
        chatReq.msgLevel = null;

        if (isText) {
            chatReq.service = "nethos.consult.message.list.v3";
            chatReq.msgLevel = "SYS";
        }
        chatReq.pageSize = req.pageSize;

        request(chatReq);
    }

    private void request(ConsultChatReq req) {
        NetSource.getRetrofit().create(ApiConsult.class)
                .consultChat(getHeadMap(req), req)
                .enqueue(new BaseManager.DataManagerListener<ResultObject<ConsultMessageVo>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<ConsultMessageVo>> response) {
                        ResultObject<ConsultMessageVo> resultObject = response.body();
                        Paginator pg = resultObject.getPaginator();
                        ConsultChatManager.this.setPaginator(pg);
                        boolean first = pg.isFirstPage();
                        boolean more = pg.isHasNextPage();
                        if (more) {
                            ConsultChatManager.this.setPagerAdd();
                        }
                        // The receiver gets both flags in one string, e.g. "true-false" for a
                        // first page with nothing after it.
                        setOther(first + "-" + more);
                        return resultObject.getList();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(CHAT_WHAT_SUCCED);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(CHAT_WHAT_FAILED);
                    }
                });
    }

}
