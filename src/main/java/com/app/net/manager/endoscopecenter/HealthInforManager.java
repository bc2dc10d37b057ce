/*
 * Builds a filtered list query for health-information entries and sends it through
 * ApiEndoscope.healthInforList. The setters change one shared, eagerly created req: setData picks
 * the category, setHealthInfomationServeId narrows by serve id, and setSearchContent stores an
 * item filter. setSearchTitle and request send whatever the request holds at that moment.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.HealthImforReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomationVo;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

public class HealthInforManager extends BaseManager {

    private HealthImforReq req = new HealthImforReq();
    public HealthInforManager(RequestBack requestBack) {
        super(requestBack);
    }
    public static final int HEALTH_IMFOR_FAIL = 12458;
    public static final int HEALTH_IMFOR_SUCCESS = 34744;

    /**
     * Each number from 1 to 7 maps to one category. Any other value leaves the request unchanged,
     * and only one branch can match.
     */
    public void setData(int number){

        if (number == 1){
            req.healthInfomationType = "ENDOSCOPE_CENTER";
        }
        if (number == 2){
            req.healthInfomationType = "HEALTH_CHECK_CENTER";
        }
        if (number == 3){
            req.healthInfomationType = "TUMOR_CENTER";
        }
        if (number == 4){
            req.healthInfomationType = "HEALTH_INFOMATION";
            // Only 4 and 5 also set the service name. Because req is reused, that service stays in
            // place if setData is later called with, say, 1.
            req.service = "smarthos.endoscopy.health.infomation.search.list";
        }
        if (number == 5){
            req.service = "smarthos.endoscopy.health.infomation.search.list";
            req.healthInfomationType = "INSPECTION_INSTRUCTION";
        }
        if (number == 6){
            req.healthInfomationType = "BREAST_CENTER";
        }
        if (number == 7){
            req.healthInfomationType = "REHABILITATION_CENTER";
        }
    }

    public void setHealthInfomationServeId(String healthInfomationServeId) {
        req.healthInfomationServeId = healthInfomationServeId;
        // Clears any category set by setData, so call setData first if both are needed.
        req.healthInfomationType = "";
    }

    public void setSearchContent(String title){
        // Stores an item filter without sending; it takes effect on the next request or
        // setSearchTitle.
        req.inspectionItem = title;
    }

    /**
     * 设置标题并立即请求
     */
    public void setSearchTitle(String title){
        // The title is kept in req, so it also applies to later request calls until it is
        // replaced.
        req.title = title;
        request();
    }

    public void request(){
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.healthInforList(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<EndoscopeHealthInfomationVo>>(req) {

            @Override
            public Object getObject(Response<ResultObject<EndoscopeHealthInfomationVo>> response) {

                ResultObject<EndoscopeHealthInfomationVo> resultObject = response.body();
                List<EndoscopeHealthInfomationVo> list = resultObject.getList();
                return  list;
            }

            @Override
            public int onDealFailed(int what) {
                return HEALTH_IMFOR_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return HEALTH_IMFOR_SUCCESS;
            }
        });

    }
}
