/*
 * Collects the front and back photos of an ID card, uploads each, then submits both for a check
 * against the patient's name and ID number. A click on an image sets currSelect to 0 (front) or 1
 * (back) and opens a photo popup, and PhotoListener starts the picker or camera. onActivityResult
 * compresses the picked file and uploads it tagged with that slot. OnBack stores the returned
 * attachment id in the slot and shows the image. submit needs both ids; a passed check opens the
 * mobile or address edit screen chosen by "arg0".
 */
package com.app.ui.activity.account.phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.manager.account.UploadIDCardManager;
import com.app.net.manager.account.UploadingManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.address.UpdateHisAddressDetailActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.DialogCheckIdcard;
import com.app.ui.view.popupview.UpIdPhotoPopupView;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.image.PictureCompressUtil;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.photo.ImageSelectManager;
import com.images.config.entity.ImageEntity;

import java.io.File;
import java.util.List;

/**
 * 上传IDCARD操作类
 */
public class UploadIdCardActivity extends NormalActionBar {
   private ImageView uploadIdcardProsIv;//正面
    private ImageView uploadIdcardConsIv;//反面
    private TextView mobileNameTv;
    private TextView mobileIdcardTv;
    private TextView mobilePhoneTv;
    private LinearLayout upCardLl;


