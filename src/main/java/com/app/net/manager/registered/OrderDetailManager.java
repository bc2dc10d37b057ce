/*
 * Loads the details of one registration order. setData stores the order id and sends the request
 * at once, so callers do not need to call request themselves. The reply's single order object is
 * passed back with ORDER_DETAIL_SUCCESS or ORDER_DETAIL_FAIL.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.RegisteredDetailReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.BookOrderVo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取预约挂号订单详情
 */
public class OrderDetailManager extends BaseManager {
    private RegisteredDetailReq req;
    public static final int ORDER_DETAIL_SUCCESS = 0x14a41;
    public static final int ORDER_DETAIL_FAIL = 0xb954;

    public OrderDetailManager(RequestBack recek) {
        super(recek);
        req = new RegisteredDetailReq();
    }

    public void setData(String orderId) {
        req.orderId = orderId;
        // Because the request is sent here, each setData call issues a new network request.
        request();
    }

    public void request() {
        Call<ResultObject<BookOrderVo>> cal = NetSource.getRetrofit().
                create(ApiRegistered.class).orderDetail(getHeadMap(req), req);
        cal.enqueue(new DataManagerListener<ResultObject<BookOrderVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BookOrderVo>> response) {
                BookOrderVo bookOrder = response.body().getObj();
                return bookOrder;
            }

            // Returns the failure constant directly instead of calling the parent method.
            // onDealSucceed does the same for success.
            @Override
            public int onDealFailed(int what) {
                return ORDER_DETAIL_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return ORDER_DETAIL_SUCCESS;
            }
        });
    }
}
