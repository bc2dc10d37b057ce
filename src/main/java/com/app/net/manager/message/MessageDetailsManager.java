/*
 * Loads the details of one system message by id. getAbsReq builds a MessageReq that already names
 * the details service, and setMessageId fills in the id. doRequest then enqueues
 * ApiMessage.getMessageDetails with that same req, hands back the single SysMessagebox, and passes
 * 90045 or 90046 to the base handlers instead of the incoming code.
 */
package com.app.net.manager.message;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.message.MessageReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysMessagebox;

import retrofit2.Call;
import retrofit2.Response;

public class MessageDetailsManager extends BaseAbstractManager<ApiMessage, MessageReq, ResultObject<SysMessagebox>> {
    public static final int MESSAGEDETAILSMANAGER_SUCC = 90045;
    public static final int MESSAGEDETAILSMANAGER_FAIL = 90046;

    public MessageDetailsManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected MessageReq getAbsReq() {
        req = new MessageReq();
        req.service = "nethos.system.messagebox.details";
        return req;
    }

    @Override
    protected Class<ApiMessage> getAbsClass() {
        return ApiMessage.class;
    }

    @Override
    protected Call<ResultObject<SysMessagebox>> getCall(ApiMessage dataMange) {
        return dataMange.getMessageDetails(getHeadMap(req),req);
    }

    /**
     * Must run before doRequest, since getCall sends req as it stands when enqueued; the id is the
     * only field set here beyond the service name.
     */
    public void setMessageId(String messageId) {
        req.messageId = messageId;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<SysMessagebox>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysMessagebox>> response) {
                // Returns the single wrapped object, not a list.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(MESSAGEDETAILSMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(MESSAGEDETAILSMANAGER_FAIL);
            }
        });
    }
}
