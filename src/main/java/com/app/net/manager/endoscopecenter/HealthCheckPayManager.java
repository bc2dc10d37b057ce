/*
 * Starts a health-check payment request through ApiEndoscope.healthCheckPay. The id and coupon can
 * come straight from getOrderId or from parsing a URL's query string. A URL whose
 * receiveAccountType is "HOS" instead opens HospitalPhysicalPayActivity with orderId and compatId
 * and sends nothing. Results come back as HEALTH_CHECK_FAIL or HEALTH_CHECK_SUCCESS.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.HealthCheckPayReq;
import com.app.net.res.ResultObject;
import com.app.ui.activity.hospital.steward.HospitalPhysicalPayActivity;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 健康体检
 */
public class HealthCheckPayManager extends BaseManager{

    /**
     * Created when the field is declared; the null checks only matter if this public field is
     * later set to null.
     */
    public HealthCheckPayReq req = new HealthCheckPayReq();
    public HealthCheckPayManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int HEALTH_CHECK_FAIL = 46977;
    public static final int HEALTH_CHECK_SUCCESS = 34781;

    /**
     * Sets only id, so any myCouponId left from an earlier parse is still sent.
     */
    public void getOrderId(String id){
        if (req == null){
            req = new HealthCheckPayReq();
        }
        req.id = id;
        request();
    }

    // 解析 URL 并获取订单信息
    public String[] parseUrlGetOrderInfo(String url) {
        // 创建一个 Map 对象，用于存储查询参数的键值对
        Map<String, String> paramsMap = new HashMap<>();
        // 取 "?" 之后的查询参数，并按照 "&" 分割
        String queryParams = url.split("\\?")[1];
        // The URL must contain "?", or the [1] index above fails. For example,
        // "p?id=7&myCouponId=3" yields the pairs id=7 and myCouponId=3.
        String[] params = queryParams.split("&");

        // 遍历查询参数数组
        for (String param : params) {
            // 使用 split 方法将键值对按照 "=" 分割
            String[] keyValue = param.split("=");
            // 如果 keyValue 数组的长度为 2，说明该参数包含键值对
            if (keyValue.length == 2) {
                // 将键值对存储到 paramsMap 中
                paramsMap.put(keyValue[0], keyValue[1]);
            }
        }
        // 从 paramsMap 中获取所需参数
        String id = paramsMap.get("id");
        String myCouponId = paramsMap.get("myCouponId");

        String receiveAccountType = paramsMap.get("receiveAccountType");

        String orderId = paramsMap.get("orderId");

        String compatId = paramsMap.get("compatId");

        // For "HOS", the hospital payment screen is opened and the method returns null without
        // calling request.
        if ("HOS".equals(receiveAccountType)){
            DLog.e("Linfo",orderId +", "+compatId);
            ActivityUtile.startActivityString(HospitalPhysicalPayActivity.class,orderId,compatId);
            return  null;
        }
        DLog.e("Linfo",id +", "+myCouponId);


        req.id = id;
        req.myCouponId = myCouponId;

        request();
        // Otherwise the request is sent and the same two values are returned, e.g. {"7","3"};
        // either may be null if its key was missing.
        return new String[]{id, myCouponId};
    }

    public void request(){
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.healthCheckPay(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<String>>(req) {


            @Override
            public Object getObject(Response<ResultObject<String>> response) {

                ResultObject<String> resultObject = response.body();

                return  resultObject.getObj();
            }

            @Override
            public int onDealFailed(int what) {
                return HEALTH_CHECK_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return HEALTH_CHECK_SUCCESS;
            }
        });
    }
}
