/*
 * Reports a SysDoc that has missing fields. setData collects the names of the null fields and,
 * only if there is at least one, builds a DataNullWarnReq with the doc serialised as JSON and
 * posts it through ApiDoc.checkNULL.
 */
package com.app.net.manager.doc;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.res.doc.SysDoc;
import com.app.utiles.other.CheckObjNullUtills;
import com.app.utiles.other.Json;

import java.util.List;

public class DataNullWarnManager extends BaseManager {
    public DataNullWarnManager(RequestBack quick) {
        super(quick);
    }
   public  DataNullWarnReq req;
    public void setData(SysDoc doc, String ringInterface){
        List<String> list = CheckObjNullUtills.checkObjFieldIsNull(doc);
        // For example, a doc with two null fields gives a two-name list and one report. A doc with
        // none sends nothing, and req keeps its previous value.
        if (list.size() > 0) {
            req = new DataNullWarnReq();
            req.missFieldList = list;
            req.interfceResult = Json.obj2Json(doc);
            req.ringInterface = ringInterface;

            request();
        }
    }
    /**
     * Enqueues with the base DataManagerListener and no overrides, since the BaseResult reply has
     * no payload to extract.
     */
    public void request() {
        NetSource.getRetrofit().create(ApiDoc.class).checkNULL(getHeadMap(req),req )
                .enqueue(new DataManagerListener<>(req));
    }
}