    //put下参数
    private String[] imgsIds = new String[2];
    /**
     * Compressed local file paths by slot, written in uploadImg.
     */
    private String[] imgPaths = new String[2];
    /**
     * -1 means no slot has been chosen yet, and onActivityResult then ignores picked images.
     */
    private int currSelect = -1;
    private String updateType;// 1 modify mobile  2 modify address
    protected SysCommonPatVo pat;
    private ImageSelectManager mImageSelectManager;
    private UpIdPhotoPopupView photoPopupView;
    private UploadIDCardManager mUploadIDCardManager;
    private UploadingManager uploadingManager;
    private DialogCheckIdcard mDialogCheckIdcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_idcard_view);
        setDefaultBar("上传证件");
        initCurrView();
        updateType = getStringExtra("arg0");
        // pat must be present, because setBindData on the next line reads its fields straight
        // away.
        pat = (SysCommonPatVo) getObjectExtra("bean");
        // Runs after initCurrView so the three text views it fills already exist.
        setBindData();
        mUploadIDCardManager = new UploadIDCardManager(this);
        uploadingManager = new UploadingManager(this);
    }

    private void setBindData() {
        // Each line pairs a gray label with a darker value; the card number and phone come from
        // pat's hint getters.
        Spanned colorHtml = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"姓名：", pat.compatName});
        mobileNameTv.setText(colorHtml);

        Spanned colorHtml1 = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"身份证号：", pat.getHintCard()});
        mobileIdcardTv.setText(colorHtml1);

        Spanned colorHtml2 = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"医院已有手机号为：", pat.getHintPhone()});
        mobilePhoneTv.setText(colorHtml2);
    }

    private void initCurrView() {
        upCardLl = (LinearLayout) findViewById(R.id.up_card_ll);
        mobileNameTv = (TextView) findViewById(R.id.mobile_name_tv);
        mobileIdcardTv = (TextView) findViewById(R.id.mobile_idcard_tv);
        mobilePhoneTv = (TextView) findViewById(R.id.mobile_phone_tv);
        uploadIdcardProsIv = (ImageView) findViewById(R.id.upload_idcard_pros_iv);
        uploadIdcardConsIv = (ImageView) findViewById(R.id.upload_idcard_cons_iv);
        photoPopupView = new UpIdPhotoPopupView(this);
        photoPopupView.setOnPhotoListener(new PhotoListener());
        mImageSelectManager = new ImageSelectManager(this);
        mDialogCheckIdcard = new DialogCheckIdcard(this);
    }

    @OnClick({R.id.upload_idcard_pros_iv, R.id.upload_idcard_cons_iv, R.id.upload_idcard_submit_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.upload_idcard_pros_iv:
                currSelect = 0;
                photoPopupView.showLocation(upCardLl, Gravity.BOTTOM);
                break;
            case R.id.upload_idcard_cons_iv:
                currSelect = 1;
                photoPopupView.showLocation(upCardLl, Gravity.BOTTOM);
                break;
            case R.id.upload_idcard_submit_tv:
                submit();
                break;
        }
    }

    private void submit() {
        // Both sides must be uploaded first; e.g. with only imgsIds[0] set, the toast is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(imgsIds[0]) || TextUtils.isEmpty(imgsIds[1])) {
            ToastUtile.showToast("请先上传您的身份证正反面照片");
            return;
        }
        mUploadIDCardManager.setData(pat.compatId, imgsIds[0], imgsIds[1]);
        mUploadIDCardManager.setIdcard(pat.compatName, pat.compatIdcard);
        mUploadIDCardManager.doRequest();
        // The check dialog stays open until OnBack receives the success or failure result.
        mDialogCheckIdcard.showSimple();
    }

    @Override
    public void OnBack(int tag1, Object obj, String msg, String tag2) {
        switch (tag1) {
            // 上传图片成功
            case UploadingManager.UPLOADING_WHAT_SUCCED:
                SysAttachment bean = (SysAttachment) obj;
                // tag2 is the slot string given in uploadImg, so an upload sent as "1" fills
                // imgsIds[1] and the back image view.
                int flag = Integer.parseInt(tag2);
                imgsIds[flag] = bean.attaId;
                setSelectImage(Integer.parseInt(tag2), bean.url);
                // 关闭dialog
                dialogDismiss();
                // tag2 is cleared so the base handler gets null instead of the slot index.
                tag2 = null;
                break;
            case UploadingManager.UPLOADING_WHAT_FAILED:
                ToastUtile.showToast("上传图片失败");
                dialogDismiss();
                break;
            case UploadIDCardManager.UPLOADIDCARDMANAGER_SUCC:
                mDialogCheckIdcard.dismiss();
                checkSuccess();
                break;
            case UploadIDCardManager.UPLOADIDCARDMANAGER_FAIL:
                if (!TextUtils.isEmpty(msg)) {
                    // A failure message is shown inside the check dialog, and msg is nulled before
                    // it reaches super.OnBack.
                    mDialogCheckIdcard.showInfo(msg);
                    msg = null;
                } else {
                    mDialogCheckIdcard.dismiss();
                }
                break;
        }
        super.OnBack(tag1, obj, msg, tag2);
    }

    private void checkSuccess() {
        // "1" opens the mobile edit screen and keeps this one open; "2" opens the address screen
        // and finishes this one; any other value does nothing.
        switch (updateType) {
            case "1":
                ActivityUtile.startActivitySerializable(UpdateHisMobileActivity.class,pat);
                break;
            case "2":
                ActivityUtile.startActivitySerializable(UpdateHisAddressDetailActivity.class,pat);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned image is used, for the slot recorded by the last click.
        List<ImageEntity> list = mImageSelectManager.onActivityResult(requestCode, resultCode, data);
        if (!EmptyUtils.isListEmpty(list)) {
            if (currSelect == -1) {
                return;
            }
            String nativePath = list.get(0).imagePath;
            uploadImg(currSelect, nativePath);
        }
    }

    private void uploadImg(int curr, String nativePath) {
        if (TextUtils.isEmpty(nativePath)) {
            return;
        }
        // The compressed copy is uploaded; if that file does not exist, nothing is sent and no
        // dialog is shown.
        String filepath = PictureCompressUtil.compressImage(nativePath);
        File file = new File(filepath);
        if (!file.exists()) {
            return;
        }
        DLog.e("Linfo", "curr: " + curr + " , nativePath: " + nativePath + " , filepath: " + filepath);
        imgPaths[curr] = filepath;
        // The slot index travels as the upload's tag and comes back as tag2 in OnBack.
        uploadingManager.request(file, curr + "");
        dialogShow();
    }

    /**
     * Loads the server url into the slot's view, with the matching front or back placeholder
     * image.
     */
    private void setSelectImage(int curr, String filepath) {
        String imgPath = imgPaths[curr];
        if (curr == 0) {
            ImageLoadingUtile.loading(this, filepath, R.mipmap.idcard_pros_bg, uploadIdcardProsIv);
        } else {
            ImageLoadingUtile.loading(this, filepath, R.mipmap.idcard_cons_bg, uploadIdcardConsIv);
        }
    }

    class PhotoListener implements UpIdPhotoPopupView.OnPhotoListener {

        @Override
        public void onPhotoChoose() {
            // Opens the gallery picker; the result arrives in onActivityResult.
            mImageSelectManager.getMoreConfig(1, null);
        }

        @Override
        public void onPhotoTake() {
            // Opens the camera for one photo, which also returns through onActivityResult.
            mImageSelectManager.getSinglePhotoConfig();
        }

        @Override
        public void onPhotoCancel() {

        }
    }
}
