/*
 * Loads a page of comments for a doctor or a team through ApiAccount.docCommentList, built on the
 * generic pager base. The overrides supply the request object, the ApiAccount service class and
 * the call to that base. doRequest enqueues the call with a listener that records the reply's
 * paginator and returns its list. setDocId or setTeamId fills the current request before doRequest
 * sends it.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseAbstractPagerManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.ApiAccount;
import com.app.net.req.doc.CommentListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.SysDocVo;

import retrofit2.Call;
import retrofit2.Response;

//查询评论，普通或参与
public class CommentListManager extends BaseAbstractPagerManager<ApiAccount, CommentListReq, ResultObject<SysDocVo>> {

    /**
     * Base of a code pair: failure is one above it, so COMMENT_LIST_FAIL is 3202.
     */
    public static final int COMMENT_LIST_SUCCESS = 3201;
    public static final int COMMENT_LIST_FAIL = COMMENT_LIST_SUCCESS +1 ;
    public CommentListManager(RequestBack quick) {
        super(quick);
    }

    /**
     * Replaced on every getAbsPagerReq call. setDocId and setTeamId write into whichever instance
     * is current, so that instance must already exist when they are called.
     */
    public CommentListReq commentListReq;


    @Override
    protected CommentListReq getAbsPagerReq() {
        // A new request is made on each call, so any docId or team fields set earlier are dropped.
        commentListReq = new CommentListReq();
        return commentListReq;
    }

    @Override
    protected Class<ApiAccount> getAbsClass() {
        return ApiAccount.class;
    }

    @Override
    protected Call<ResultObject<SysDocVo>> getCall(ApiAccount service) {
        // The same commentListReq supplies both the header map and the body, so both reflect the
        // latest setDocId or setTeamId.
        return service.docCommentList(getHeadMap(commentListReq),commentListReq);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<SysDocVo>>(commentListReq){

            @Override
            public Object getObject(Response<ResultObject<SysDocVo>> response) {
                // Hands the reply's paginator to the pager base before returning the page's rows.
                setPaginatorAdd(response.body().getPaginator());
                return response.body().getList();

            }
            @Override
            public int onDealFailed(int relResultCode) {
                return COMMENT_LIST_FAIL;
            }
            @Override
            public int onDealSucceed(int relResultCode) {
                return COMMENT_LIST_SUCCESS;
            }
        });
    }
    /**
     * Leaves moudleId and moudleType untouched, so values left by an earlier setTeamId on the same
     * request are still sent.
     */
    public void setDocId(String docId, String searchType){
        commentListReq.docId = docId;
        commentListReq.searchType= searchType;
    }
    /**
     * Always sets moudleType to TEAMPIC here and does not clear docId.
     */
    public void setTeamId(String moudleId, String searchType){
        commentListReq.moudleId = moudleId;
        commentListReq.moudleType = "TEAMPIC";
        commentListReq.searchType= searchType;
    }
}
