/*
 * Reads one dictionary value by key through ApiDic.dicGet and passes the untyped obj payload to
 * the RequestBack. The string constants are the keys that callers can send. setData or getTeamId
 * fills one reused DictionaryReq, and request then enqueues it, so one of those two must run
 * first.
 */
package com.app.net.manager.dic;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.dic.DictionaryReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class DictionaryManager  extends BaseManager {
    public  static final int   DIC_GET_SUCCESS =74545 ;
    public  static final  int  DIC_GET_FAIL= 57774  ;
    /**
     * Each key constant is sent verbatim as dictionaryReq.key when passed to setData.
     */
    public static final String DIC_KEY1 = "BOOK_CURRENT_OFFLINE_DEPTIDS";//当日签到科室id
    public static final String ORDER_BOOK_REMIND = "ORDER_BOOK_REMIND";//预约提醒

    public static final String SAMEDAY_BOOK_REMIND = "SAMEDAY_BOOK_REMIND";//当日预约提醒


    public static final String ANDROID_DOC_OPEN_NOTICE = "ANDROID_DOC_OPEN_NOTICE";
    public static final String REPORT_CONSULT_TEAM  = "EXAM_TEAM"; //获取报告解读团队ID
    public static final String PAT_WORK_CODE_COMPARE  = "PAT_WORK_CODE_COMPARE";

    /**
     * Also meant for setData; like the other keys, it only takes effect through request.
     */
    public static final String HOME_PAGER_KEY  = "SYSTEM_INDEX_TIJIAN_JIAOBIAO";
    /**
     * Shared by setData and getTeamId, so whichever of them ran last decides the key that request
     * sends.
     */
    private DictionaryReq dictionaryReq;
    public DictionaryManager(RequestBack quick) {
        super(quick);
    }

    public void setData( String key, String defaultString){
        if(null== dictionaryReq){
            dictionaryReq = new DictionaryReq();
        }
        dictionaryReq.key= key;
        dictionaryReq.defaultString =defaultString;
    }
    /**
     * Sends nothing and returns nothing. It only sets the key to REPORT_CONSULT_TEAM and leaves
     * any defaultString from an earlier setData in place, so request must follow it.
     */
    public void getTeamId() {
        if(null== dictionaryReq){
            dictionaryReq = new DictionaryReq();
        }
        dictionaryReq.key= REPORT_CONSULT_TEAM;
    }
    public void request() {
        NetSource.getRetrofit().create(ApiDic.class).dicGet(getHeadMap(dictionaryReq),dictionaryReq )
                .enqueue(new DataManagerListener<ResultObject<Object>>(dictionaryReq) {
                    @Override
                    public Object getObject(Response<ResultObject<Object>> response) {

                        // The payload is typed Object because different keys carry different value
                        // shapes; it is passed on unconverted.
                        return  response.body().getObj();
                    }

                    @Override
                    public int onDealSucceed(int relResultCode) {
                        // The fixed success code is used for every key, so callers that issue
                        // several lookups tell them apart some other way.
                        return DIC_GET_SUCCESS;
                    }

                    @Override
                    public int onDealFailed(int relResultCode) {
                        return DIC_GET_FAIL;
                    }
                });
    }

}
