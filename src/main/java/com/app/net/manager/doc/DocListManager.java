/*
 * Builds paged doctor-list queries on one DocListBeanReq and sends them through the docList call.
 * The setters switch filters on or off: consult type, hospital, department, sort order, search
 * terms and special services. Most of them also reset the pager. request() returns one page of
 * SysDoc and moves the pager forward when more pages exist. It also reports through setOther
 * whether this was the first page and whether more pages follow.
 */
package com.app.net.manager.doc;

import android.text.TextUtils;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.BasePager;
import com.app.net.req.doc.DocListBeanReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.SysDoc;

import retrofit2.Response;

public class DocListManager extends AbstractBasePageManager {

    private DocListBeanReq req;

    /**
     * Gives the parent a fresh DocListBeanReq. Every setter below writes into that object, so this
     * must run before any of them.
     */
    @Override
    protected void instanceReq(BasePager pager) {
        req = new DocListBeanReq();
        super.instanceReq(req);
    }

    public DocListManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Maps a tab code to a filter. "0" clears docType, "1" selects nurses, "2" sets a department
     * code and "3" asks for prescription experts. Any other code changes nothing. Each case
     * touches only its own field, and this method does not reset the pager.
     */
    public void setDocType(String docType) {
        switch (docType) {
            case "0":
                req.docType = null;
                break;
            case "1":
                req.docType = "NURSE";
                break;
            case "2":
                req.gbDeptCode = "90";
                break;
            case "3":// 查询处方专家  prescriptionStatus 为true
                req.prescriptionStatus = true;
                break;
            default:
                break;
        }
    }
    //按机构查询医生列表
    public void setHosType(String docType) {
        if (TextUtils.isEmpty(docType)) {
            setDataDocAll();//查询医生列表的数据接口
            return;
        }
        req.hosId = docType;
        setPagerRest();
    }
    /**
     * Sets the department and turns on the famous-consult flag, then returns to the first page.
     * The flag is not cleared by the other consult setters.
     */
    public void setDataDocFamous(String typeId) {
        req.gbDeptCode = typeId;
        req.docFamousConsultStatus = true;
        setPagerRest();
    }

    public void setDataDocOnline(String typeId) {
        req.gbDeptCode = typeId;
        setPagerRest();
    }
    //查询视频咨询医生
    public void setDataDocOnlineVideo() {
        req.docVideoConsultStatus = true;

        req.docPicConsultStatus = null;//清除医生图文或视频数据接口参数
        req.teamConsultStatus = null;
        req.prescriptionStatus = null;

        setPagerRest();
    }

    //查询医生图文列表
    public void setDataDocOnline() {
        req.docPicConsultStatus = true;

        req.docVideoConsultStatus = null;
        req.teamConsultStatus = null;
        req.prescriptionStatus = null;

        setPagerRest();
    }
    // 查询医生团队列表
    public void setDataTeamOnline() {

        req.docPicConsultStatus = null;
        req.docVideoConsultStatus = null;
        req.prescriptionStatus = null;

        req.teamConsultStatus = true;

        setPagerRest();
    }
    // 查询处方专家
    public void setDataPrescriptionOnline() {
        req.docPicConsultStatus = null;
        req.docVideoConsultStatus = null;
        req.teamConsultStatus = null;

        req.prescriptionStatus = true;
        setPagerRest();
    }
    //查询医生列表
    public void setDataDocAll() {

        req.docPicConsultStatus = null;
        req.docVideoConsultStatus = null;
        req.teamConsultStatus = null;
        req.prescriptionStatus = null;

        req.hosId = null;

        setPagerRest();

    }
    /**
     * 0 clears the sort, 1 sorts by rating and 2 by consult count, all descending. Any other value
     * keeps the previous sort but still resets the pager.
     */
    public void setDateDocPraise(int docType) {
        if (docType == 0) {
            req.sort = null;//清除评价及在线咨询量参数
        }
        if (docType == 1) {
            req.sort = "docScoure.desc";// 按评价
        }
        if (docType == 2) {
            req.sort = "consultCount.desc";
        }
        setPagerRest();
    }
//搜索科室
    public void setSearchDeptId(String deptId) {
        req.gbDeptCode = deptId;// 在哪个 分类下搜索 医生
        req.renewalOpenStatus = true;
    }
    //搜索医生名
    public void setSearchName(String deptId) {
        req.docName = deptId;
        req.search = "";
        req.renewalOpenStatus = true;
    }
    //搜索医院及科室
    public void setSearchDept(String deptId) {
        // Sets the free-text search and blanks docName. It is the reverse of setSearchName.
        req.search = deptId;
        req.docName = "";
        req.renewalOpenStatus = true;


    }
    //搜索疾病
    public void setSearchIllness(String deptId) {
        // Only sets deptId. It does not touch the pager or renewalOpenStatus.
        req.deptId = deptId;
    }
    /**
     * Switches the service name, so later sends of this req go to the special-column list until
     * the service is changed again.
     */
    public void setColumnItemId(String itemId) {
        req.service = "smarthos.system.special.column.item.doc.list";
        req.columnItemId= itemId;
    }
    //获得手术医生列表
    public void setSurgeryDoc(String... jobNumber) {
        req.service = "nethos.surgery.doc.list";
        req.jobNumbers = jobNumber;
    }
    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class)
                .docList(getHeadMap(req), req)
                .enqueue(new BaseManager.DataManagerListener<ResultObject<SysDoc>>(req) {

                    // Saves the paginator on the manager. When another page exists it also moves
                    // the pager on, so the next request() fetches that page.
                    @Override
                    public Object getObject(Response<ResultObject<SysDoc>> response) {
                        ResultObject<SysDoc> object = response.body();
                        Paginator paginator = object.getPaginator();
                        DocListManager.this.setPaginator(paginator);
                        boolean firstPage = paginator.isFirstPage();
                        boolean hasNextPage = paginator.isHasNextPage();
                        if (hasNextPage) {
                            DocListManager.this.setPagerAdd();
                        }

                        //格式：是否首页-是否有下页
                        setOther(firstPage + "-" + hasNextPage);
                        return object.getList();

                    }
                });
    }

}
