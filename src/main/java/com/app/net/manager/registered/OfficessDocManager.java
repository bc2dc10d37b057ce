/*
 * Fetches the doctors of a department with their schedules for a date, choosing among several
 * back-end services. Each set...Data method writes a service name plus department and date into
 * the single request created in the constructor, and setSchemeType adds a filter field. The last
 * service setter called before request therefore decides which service is queried. When the reply
 * comes back, changeList rewrites the school-hospital service's string fields into the numeric and
 * status fields that the other services fill.
 */
package com.app.net.manager.registered;

import android.text.TextUtils;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.DeptDocReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookScheme;
import com.app.utiles.other.EmptyUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取某疾病科室下的医生排班信息
 */
public class OfficessDocManager extends BaseManager {
    /**
     * changeList compares req.service with this name, and only replies from this service are
     * converted.
     */
    public String xyySchemeListName = "zheer.yygh.ApiSchoolHosService.xyySchemeList";
    private DeptDocReq req;

    public OfficessDocManager(RequestBack recek) {
        super(recek);
        req = new DeptDocReq();
    }

    public void setData(String bookDeptId, String date) {
        req.service = "nethos.book.doc.list.scheme.list";
        req.bookDeptId = bookDeptId;
        req.date = date;
    }

    public void setFirstData(String bookDeptId, String date) {
        req.service = "nethos.book.doc.list.v2";
        req.bookDeptId = bookDeptId;
        req.date = date;
    }

    public void setNextDayData(String bookDeptId, String date) {
        req.service = "nethos.book.doc.list.tom.scheme.list";
        req.bookDeptId = bookDeptId;
        req.date = date;
    }

    public void setSchemeType(String schemeType) {
        req.schemeType = schemeType;
    }

    /**
     * Fills deptid instead of bookDeptId, unlike the other setters.
     */
    public void setSchoolDayData(String deptid, String date) {
        req.service = xyySchemeListName;
        req.deptid = deptid;
        req.date = date;
    }

    public void request() {
        Call<ResultObject<BookDocVo>> cal = NetSource.getRetrofit().
                create(ApiRegistered.class).officesDoc(getHeadMap(req), req);
        cal.enqueue(new DataManagerListener<ResultObject<BookDocVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BookDocVo>> response) {
                List<BookDocVo> doc_list = response.body().getList();
                changeList(doc_list);
                return changeList(doc_list);
            }
        });
    }

    private Object changeList(List<BookDocVo> doc_list) {
        if (EmptyUtils.isListEmpty(doc_list)) return doc_list;
        if (xyySchemeListName.equals(req.service)) {
            for (BookDocVo docVo : doc_list) {
                // An entry with no doctor id is labelled as an ordinary number. Otherwise its
                // string id becomes the numeric bookDocId, which must parse as an integer.
                if(TextUtils.isEmpty(docVo.docId)){
                    docVo.docName="普通号";
                }else{
                    docVo.bookDocId = Integer.parseInt(docVo.docId);
                }

                // Fee and remaining count arrive as strings and are parsed into bookFee and
                // numUnlock. Non-numeric text makes Integer.parseInt throw NumberFormatException.
                for (BookScheme scheme : docVo.schemes) {
                    scheme.bookFee = Integer.parseInt(scheme.greFee);
                    scheme.numUnlock = Integer.parseInt(scheme.numremain);
                    if(TextUtils.isEmpty(scheme.docId)){
                        scheme.docName="普通号";
                    }else{
                        scheme.bookDocId=Integer.parseInt(scheme.docId);
                    }
                    // Maps the school state code onto schemeStats: "1" becomes 4, "2" becomes 2,
                    // "3" becomes 1, and any other value becomes 0.
                    switch (scheme.state) {
                        case "1":
                            scheme.schemeStats = 4;
                            break;
                        case "2":
                            scheme.schemeStats = 2;
                            break;
                        case "3":
                            scheme.schemeStats = 1;
                            break;
                        default:
                            scheme.schemeStats = 0;
                            break;
                    }
                }
            }
        }
        return doc_list;
    }

}
