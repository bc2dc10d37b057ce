/*
 * Fetches a paged list of team records filtered by team nature and center through
 * ApiEndoscope.breastTeamList. setData fills the shared req, resets paging and sends the request.
 * Each response stores its Paginator on the manager and moves to the next page when one exists.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.BasePager;
import com.app.net.req.endoscopecenter.BreastTeamListReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.TeamInfoRes;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 乳腺团队
 */
public class BreastTeamListManager extends AbstractBasePageManager {

    public BreastTeamListReq req;

    public BreastTeamListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected void instanceReq(BasePager req) {
        // The request object is created here rather than lazily, and the same object is passed on
        // to the base implementation.
        this.req = new BreastTeamListReq();
        super.instanceReq(this.req);
    }

    /**
     * 重置分页并请求第一页
     * @param dicId 团队性质
     * @param specialistCenterId 中心
     */
    public void setData( String dicId,String specialistCenterId){
        req.dicId = dicId;
        req.specialistCenterId = specialistCenterId;

        // Paging is reset before sending, so a changed filter starts from the first page again.
        setPagerRest();
        request();
    }

    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.breastTeamList(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<TeamInfoRes>>(req) {


            @Override
            public Object getObject(Response<ResultObject<TeamInfoRes>> response) {
                ResultObject<TeamInfoRes> resultObject = response.body();
                List<TeamInfoRes> list = resultObject.getList();
                Paginator paginator = resultObject.getPaginator();

                BreastTeamListManager.this.setPaginator(paginator);

                boolean hasNextPage = paginator.isHasNextPage();
                boolean firstPage = paginator.isFirstPage();

                // The page advances only when the server reports a next page, so calling request
                // after the last page asks for that same page again.
                if (hasNextPage){
                    BreastTeamListManager.this.setPagerAdd();
                }

                // Both flags travel as one string: a first page with more to come gives
                // "true-true", and a later final page gives "false-false".
                setOther(firstPage +"-"+ hasNextPage);

                return list;
            }
        });
    }

}
