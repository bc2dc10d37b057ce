/*
 * Reads or submits a QR-code scan result through ApiConsult.getQrCodeResult. The reply's
 * SysDocExclusiveScanRecordVo is reported as CONSULTGETQRCODEMANAGER_SUCC, or failure as
 * CONSULTGETQRCODEMANAGER_FAIL. getAbsReq starts each request on the scan.get service. setScanCode
 * switches to the scan service and sets the code id, while setId sets the id without touching the
 * service.
 */
package com.app.net.manager.consult;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.SysDocExclusiveScanRecordVo;

import retrofit2.Call;
import retrofit2.Response;

//获取二维码扫描结果
public class ConsultGetQrCodeManager extends BaseAbstractManager<ApiConsult, ConsultReq, ResultObject<SysDocExclusiveScanRecordVo>> {
    public static final int CONSULTGETQRCODEMANAGER_SUCC = 90207;
    public static final int CONSULTGETQRCODEMANAGER_FAIL = 90208;

    public ConsultGetQrCodeManager(RequestBack back) {
        super(back);
    }

    @Override
    protected ConsultReq getAbsReq() {
        // A new request drops any service set earlier by setScanCode, so the setters must follow
        // this call.
        req = new ConsultReq();
        req.service = "nethos.doc.exclusive.code.scan.get";
        return req;
    }

    public void setScanCode(String scanCode) {
        req.service = "nethos.doc.exclusive.code.scan";
        req.exclusiveCodeId = scanCode;
    }

    @Override
    protected Class<ApiConsult> getAbsClass() {
        return ApiConsult.class;
    }

    public void setId(String id) {
        // Keeps whichever service is current. For example, setScanCode("x") then setId("y") sends
        // the scan service with id "y".
        req.exclusiveCodeId = id;
    }

    @Override
    protected Call<ResultObject<SysDocExclusiveScanRecordVo>> getCall(ApiConsult apiConsult) {
        return apiConsult.getQrCodeResult(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<SysDocExclusiveScanRecordVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysDocExclusiveScanRecordVo>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(CONSULTGETQRCODEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(CONSULTGETQRCODEMANAGER_FAIL);
            }
        });
    }
}
