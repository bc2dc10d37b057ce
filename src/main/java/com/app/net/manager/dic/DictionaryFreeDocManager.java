/*
 * Sends a dictionary lookup by key and default value through ApiDic.dicFreeDoc and reports the
 * String payload to the RequestBack given at construction. setData fills one reused DictionaryReq
 * and request then enqueues it, so setData must run first. Success and failure are each reported
 * with one of this class's own two result codes.
 */
package com.app.net.manager.dic;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.dic.DictionaryReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class DictionaryFreeDocManager  extends BaseManager {
    /**
     * Created lazily by setData and then reused, so each later setData call overwrites key and
     * defaultString on the same object.
     */
    private DictionaryReq dictionaryReq;
    public  static final  int DIC_FREE_DOC_SUCCESS =  274545;
    public  static final  int DIC_FREE_DOC_FAIL =  257774;
    public DictionaryFreeDocManager(RequestBack quick) {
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
        NetSource.getRetrofit().create(ApiDic.class).dicFreeDoc(getHeadMap(dictionaryReq),dictionaryReq )
                .enqueue(new DataManagerListener<ResultObject<String>>(dictionaryReq) {
                    @Override
                    public Object getObject(Response<ResultObject<String>> response) {

                        // Passes only the obj field of the response body on to the listener; no
                        // list is read from this reply.
                        return  response.body().getObj();
                    }

                    @Override
                    public int onDealSucceed(int relResultCode) {
                        // Returns this fixed code whatever the server code was, so a RequestBack
                        // tells this reply apart from other managers' replies by the constant.
                        return DIC_FREE_DOC_SUCCESS;
                    }

                    @Override
                    public int onDealFailed(int relResultCode) {
                        // Failure is likewise reduced to one fixed code, and relResultCode is not
                        // passed on.
                        return DIC_FREE_DOC_FAIL;
                    }
                });
    }

}
