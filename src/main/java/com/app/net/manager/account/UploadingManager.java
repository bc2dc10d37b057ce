/*
 * Uploads a single file as a multipart form, signs the call and attaches fixed request fields,
 * then reports the stored attachment under this class's own result codes. request checks the file
 * and adjusts its upload name. For a PDF, it also records the path and name in pdfBean for
 * getFile. The other methods look up futures in the shared NetSourceThreadPool by key, to tell
 * whether an upload is still running or to cancel it.
 */
package com.app.net.manager.account;

import android.text.TextUtils;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.common.thread.NetSourceThreadPool;
import com.app.net.req.UploadingBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.accessory.SysAttachment;
import com.app.ui.bean.FilePdfBean;
import com.app.utiles.other.Md5Utile;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Describe:文件\音频上传
 */
public class UploadingManager extends BaseManager {

    public static final int UPLOADING_WHAT_SUCCED = 500;
    public static final int UPLOADING_WHAT_FAILED = 501;


    public UploadingManager(RequestBack back) {
        super(back);
    }

    public void request(File file, String tag)  {
        // A null or missing file is reported straight back as UPLOADING_WHAT_FAILED with no data,
        // an empty string and a fixed message, and nothing is sent.
        if (file==null||!file.exists()) {
            getRequestBack().OnBack(UPLOADING_WHAT_FAILED, null, "", "照片不存在");
            return;
        }
        String name = file.getName();
        // "a.pdf" keeps its name and sets pdfBean, and "a.amr", "a.png" and "a.jpg" keep their
        // names. Anything else gets ".png" appended, so "a.jpeg" is sent as "a.jpeg.png". Only the
        // name sent changes, not the file contents.
        if (name.endsWith(".pdf")) {
            // Only a later PDF replaces pdfBean. After a non-PDF upload, getFile still returns the
            // previous PDF's bean, or null if there was none.
            pdfBean = new FilePdfBean();
            pdfBean.absolutePath = file.getAbsolutePath();
            pdfBean.name = file.getName();
        } else if (!name.endsWith(".amr") && !name.endsWith(".png") && !name.endsWith(".jpg")) {
            name+=".png";
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("multipart/form-data"), file));
        ApiAccount divisionRegion = NetSource.getRetrofit().create(ApiAccount.class);
        // Each upload gets a new UploadingBeanReq, and its fields become plain text parts with no
        // media type.
        UploadingBeanReq req = new UploadingBeanReq();
        RequestBody service = RequestBody.create(null, req.service);
        RequestBody spid = RequestBody.create(null, req.spid);
        RequestBody oper = RequestBody.create(null, req.oper);
        RequestBody channel = RequestBody.create(null, req.channel);
        RequestBody version = RequestBody.create(null, req.version);
        RequestBody random = RequestBody.create(null, req.random);
        // The sign is the MD5 of the MD5 of a fixed key string followed by spid and random, so it
        // changes with each request's random value.
        Call<ResultObject<SysAttachment>> call = divisionRegion.uploading(Md5Utile.encode(Md5Utile.encode("SIGN_KEY_PLACEHOLDER") + req.spid + req.random), service, spid, oper, channel, random, version, part);
        // The Execute instance is not kept. Its callbacks return the SysAttachment in obj and
        // always report 500 or 501, regardless of checkCode.
        new Execute<ResultObject<SysAttachment>>(call,tag) {
            @Override
            public Object getObject(Response<ResultObject<SysAttachment>> response) {
                               return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int checkCode) {
                return super.onDealSucceed(UPLOADING_WHAT_SUCCED);
            }

            @Override
            public int onDealFailed(int checkCode) {
                return super.onDealFailed(UPLOADING_WHAT_FAILED);
            }
        };
    }

    public boolean getLoadingPath(String absolutePath) {
        // An empty or null path returns false without a pool lookup.
        if (TextUtils.isEmpty(absolutePath)) return false;
        Future taskFuture = NetSourceThreadPool.getInstance().getTask(absolutePath);
        // This is true only while a future exists for that key and has neither finished nor been
        // cancelled.
        return (taskFuture != null) && !taskFuture.isDone();
    }

    public void stopTask(List<String> checkTagList) {
        // A null or empty list does nothing, and keys with no future are skipped.
        if (checkTagList == null || checkTagList.size() == 0) return;
        for (int i = 0; i < checkTagList.size(); i++) {
            String s = checkTagList.get(i);
            Future taskFuture = NetSourceThreadPool.getInstance().getTask(s);
            if (taskFuture != null) {
                // cancel(true) also interrupts the task if it is already running.
                taskFuture.cancel(true);
            }
        }
    }

    /**
     * 停止上传任务
     */
    public void stopTask(String absolutePath) {
        if (TextUtils.isEmpty(absolutePath)) return;
        Future taskFuture = NetSourceThreadPool.getInstance().getTask(absolutePath);
        // If no future exists under this key, there is nothing to stop.
        if (taskFuture == null) return;
        taskFuture.cancel(true);
    }

    FilePdfBean pdfBean;

    public FilePdfBean getFile() {
        return pdfBean;
    }
}
