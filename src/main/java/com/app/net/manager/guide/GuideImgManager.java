/*
 * Fetches the launch image setting and keeps the locally stored launch file in line with it.
 * request() builds a Retrofit call from the shared req and hands it to an Execute subclass. When
 * the returned value is empty, its getObject deletes the local launch file. Otherwise it clears
 * the saved GUIDE_IMG record if no local file exists, then starts a download of the returned
 * value. The isDo flag gates request(), and both completion callbacks reset it.
 */
package com.app.net.manager.guide;

import android.text.TextUtils;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.GuideImgReq;
import com.app.net.res.ResultObject;
import com.app.net.res.SysParam;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.bean.Constant;
import com.app.ui.manager.ImageDownload;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.FileUtile;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GuideImgManager extends BaseManager {
    /**
     * One request object, reused by every call this manager makes.
     */
    GuideImgReq req = new GuideImgReq();

    private static GuideImgManager manager;

    /**
     * Lazily creates a single shared instance with no RequestBack attached.
     */
    public static GuideImgManager getInstance() {
        if (manager == null) {
            manager = new GuideImgManager(null);
        }
        return manager;
    }

    public GuideImgManager(RequestBack callBack) {
        super(callBack);
    }

    /**
     * While true, request() returns without building a call; the success and failure callbacks
     * both set it back to false.
     */
    boolean isDo ;
    /**获取启动图*/
    public void request() {
        if(isDo){
            return;
        }
        Retrofit retrofit = NetSource.getRetrofit();
        GuideApi api = retrofit.create(GuideApi.class);

        Call call = api.getGuideImg(getHeadMap(req), req);
        Execute e = new Execute<ResultObject<SysParam>>(call) {

            @Override
            public Object getObject(Response<ResultObject<SysParam>> stringResponse) {
                SysParam obj = stringResponse.body().getObj();
                // A response without an object leaves the local file untouched and returns null.
                if(obj == null){
                    return obj;
                }
                if (TextUtils.isEmpty(obj.paramValue)){
                    //删除本地文件
                    String launchPath = Constant.getLaunchPath();
                    FileUtile.deleteFile(new File(launchPath));
                    return obj;
                } else {
                    //更新下载启动图
                    String launchPath = Constant.getLaunchPath();
                    File launchFile = new File(launchPath);
                    // Clearing the saved record when the file is missing keeps the stored value
                    // from describing a file that isn't on disk.
                    if (!launchFile.exists()){
                        //删除上次更新的记录
                        DataSave.stringSave(DataSave.GUIDE_IMG,"");
                    }
                    ImageDownload.getInstance().imageDownload(BaseApplication.context,obj.paramValue,null);
                }
                // Only the download branch reaches here; the null and empty cases return obj
                // directly.
                return super.getObject(stringResponse);
            }

            @Override
            public int onDealSucceed(int what) {
                isDo = false;
                return super.onDealSucceed(what);
            }

            @Override
            public int onDealFailed(int what) {
                isDo = false;
                return super.onDealFailed(what);
            }
        };
    }
}
