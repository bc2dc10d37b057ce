/*
 * Shares a mini-program card through the WeChat Open SDK. shareMinProgram builds the mini-program
 * target and the message around it, attaches a thumbnail from getThumbData, and sends the request
 * to a chat. getThumbData decodes a bundled drawable and scales it to 150×150. It then passes the
 * scaled bitmap to bmpToByteArray, which encodes it as PNG bytes and recycles it.
 */
package cn.midaza.h5calllibpalmap.bgjava;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.midaza.h5calllibpalmap.R;
import cn.midaza.h5calllibpalmap.util.RecorderInit;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class ShareManager {

    public static void shareMinProgram(Context context,String name,String subtitle,String data){
        // A new API handle is created on every call from RecorderInit.WX_APPID.
        IWXAPI api = WXAPIFactory.createWXAPI(context, RecorderInit.WX_APPID);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://www.hospital.example/";
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The query string is appended directly after "?", so data becomes the query of the path
        // exactly as passed.
        miniProgramObj.path = "pages/indoorNav/indoorNav?" +data;     // 小程序页面路径;对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        Log.d("ShareHelper","分享的位置：pages/map/mapView?"+data);
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = name;                    // 小程序消息title
        msg.description = subtitle;               // 小程序消息desc
        msg.thumbData = getThumbData(context);                      // 小程序消息封面图片，小于128k
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        //微信分享，0(WXSceneSession)是分享给微信好友，WXSceneTimeline是分享到朋友圈
        req.scene = 0;
        // The boolean that sendReq returns is discarded, so callers get no sign of whether the
        // request was handed off.
        api.sendReq(req);
    }

    private static byte[] getThumbData(Context mContext) {
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.min);
        // The scaled copy is made before the source is recycled, and filtering is on so the
        // downscale is smoothed.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        return bmpToByteArray(thumbBmp, true);
    }

    private static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling happens only after compress has written the pixels into the stream, so the
            // returned bytes are unaffected.
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream does nothing; the try exists only because close is
            // declared to throw IOException.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
