/*
 * Fetches the doctor list for one bookDocId. The caller sets the id with setData, then request
 * posts the shared BookDocReq through ApiRegistered.bookDocList. The listener passes on the list
 * from the ResultObject body and reports BOOK_LIST_SUCCESS or BOOK_LIST_FAIL.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.BookDocReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.SysBookDocVo;

import retrofit2.Response;

/**
 * 医院用BocId获取对应科室
 *
 */

public class BookDocListManager extends BaseManager {

    /**
     * 成功
     */
    public static final int BOOK_LIST_SUCCESS=0x14A20;
    /**
     * 失败
     */
    public static final int BOOK_LIST_FAIL=0x9773;
    /**
     * Created once per manager and reused, so an id set by setData stays on it for every later
     * request.
     */
    private BookDocReq req = new BookDocReq();

    public BookDocListManager(RequestBack requestBack) {
        super(requestBack);


    }
    public void setData( Integer bookDocId ){
        req.bookDocId = bookDocId;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiRegistered.class).bookDocList(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<SysBookDocVo>>(req){

            @Override
            public Object getObject(Response<ResultObject<SysBookDocVo>> response) {


                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int code) {
                // Returns the constant directly instead of handing it to the inherited handler, so
                // the incoming code is ignored.
                return BOOK_LIST_SUCCESS;
            }

            @Override
            public int onDealFailed(int code) {
                return BOOK_LIST_FAIL;
            }
        });
    }
}
