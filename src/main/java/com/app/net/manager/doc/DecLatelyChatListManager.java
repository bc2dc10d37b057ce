/*
 * Pages through recent chat messages via ApiDoc.docLatelyChat. setDataRest resets the page to 1
 * and setDataNext advances it. doReq then sends a fresh request that carries only that page
 * number. The reply's list goes to the RequestBack, and its first-page and has-next flags go to
 * setOther.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.doc.DocLatelyChatListReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.FollowMessageVo;

import java.util.List;

import retrofit2.Response;

//第1步:method方法 pageoNum++,pageoNum=1
//第2步:doReq方法 requst(pageoNum）
public class DecLatelyChatListManager extends BaseManager {
    public DecLatelyChatListManager(RequestBack quick) {
        super(quick);
    }

    /**
     * Holds the page cursor between calls. It is never sent itself; only its pageNo is copied into
     * each request.
     */
    public DocLatelyChatListReq req;


    public void setDataRest() {
        if(null== req){
            req = new DocLatelyChatListReq();
        }
        req.pageNo=1;
    }
    public void setDataNext() {
        if(null== req){
            req = new DocLatelyChatListReq();
        }
        // Advances from the current page. On a brand-new req it starts from the default pageNo of
        // DocLatelyChatListReq.
        req.pageNo++;
    }

    public void doReq() {
        // Because each call builds a new request, no field of req other than pageNo is sent. If
        // req was never set up, setDataRest creates it at page 1, so the first doReq asks for page
        // 1.
        DocLatelyChatListReq reqN = new DocLatelyChatListReq();
        if(null== req){
            setDataRest();
        }
        reqN.pageNo =req.pageNo;
        request(reqN);
    }

    private void request(DocLatelyChatListReq reqN) {
        NetSource.getRetrofit().create(ApiDoc.class).docLatelyChat(getHeadMap(reqN), reqN)
                .enqueue(new DataManagerListener<ResultObject<FollowMessageVo>>(reqN) {
                    @Override
                    public Object getObject(Response<ResultObject<FollowMessageVo>> response) {
                        ResultObject<FollowMessageVo> object = response.body();
                        List<FollowMessageVo> list = object.getList();
                        Paginator paginator = object.getPaginator();
                        // The two flags are joined as text. For example, a first page with more to
                        // come gives "true-true", and the last of several pages gives
                        // "false-false".
                        setOther(paginator.isFirstPage()+"-"+ paginator.isHasNextPage());
                        return list;
                    }
                });
    }
}
