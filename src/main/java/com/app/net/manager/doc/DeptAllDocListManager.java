/*
 * Pages through the doctors of one booking department via ApiDoc.deptAllDocList on the
 * AbstractBasePageManager base. instanceReq swaps in the department request, setBookDeptId sets
 * the department and resets paging, and request sends the current page. Each reply's paginator is
 * stored, and the pager is advanced only while the server reports a next page.
 */
package com.app.net.manager.doc;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.BasePager;
import com.app.net.req.doc.DeptAllDocListBeanReq;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.SysDoc;

import retrofit2.Response;

public class DeptAllDocListManager extends AbstractBasePageManager {

    private DeptAllDocListBeanReq req;

    public DeptAllDocListManager(RequestBack quick) {
        super(quick);
    }
    /**
     * Ignores the req passed in and hands the base its own new DeptAllDocListBeanReq, so the
     * base's paging and this class's request use one object.
     */
    @Override
    protected void instanceReq(BasePager req) {
         this.req =new DeptAllDocListBeanReq();
        super.instanceReq( this.req);
    }
    /**
     * Writes to this.req, so instanceReq must already have run. Resetting the pager makes a new
     * department start from its first page.
     */
    public void setBookDeptId(String bookDeptId) {
        this.req.bookDeptId = bookDeptId;
        setPagerRest();
    }
    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class).deptAllDocList(getHeadMap(req),req )
                .enqueue(new DataManagerListener<ResultObject<SysDoc>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<SysDoc>> response) {
                        ResultObject<SysDoc> object = response.body();
                        Paginator paginator = object.getPaginator();
                        // Stores the whole paginator in the base before the page flags are read
                        // from it.
                        setPaginator(paginator);
                        boolean first = paginator.isFirstPage();
                        boolean hasNext = paginator.isHasNextPage();
                        // setPagerAdd is called only when another page exists; on the last page it
                        // is skipped.
                        if(hasNext){
                            setPagerAdd();
                        }
                        // Flags are joined as text, e.g. "true-true" for a first page with more to
                        // follow.
                        setOther(first+"-"+ hasNext);
                        return object.getList();
                    }
                });
    }

}
