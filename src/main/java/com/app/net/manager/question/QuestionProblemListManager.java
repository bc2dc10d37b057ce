/*
 * Fetches the common problems of one group. setData puts the group id into req.groupId, then
 * doRequest posts the request through getProblemList and reports only the list part of the reply.
 * Success is reported as 90203 and failure as 90204.
 */
package com.app.net.manager.question;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.question.QuestionReq;
import com.app.net.res.ResultObject;
import com.app.net.res.question.GroupCommonProblem;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionProblemListManager extends BaseAbstractManager<ApiQuestion, QuestionReq, ResultObject<GroupCommonProblem>> {
    public QuestionProblemListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected QuestionReq getAbsReq() {
        // The new request is kept in req, which getCall, doRequest and setData all read. The
        // service name is fixed here.
        req = new QuestionReq();
        req.service = "smarthos.group.problem.list";
        return req;
    }

    @Override
    protected Class<ApiQuestion> getAbsClass() {
        return ApiQuestion.class;
    }

    @Override
    protected Call<ResultObject<GroupCommonProblem>> getCall(ApiQuestion mApi) {
        return mApi.getProblemList(getHeadMap((req)), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<GroupCommonProblem>>(req) {

            @Override
            public Object getObject(Response<ResultObject<GroupCommonProblem>> response) {
                // Only the list part of the ResultObject is passed on; any single object in the
                // body is dropped.
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming what is replaced by QUESTIONPROBLEMLISTMANAGER_SUCC, so the code
                // always names this manager.
                return super.onDealSucceed(QUESTIONPROBLEMLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(QUESTIONPROBLEMLISTMANAGER_FAIL);
            }
        });
    }

    public static final int QUESTIONPROBLEMLISTMANAGER_FAIL = 90204;
    public static final int QUESTIONPROBLEMLISTMANAGER_SUCC = 90203;

    /**
     * @param id 社群id
     */
    public void setData(String id) {
        // Writes groupId, whereas ConsultDocListManager writes the same kind of id into id.
        // Nothing is sent until doRequest runs.
        req.groupId = id;
    }
}
