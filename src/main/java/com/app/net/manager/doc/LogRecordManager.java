/*
 * Sends a log record of a given type to the server. setRecordType writes the type into a reused
 * request and sends it at once through logRecord. The listener passes on the response's string
 * object with fixed success and fail codes.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.LogRecordReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class LogRecordManager extends BaseManager {

    public static final int LOG_RECORD_SUCCESS = 334781;
    public static final int LOG_RECORD_FAIL = 346977;

    /**
     * Created with the manager and public, so the null check in setRecordType only matters if
     * other code sets it to null.
     */
    public LogRecordReq req = new LogRecordReq();

    public LogRecordManager(RequestBack callback) {
        super(callback);
    }


    /**
     * Overwrites recordType and sends straight away. Each call results in a separate request.
     */
    public void setRecordType(String recordType){
        if (req == null) {
            req = new LogRecordReq();
        }
        req.recordType  = recordType;
        request();
    };

    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .logRecord(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<String>>(req) {

                    @Override
                    public Object getObject(Response<ResultObject<String>> response) {
                        return response.body().getObj();
                    }

                    // Returns LOG_RECORD_SUCCESS regardless of the incoming resultCode.
                    @Override
                    public int onDealSucceed(int resultCode) {
                        return LOG_RECORD_SUCCESS;
                    }

                    @Override
                    public int onDealFailed(int resultCode) {
                        return LOG_RECORD_FAIL;
                    }
                });
    }
}
