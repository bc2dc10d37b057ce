/*
 * Process-wide singleton that builds a Retrofit-backed FileUploadService and registers a WeChat
 * app id. Both results are kept in public static fields, so init must run before fileUploadService
 * or WX_APPID is read.
 */
package cn.midaza.h5calllibpalmap.util;

import android.content.Context;

import cn.midaza.h5calllibpalmap.service.FileUploadService;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RecorderInit {
    private static RecorderInit instance = new RecorderInit();
    public static FileUploadService fileUploadService;
    public static String WX_APPID = "";

    private RecorderInit() {
    }

    public static RecorderInit getInstance() {
        return instance;
    }

    /**
     * Creates the upload service with a Gson converter, stores the app id, and registers it
     * through the WeChat API object; calling it again replaces both static values.
     */
    public void init(Context context, String wxAppId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://third.mapservice.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        fileUploadService = retrofit.create(FileUploadService.class);
        WX_APPID = wxAppId;
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, WX_APPID, true);
        iwxapi.registerApp(WX_APPID);
    }

    private static void initRecorder(Context context) {
    }
}
