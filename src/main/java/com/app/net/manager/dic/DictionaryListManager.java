/*
 * Fetches the entries of one named dictionary through ApiDic.dicListGet and passes the resulting
 * list of SysDictionary rows to the RequestBack. setData picks the dictionary name from a small
 * numbered table. It must run before request, which sends the stored req unchanged.
 */
package com.app.net.manager.dic;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.dic.DictionaryListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.SysDictionary;

import retrofit2.Response;

public class DictionaryListManager extends BaseManager {
    public  static final int   DICTIONARY_SUCCESS =89843 ;
    public  static final  int  DICTIONARY_FAIL= 97247  ;
    /**
     * Package-private and created lazily by setData; only dicName is set here.
     */
    DictionaryListReq req;
    public DictionaryListManager(RequestBack quick) {
        super(quick);
    }

    /**
     * Index 1 to 4 selects one of four fixed dictionary names. Any other index leaves dicName as
     * it was, which on the first call is the default of a new DictionaryListReq. For example,
     * setData(2) followed by setData(7) still sends the second name.
     */
    public void setData( int index){
        if(null== req){
            req = new DictionaryListReq();
        }

        switch (index){
            case 1:req.dicName= "医生提现银行";break;
            case 2:req.dicName = "评价";break;
            case 3:req.dicName = "肿瘤引导页";break;
            case 4:req.dicName = "投诉建议";break;
        }
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDic.class).dicListGet(getHeadMap(req),req )
            .enqueue(new DataManagerListener<ResultObject<SysDictionary>>(req) {
                @Override
                public Object getObject(Response<ResultObject<SysDictionary>> response) {

                    // Returns getList rather than getObj, because this reply carries rows, not a
                    // single value.
                    return  response.body().getList();
                }
                @Override
                public int onDealSucceed(int relResultCode) {
                    // A fixed code is returned regardless of relResultCode.
                    return DICTIONARY_SUCCESS;
                }

                @Override
                public int onDealFailed(int relResultCode) {
                    return DICTIONARY_FAIL;
                }
            });

    }

}
