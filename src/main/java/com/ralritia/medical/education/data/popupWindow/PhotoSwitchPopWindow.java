/*
 * Shows a full-screen popup that offers a choice between picking an image from the gallery and
 * taking a photo, with a cancel button and a transparent area that both close it. Every option
 * first dismisses the popup and clears its PopupWindow reference, and DocListPopupWindow builds a
 * new instance for each upload tap. Results return to the host activity's onActivityResult:
 * request code 2 for the gallery, and Constant.REQUEST_CODE_CAMERA for the camera, whose output
 * file Uri is kept in Constant.PICTURES_IMAGE_URL.
 */
package com.ralritia.medical.education.data.popupWindow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralritia.medical.R;
import com.ralritia.medical.education.constant.Constant;

import java.io.File;

public class PhotoSwitchPopWindow {
    private final static String TAG_CLASS = PhotoSwitchPopWindow.class.getSimpleName();
    private PopupWindow popBanLiveSpeak;
    private LinearLayout ll_tran_live;
    private TextView tv_ban_live_speak;
    private TextView tv_speak_cannel;
    private TranOnClickListener tranOnClickListener = new TranOnClickListener();
    private PhotoOnClickListener photoOnClickListener = new PhotoOnClickListener();
    private CannelOnClickListener cannelOnClickListener = new CannelOnClickListener();
    private PictureOnClickListener pictureOnClickListener = new PictureOnClickListener();
    private LinearLayout ll_pd_taking_pictures;
    private Context mContext;
    private Activity mActivity;

    public PhotoSwitchPopWindow(Activity mActivity, Context mContext) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        initView(mContext);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_live_speak_window, null);
        // Unlike the document list, this window is focusable from construction.
        popBanLiveSpeak = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ll_tran_live = (LinearLayout) view.findViewById(R.id.ll_personnel_transparent_live);
        tv_ban_live_speak = (TextView) view.findViewById(R.id.tv_pop_ban_speak_live);
        tv_speak_cannel = (TextView) view.findViewById(R.id.tv_pop_speak_cancle);
        ll_pd_taking_pictures = (LinearLayout) view.findViewById(R.id.ll_pd_taking_pictures);
        // The transparent area and the cancel text only close the popup; tv_ban_live_speak opens
        // the gallery and ll_pd_taking_pictures opens the camera.
        ll_tran_live.setOnClickListener(tranOnClickListener);
        tv_ban_live_speak.setOnClickListener(photoOnClickListener);
        tv_speak_cannel.setOnClickListener(cannelOnClickListener);
        ll_pd_taking_pictures.setOnClickListener(pictureOnClickListener);
    }


    public void showPhotoPopupWindow(View parent) {
        popBanLiveSpeak.setAnimationStyle(R.style.AnimBottomIn);
        // The empty background is what lets touches outside the content and the back key dismiss
        // the popup.
        popBanLiveSpeak.setBackgroundDrawable(new BitmapDrawable());
        popBanLiveSpeak.setFocusable(true);
        popBanLiveSpeak.setOutsideTouchable(true);
        popBanLiveSpeak.showAtLocation(parent, Gravity.LEFT, 0, 0);
    }

    private void photoPopDismiss() {
        // After dismissal the reference is nulled, so later dismiss calls on this instance do
        // nothing.
        if (popBanLiveSpeak != null && popBanLiveSpeak.isShowing()) {
            popBanLiveSpeak.dismiss();
            popBanLiveSpeak = null;
        }
    }

    private class TranOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            photoPopDismiss();
        }
    }

    private class PhotoOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            photoPopDismiss();
            // The storage permission is checked before the gallery opens; if it is missing,
            // request code 7 goes to the activity, and mContext must be an Activity for the cast.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
            } else {
                Intent i = new Intent(
                        Intent.ACTION_GET_CONTENT);
                i.setType("image/*");
                ((Activity) mContext).startActivityForResult(i, 2);
            }
        }
    }

    private class CannelOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            photoPopDismiss();
        }
    }

    //拍照获取图片
    private class PictureOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            photoPopDismiss();
            pickFromCamera();
        }
    }

    /**
     * Creates an output file in the app's external cache directory and asks a camera app to write
     * the photo there.
     */
    private void pickFromCamera() {
        File mTmpFile;
        // The file name is the current millisecond count followed by .jpg, so each capture gets a
        // new file.
        String timeStamp = System.currentTimeMillis() + ".jpg";
        mTmpFile = new File(mContext.getExternalCacheDir(), timeStamp);
        Uri fileUri = Uri.fromFile(mTmpFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            fileUri = FileProvider.getUriForFile(mContext, mActivity.getApplicationContext().getPackageName() + ".medical.education.util.FileProviderUtil", mTmpFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        } else {
            fileUri = Uri.fromFile(mTmpFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        }
        Constant.PICTURES_IMAGE_URL = Uri.fromFile(mTmpFile);
        mActivity.startActivityForResult(intent, Constant.REQUEST_CODE_CAMERA);
    }

}
