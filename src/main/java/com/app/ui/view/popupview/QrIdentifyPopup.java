/*
 * Bottom pop-up offering to open a QR code found on screen, save an image, or cancel. checkImage
 * records an image address, screenshots the current activity, decodes it with CodeUtils and stores
 * any text as a single Result. It then posts a message whose handler calls showPop, which hides
 * the identify option when nothing was decoded and shows the window. Tapping identify opens the
 * decoded text only if it passes both URL checks; save hands imageUrl to SDFileHelper. decodeQR is
 * a separate static helper that finds every QR code in a bitmap.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.app.ui.view.popupview.base.BasePopupWindow;
import com.app.utiles.other.SDFileHelper;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.photo.CodeHintsUtils;
import com.app.utiles.photo.CodeUtils;
import com.gj.patient.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class QrIdentifyPopup extends BasePopupWindow {
    private TextView popQrIdentifyTv, popQrSaveTv, popQrCancelTv;

    public QrIdentifyPopup(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate() {
        setPopupWindowView(R.layout.popup_qr_dentify);
        popQrIdentifyTv = (TextView) findViewById(R.id.pop_qr_identify_tv);
        popQrSaveTv = (TextView) findViewById(R.id.pop_qr_save_tv);
        popQrCancelTv = (TextView) findViewById(R.id.pop_qr_cancel_tv);
        popQrIdentifyTv.setOnClickListener(this);
        popQrSaveTv.setOnClickListener(this);
        popQrCancelTv.setOnClickListener(this);
        // If onCreate runs inside super(activity), sdFileHelper must keep having no field
        // initializer, or Java would overwrite this value after super returns.
        sdFileHelper = new SDFileHelper(activity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Closes first, so every option, including cancel, ends the pop-up.
        dismiss();
        switch (v.getId()) {
            case R.id.pop_qr_identify_tv:
                // result is null when nothing was decoded, and then identify does nothing.
                if (result != null && result.length != 0) {
                    //判断是不是一个网址
                    boolean isUrl = false;
                    try {
                        // new URL rejects text without a known protocol. The catch then shows a
                        // toast with the text and leaves isUrl false.
                        URL url = new URL(getQrResult());
                        isUrl = URLUtil.isValidUrl(getQrResult());
                        // URLUtil.isValidUrl and a full match of Patterns.WEB_URL must both pass,
                        // so plain text or a non-web scheme stops here without opening anything.
                        isUrl = isUrl && Patterns.WEB_URL.matcher(getQrResult()).matches();
                    } catch (MalformedURLException e) {
                        ToastUtile.showToast("链接有误:" + getQrResult());
                    }
                    if (!isUrl) {
                        return;
                    }
                    Uri uri = Uri.parse(getQrResult());
                    // ACTION_VIEW lets the system pick an app able to show the link.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                }
                break;
            case R.id.pop_qr_save_tv:
                // Without an address set by checkImage, the save option does nothing.
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                sdFileHelper.loadBitmap(imageUrl, true);
                ToastUtile.showToast("正在下载图片");
                break;
            default:
                break;
        }
    }

    private SDFileHelper sdFileHelper;
    /**
     * Handler(Callback) uses the Looper of the thread creating the popup, so showPop runs on that
     * thread whichever thread calls checkImage.
     */
    private Handler handler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            showPop();
            return false;
        }
    }).get());

    /**
     * 下标
     */
    private int qrIndex = 0;

    /**
     * Returns "" when nothing is stored; otherwise each call yields the next entry and wraps
     * around. With the single result that checkImage stores, a call returns result[0] and sets
     * qrIndex to 1. The next call resets qrIndex to 0, so every call returns the same text.
     */
    private String getQrResult() {
        if (result == null || result.length == 0) return "";
        if (qrIndex >= result.length) {
            qrIndex = 0;
        }
        String text = result[qrIndex].getText();
        qrIndex += 1;
        return text ;
    }

    /**
     * Reads the bitmap's ARGB pixels row by row, converts them to luminance, binarizes with a
     * global histogram and asks ZXing's multi reader for every QR code, using the default hints.
     * Returns null when the bitmap is null or no code is found.
     */
    public static Result[] decodeQR(Bitmap codeBitmap) {
        Result[] result = null;
        if (codeBitmap != null) {
            int width = codeBitmap.getWidth();
            int height = codeBitmap.getHeight();
            int[] pixels = new int[width * height];
            codeBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap bitmap1 = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            QRCodeMultiReader reader = new QRCodeMultiReader();
            try {
                result = reader.decodeMultiple(bitmap1, CodeHintsUtils.getDefaultDecodeHints());
            } catch (NotFoundException e) {
                // NotFoundException is only logged, leaving result null.
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Written by checkImage and read by showPop, getQrResult and onClick.
     */
    private Result[] result;
    private String imageUrl;

    public void checkImage(String url) {
        imageUrl = url;
        // Decodes a screenshot of the current screen, not the image at url; url is kept only for
        // the save option.
        String result = CodeUtils.parseCode(getCurrentImage());
        // An empty decode clears any results from an earlier call.
        if (!TextUtils.isEmpty(result)) {
            // Raw bytes, points and format are left null; only the text is read later.
            this.result = new Result[]{
                    new Result(result, null, null, null)
            };
        } else {
            this.result = null;
        }
        // The pop-up is shown through the handler rather than directly.
        handler.sendEmptyMessage(0);
    }

    private void showPop() {
        // Hiding identify when nothing was decoded leaves only save and cancel.
        if (result == null || result.length == 0) {
            popQrIdentifyTv.setVisibility(View.GONE);
        } else {
            popQrIdentifyTv.setVisibility(View.VISIBLE);
        }
        // Anchors to the activity's content root at the bottom.
        showLocation(activity.findViewById(android.R.id.content), Gravity.BOTTOM);
    }

    /**
     * 获取当前Activity的截屏（去掉状态栏）
     */
    private Bitmap getCurrentImage() {
        //1.构建Bitmap
        View decorView = activity.getWindow().getDecorView();
        decorView.buildDrawingCache();
        //2.获取状态栏高度
        Rect frame = new Rect();
        // frame.top, the top of the visible area, serves as the status bar height.
        decorView.getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        //3.获取屏幕长和高
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        defaultDisplay.getSize(outPoint);
        int width = outPoint.x;
        int height = outPoint.y;
        //4.去掉状态栏
        decorView.setDrawingCacheEnabled(true);
        // Crops the status bar away. On a 1080x1920 display with frame.top 72, this takes rows 72
        // through 1919, giving a 1080x1848 bitmap. The region must fit inside the cached image.
        Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache(), 0, statusBarHeight, width, height - statusBarHeight);
        // The drawing cache is released once the cropped bitmap has been taken.
        decorView.destroyDrawingCache();

        return bitmap;
    }
}
