/*
 * Uploads one file as a multipart form to an upload endpoint that also takes an attachment model
 * type, a file type and a file name, and reports results as 8100 or 8101. setDataFile stores the
 * file and starts a fresh request, and setDataChatAudio then marks that request as consultation
 * audio. request builds the parts, signs the call and sends it. The order matters, because
 * setDataFile discards any earlier settings.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.UploadingBeanQiniuReq;
import com.app.net.res.ResultObject;
import com.app.net.res.accessory.SysAttachment;
import com.app.utiles.other.Md5Utile;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UploadingQiniuManager extends BaseManager {

    public static final int UPLOADING_WHAT_SUCCEED = 8100;
    public static final int UPLOADING_WHAT_FAILED = 8101;


    public UploadingQiniuManager(RequestBack back) {
        super(back);
    }

    private File file;
    private UploadingBeanQiniuReq req;

    protected void init() {
        // Every call builds a new request, so values set before are lost.
        req = new UploadingBeanQiniuReq();
    }

    public void setDataFile(File file) {
        init();
        this.file = file;
    }

    public void setDataChatAudio() {
        // req must exist, so call this after setDataFile. Calling it before throws
        // NullPointerException, and calling setDataFile afterwards discards both values.
        req.attaModelType = "CONSULT_MESSAGE";
        req.fileType = "AUDIO";
    }


    public void request(String tag) {
        // A null or missing file is reported straight back as UPLOADING_WHAT_FAILED (8101), and
        // nothing is sent.
        if (file == null || !file.exists()) {
            getRequestBack().OnBack(UPLOADING_WHAT_FAILED, null, "", "照片不存在");
            return;
        }
        String name=file.getName();
        // Only IMAGE uploads get a name fix: "a.jpeg" becomes "a.jpeg.png" while "a.jpg" stays.
        // Audio names such as "v.amr" are sent unchanged.
        if("IMAGE".equals(req.fileType)){
            if(!name.endsWith(".png")&&!name.endsWith(".jpg")){
                name+=".png";
            }
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("multipart/form-data"), file));
        ApiAccount divisionRegion = NetSource.getRetrofit().create(ApiAccount.class);
        RequestBody service = RequestBody.create(null, req.service);
        RequestBody spid = RequestBody.create(null, req.spid);
        RequestBody oper = RequestBody.create(null, req.oper);
        RequestBody channel = RequestBody.create(null, req.channel);
        RequestBody random = RequestBody.create(null, req.random);
        RequestBody version = RequestBody.create(null, req.version);

        RequestBody attaModelType = RequestBody.create(null, req.attaModelType);
        RequestBody fileType = RequestBody.create(null, req.fileType);
        // The adjusted name is sent twice, once as the file part's name and once as its own
        // fileName field.
        RequestBody fileName = RequestBody.create(null, name);
        // The sign is the MD5 of the MD5 of a fixed key string followed by spid and random, so
        // each request's random value changes it.
        Call<ResultObject<SysAttachment>> call = divisionRegion.uploadingQiniu(Md5Utile.encode(Md5Utile.encode("SIGN_KEY_PLACEHOLDER") + req.spid + req.random), service, spid, oper, channel, random, attaModelType, fileType, fileName, version, part);
        // The Execute instance is not kept. Its callbacks return the SysAttachment in obj and
        // always report this class's codes, whatever checkCode arrives.
        new Execute<ResultObject<SysAttachment>>(call, tag, "") {
            @Override
            public Object getObject(Response<ResultObject<SysAttachment>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int checkCode) {
                return super.onDealSucceed(UPLOADING_WHAT_SUCCEED);
            }

            @Override
            public int onDealFailed(int checkCode) {
                return super.onDealFailed(UPLOADING_WHAT_FAILED);
            }
        };
    }
}
