/*
 * Loads one information notice by its type name. setData or setHosHandledType chooses the name,
 * and request sends the InforSingleReq to ApiEndoscope.inforSingle. The listener is given the
 * request and its typeName, returns the single SysInformation object, and reports a fixed success
 * or fail code.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.InforSingleReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 查询用户协议单条记录
 */
public class InforSingleManager extends BaseManager {

    public static final int INFOR_SUCCESS = 77894;
    public static final int INFOR_FAIL = 78999;

    /**
     * The field is public and is created in the constructor, so typeName can also be set directly
     * before request.
     */
    public InforSingleReq req ;

    public InforSingleManager(RequestBack requestBack) {
        super(requestBack);
        req = new InforSingleReq();
    }

    public void setData(String typeName) {
        req.typeName = typeName;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiEndoscope.class).inforSingle(getHeadMap(req), req).
                enqueue(new DataManagerListener<ResultObject<SysInformation>>(req,req.typeName) {
                    @Override
                    public Object getObject(Response<ResultObject<SysInformation>> response) {
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int errorResultCode) {
                        return INFOR_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int succeedResultCode) {
                        return INFOR_SUCCESS;
                    }
                });
    }

    public void setHosHandledType(String hosHandledType) {
        // Maps a handling type to a notice name. "3" picks the pre-hospitalization notice and "4"
        // the day-surgery pre-hospitalization notice. Any other value, such as "1", picks the bed
        // booking notice. A null argument throws NullPointerException from the string switch.
        switch (hosHandledType){
            case "3":
                setData("预住院告知书");
                break;
            case "4":
                setData("日间手术预住院告知书");
                break;
             default :
                 setData("住院床位预约告知书");
                 break;
        }
    }
}
