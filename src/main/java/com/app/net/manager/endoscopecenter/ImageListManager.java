/*
 * Queries the image list for a record. setData creates an ImageListReq on first use and fills in
 * mediId, optionally with accessionNumber, and request sends it to ApiEndoscope.imageList. The
 * listener returns the list of BookImageInfo entries and a fixed success or fail code. The
 * constructor does not create the request object, so setData must be called before request.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.ImageListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.BookImageInfo;

import retrofit2.Response;

/**
 * 影像列表查询
 */
public class ImageListManager extends BaseManager {

    public static final int IMAGE_LIST_SUCCESS = 97879;
    public static final int IMAGE_LIST_FAIL = 14477;

    /**
     * This stays null until the first setData call and is reused after that.
     */
    private ImageListReq req;

    public ImageListManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * This form sets only mediId, so an accessionNumber from an earlier two-argument call stays in
     * the request.
     */
    public void setData(String mediId) {
        if (req == null)
            req = new ImageListReq();
        req.mediId = mediId;
    }

    public void setData(String mediId,String accessionNumber) {
        if (req == null)
            req = new ImageListReq();
        req.mediId = mediId;
        req.accessionNumber = accessionNumber;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiEndoscope.class).imageList(getHeadMap(req), req).
                enqueue(new DataManagerListener<ResultObject<BookImageInfo>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<BookImageInfo>> response) {
                        // The result is a list; the type parameter names the type of one item.
                        return response.body().getList();
                    }

                    @Override
                    public int onDealFailed(int errorResultCode) {
                        return IMAGE_LIST_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int succeedResultCode) {
                        return IMAGE_LIST_SUCCESS;
                    }
                });
    }
}
