/*
 * Marks one message as read through ApiAccount.setMsgRead. The shared instance from getInstance
 * can be used as getInstance().setDate(id).request(tag). setDate must run first because it creates
 * req, which request then sends along with the tag handed to the listener.
 */
package com.app.net.manager.news;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.ApiAccount;
import com.app.net.req.news.SetReadReq;
import com.app.net.res.BaseResult;

import retrofit2.Response;

/**
 * 消息设置读
 */
public class MessageSetReadManager extends BaseManager{
    /**
     * Given to the base handlers in place of the incoming code, so success and failure of this
     * call use 600 and 601.
     */
    public static final int DELETE_SUCCED = 600;
    public static final int DELETE_FAILED = 601;
    /**
     * Built on the first getInstance call with a null RequestBack, then returned on every later
     * call.
     */
    private static MessageSetReadManager mMessageSetReadManager;

    public MessageSetReadManager (RequestBack requestBack) {
        super(requestBack);
    }

    public static MessageSetReadManager getInstance(){
        if (mMessageSetReadManager == null) {
            mMessageSetReadManager = new MessageSetReadManager (null);
        }
        return mMessageSetReadManager;
    }
    public MessageSetReadManager setDate(String messageId){
        if (req==null){
            req = new SetReadReq ();
        }
        req.messageId = messageId;
        // Returns this instance so calls can be chained on it.
        return this;
    }

    public SetReadReq req;
    public void request(String tag){
        NetSource.getRetrofit ().create (ApiAccount.class).setMsgRead(getHeadMap(req),req).enqueue (new BaseManager.DataManagerListener<BaseResult>(req,tag){

            @Override
            public Object getObject (Response<BaseResult> response) {
                // Adds nothing over the base getObject; the body is a plain BaseResult.
                return super.getObject (response);
            }

            @Override
            public int onDealSucceed(int code){
                return super.onDealSucceed (DELETE_SUCCED);
            }

            @Override
            public int onDealFailed(int code){
                return super.onDealFailed (DELETE_FAILED);
            }
        });
    }
}
