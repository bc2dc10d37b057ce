/*
 * Creates a registration order through one of several booking services. The constructor makes a
 * single request. setDate, setHaloDate or setSchoolData choose the service name, while setData,
 * setHaloType and setMdtDeptList fill further fields without changing it. A service setter and the
 * needed field setters must therefore both run before request. The reply's single order object is
 * returned to the RequestBack.
 */
package com.app.net.manager.registered;

import android.text.TextUtils;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.OrderReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.registered.GroupPracticeBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 生成挂号订单
 */
public class OrderManager extends BaseManager {
    private OrderReq req ;
    public OrderManager(RequestBack recek) {
        super(recek);
        req = new OrderReq();
        
    }
    public void setDate(int type){
        // A type of 1 selects the z2order register service; any other value, such as 0 or 2,
        // selects the plain order register service.
        req.service = 1==type? "nethos.book.z2order.register":"nethos.book.order.register";
    }

    public void setHaloDate(Integer bookNumId){
        req.service = "nethos.book.z2order.halo.register";
        req.bookNumId = bookNumId;
    }
    public void setHaloType(String registeType){
        req.registeType = registeType;
    }

    public void setMdtDeptList(List<GroupPracticeBean> mdtDeptList) {
        req.mdtDeptList = mdtDeptList;
    }

    public void setData(Integer bookNumId, Integer bookSchemeId, String bookHosId, String compatId, String captcha) {

        req.bookNumId = bookNumId;
        req.bookSchemeId = bookSchemeId;
        // When the string is null or empty, bookHosId keeps its previous value. Otherwise the
        // string must be numeric text, because Integer.parseInt throws on anything else.
        if (!TextUtils.isEmpty(bookHosId))
            req.bookHosId = Integer.parseInt(bookHosId);
        req.compatId = compatId;
        req.captcha = captcha;
    }

    public void setSchoolData(String date,String ampm,Integer deptid,Integer numId,Integer docid,String bah,
                              String patId, String compatId){
        req.service = "zheer.yygh.ApiSchoolHosService.xyyRegister";
        req.date = date;
        req.ampm = ampm;
        req.deptid = deptid;
        req.numId = numId;
        req.docid = docid;
        req.bah = bah;
        req.patId = patId;
        req.compatId = compatId;
    }

    public void request() {
        Call<ResultObject<BookOrderVo>> cal = NetSource.getRetrofit()
                .create(ApiRegistered.class).docOrder(getHeadMap(req), req);
        cal.enqueue(new DataManagerListener<ResultObject<BookOrderVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BookOrderVo>> response) {
                BookOrderVo orderVo = response.body().getObj();

                return orderVo;
            }
        });
    }
}
