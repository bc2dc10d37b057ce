/*
 * Sends a dictionary lookup by key and default value and reports the String payload to the
 * RequestBack. It posts to the same ApiDic.dicFreeDoc call as DictionaryFreeDocManager and differs
 * only in its two result codes. setData must run before request, which sends the stored
 * DictionaryReq as it stands.
 */
package com.app.net.manager.dic;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.dic.DictionaryReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class DictionaryFreeHotManager  extends BaseManager {
    /**
     * Built on the first setData call and reused afterwards, so a new key simply replaces the old
     * one before the next request.
     */
    private DictionaryReq dictionaryReq;
    public  static final  int DIC_FREE_HOT_SUCCESS =  276545;
    public  static final  int DIC_FREE_HOT_FAIL =  257674;
    public DictionaryFreeHotManager(RequestBack quick) {
        super(quick);
    }

    public void setData( String key, String defaultString){
        if(null== dictionaryReq){
            dictionaryReq = new DictionaryReq();
        }
        dictionaryReq.key= key;
        dictionaryReq.defaultString =defaultString;
    }

    public void request() {
        // Reuses ApiDic.dicFreeDoc rather than a call of its own, so the body type and payload
        // type match the free-doc lookup.
        NetSource.getRetrofit().create(ApiDic.class).dicFreeDoc(getHeadMap(dictionaryReq),dictionaryReq )
                .enqueue(new DataManagerListener<ResultObject<String>>(dictionaryReq) {
                    @Override
                    public Object getObject(Response<ResultObject<String>> response) {

                        // Hands the listener only the obj payload of the reply.
                        return  response.body().getObj();
                    }

                    @Override
                    public int onDealSucceed(int relResultCode) {
                        // The fixed success code is what lets the RequestBack separate this reply
                        // from a DictionaryFreeDocManager reply to the same endpoint.
                        return DIC_FREE_HOT_SUCCESS;
                    }

                    @Override
                    public int onDealFailed(int relResultCode) {
                        return DIC_FREE_HOT_FAIL;
                    }
                });
    }

}
