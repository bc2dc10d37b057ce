package com.app.net.manager.consult;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.BasePager;
import com.app.net.req.consult.ConsultListBeanReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultInfo;

import java.util.List;

import retrofit2.Response;

public class ConsultListManager extends AbstractBasePageManager {
    private ConsultListBeanReq consultListBeanReq;

    public ConsultListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected void instanceReq(BasePager req) {
        consultListBeanReq = new ConsultListBeanReq();
        super.instanceReq(consultListBeanReq);
    }

    public void setData(String patId, List<String> statusList){
        consultListBeanReq.statusList = statusList;
        consultListBeanReq.patId = patId;
        consultListBeanReq.sort = "modify_time.desc";
    }

    public void setConsultSer(){
        consultListBeanReq.service = "nethos.consult.info.consultation.list";
    }


    public void request() {
        NetSource.getRetrofit().create(ApiConsult.class).consultList(getHeadMap(consultListBeanReq),consultListBeanReq)
                .enqueue(new BaseManager.DataManagerListener<ResultObject<ConsultInfo>>(consultListBeanReq) {
                    @Override
                    public Object getObject(Response<ResultObject<ConsultInfo>> response) {
                        ResultObject<ConsultInfo> resultOb = response.body();
                        Paginator paginator = resultOb.getPaginator();
                        setPaginator(paginator);
                        boolean isfir = paginator.isFirstPage();
                        boolean isNext = paginator.isHasNextPage();
                        if (isNext) {
                            setPagerAdd();
                        }
                        List<ConsultInfo> consultInfoList = resultOb.getList();
                        setOther(isfir + "-" + isNext);
                        return consultInfoList;
                    }
                });
    }
}
