/*
 * Fetches booking orders page by page through bookOrder. The single BookOrderReq is passed to the
 * paging base class in the constructor, and the two setters rewrite its service and key fields to
 * pick the list. Each response updates the paging state used by the next request.
 */
package com.app.net.manager.account;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.BookOrderReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.BookOrderVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BookOrderManager extends AbstractBasePageManager {
    public final static int BOOKORDERMANAGER_SUCC = 90901;
    public final static int BOOKORDERMANAGER_FAIL = 90902;
    BookOrderReq req = new BookOrderReq();

    public BookOrderManager(RequestBack requestBack) {
        super(requestBack);
        instanceReq(req);
    }


    /**
     * Selects the full user order list for the given compatId, with orgid fixed to one constant.
     */
    public void setOrtherList(String compatId) {
        req.service = "zheer.yygh.apiOrderService.queryUserOrderListAll";
        req.compatId = compatId;
        req.orgid = "095101";
    }

    /**
     * Switches only service and hzid; compatId and orgid from an earlier setOrtherList call stay
     * on the request.
     */
    public void setSchoolList(String hzid) {
        req.service = "zheer.yygh.ApiSchoolHosService.xyyOrderList";
        req.hzid = hzid;
    }

    public void request() {
        Call<ResultObject<BookOrderVo>> call = NetSource.getRetrofit().create(ApiAccount.class).bookOrder(getHeadMap(req), req);
        call.enqueue(new DataManagerListener<ResultObject<BookOrderVo>>(req) {
            @Override
            public List<BookOrderVo> getObject(Response<ResultObject<BookOrderVo>> response) {
                ResultObject<BookOrderVo> result = response.body();
                Paginator paginator = result.getPaginator();
                setPaginator(paginator);
                // When hasNextPage is true, the pager is advanced for the following request. Both
                // flags go to setOther as text: for example, a first page with more to come gives
                // "true-true", and a later last page gives "false-false".
                boolean isFirst = paginator.isFirstPage();
                boolean isNext = paginator.isHasNextPage();
                if (isNext) {
                    setPagerAdd();
                }
                List<BookOrderVo> list = result.getList();
                String page = isFirst + "-" + isNext;
                setOther(page);
                return list;
            }

            @Override
            public int onDealSucceed(int succCode) {
                return super.onDealSucceed(BOOKORDERMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int failCode) {
                return super.onDealFailed(BOOKORDERMANAGER_FAIL);
            }
        });
    }
}
