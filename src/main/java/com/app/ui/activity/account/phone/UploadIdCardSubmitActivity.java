/*
 * Lets the user photograph or pick the front and back of an ID card, uploads each image, then
 * submits both attachment ids for checking and, on success, opens the mobile-update screen. A tap
 * on a card image records the side (0 front, 1 back) in currSelect and opens the photo popup.
 * onActivityResult hands the first chosen image to uploadImg, which compresses it and uploads it
 * tagged with that index. OnBack stores the returned attachment id in imgsIds at that index and
 * shows the image, and submit refuses until both slots hold ids. A successful check keeps the
 * returned token and passes it to the next screen along with the patient, phone and type.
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

import com.app.net.manager.account.UploadIDCardSubmitManager;
import com.app.net.manager.account.UploadingManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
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
 * 上传身份证验证
 */
public class UploadIdCardSubmitActivity extends NormalActionBar {

    /**
     * Extra "arg0"; checkSuccess opens the next screen only when it is "1" or "2".
     */
    private String updateType;
    /**
     * Extra "arg1", passed unchanged to the next screen.
     */
    private String VcPhone;
    /**
     * Patient from the "bean" extra; setBindData and submit read its fields, so the extra must be
     * present.
     */
    protected SysCommonPatVo pat;
    private ImageSelectManager mImageSelectManager;
    private ImageView uploadIdcardProsIv, uploadIdcardConsIv;
    private LinearLayout upCardLl;
    /**
     * Attachment ids returned by the upload, filled in OnBack; submit sends no request unless both
     * are non-empty.
     */
    private String[] imgsIds = new String[2];//0前面,1后面
    /**
     * Local paths of the compressed files, recorded before each upload starts.
     */
    private String[] imgPaths = new String[2];//0前面,1后面
    /**
     * Set by a card tap before the popup opens; while it is -1, onActivityResult ignores any
     * chosen image.
     */
    private int currSelect = -1; //当前选择的是哪个，从0开始
    private UpIdPhotoPopupView photoPopupView;
    private DialogCheckIdcard mDialogCheckIdcard;
    /**
     * Token from a successful check, forwarded by checkSuccess.
     */
    private String checkToken;

    private TextView mobileNameTv, mobileIdcardTv, mobilePhoneTv;


    private UploadIDCardSubmitManager mUploadIDCardManager;
    private UploadingManager uploadingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_idcard_view_submit);
        setDefaultBar("上传证件");
        // Views and the popup must exist before setBindData writes the patient's details into
        // them.
        initCurrView();
        updateType = getStringExtra("arg0");
        VcPhone = getStringExtra("arg1");
        pat = (SysCommonPatVo) getObjectExtra("bean");
        // Reads pat, so it has to run after the extras are read.
        setBindData();
        mUploadIDCardManager = new UploadIDCardSubmitManager(this);
        uploadingManager = new UploadingManager(this);
    }

    private void setBindData() {
        Spanned mobileName;
        // Label and value are each passed with their own color, matched by position in the two
        // arrays.
        mobileName = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{
                "姓名：", pat.compatName});
        mobileNameTv.setText(mobileName);

        Spanned mobileidcard;
        mobileidcard = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{
                "身份证号：", pat.getHintCard()});
        mobileIdcardTv.setText(mobileidcard);

        Spanned mobilephone;
        mobilephone = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{
                "已有的登录账号：", pat.getHintPhone()});
        mobilePhoneTv.setText(mobilephone);
    }

    private void initCurrView() {
        upCardLl = findViewById(R.id.up_card_ll);
        mobileNameTv = findViewById(R.id.mobile_name_tv);
        mobileIdcardTv = findViewById(R.id.mobile_idcard_tv);
        mobilePhoneTv = findViewById(R.id.mobile_phone_tv);
        uploadIdcardProsIv = findViewById(R.id.upload_idcard_pros_iv);
        uploadIdcardConsIv = findViewById(R.id.upload_idcard_cons_iv);
        photoPopupView = new UpIdPhotoPopupView(this);
        // Take and choose both go through ImageSelectManager, and the picked image comes back
        // through onActivityResult.
        photoPopupView.setOnPhotoListener(new PhotoListener());
        mImageSelectManager = new ImageSelectManager(this);
        mDialogCheckIdcard = new DialogCheckIdcard(this);
    }

    @OnClick({R.id.upload_idcard_pros_iv, R.id.upload_idcard_cons_iv, R.id.upload_idcard_submit_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.upload_idcard_pros_iv:
                // The index chosen here later tags the upload, so its result lands in slot 0.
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
        // A side whose upload is pending or has failed still has an empty slot and blocks the
        // request.
        if (TextUtils.isEmpty(imgsIds[0]) || TextUtils.isEmpty(imgsIds[1])) {
            ToastUtile.showToast("请先上传您的身份证正反面照片");
            return;
        }

        // Front id then back id, in that order; the check dialog stays up until OnBack gets
        // success or failure.
        mUploadIDCardManager.setPatIdData(pat.patId, imgsIds[0], imgsIds[1]);
        mUploadIDCardManager.doRequest();
        mDialogCheckIdcard.showSimple();

    }

    @Override
    public void OnBack(int what, Object obj, String code, String message) {
        switch (what) {
            case UploadingManager.UPLOADING_WHAT_SUCCED:
                //上传图片
                SysAttachment att = (SysAttachment) obj;
                // message carries the index string that uploadImg sent with the file; for example
                // "1" puts the id in imgsIds[1] and shows the back image.
                int k = Integer.parseInt(message);
                imgsIds[k] = att.attaId;
                setSelectImage(Integer.parseInt(message), att.url);
                dialogDismiss();
                message = null;
                break;
            case UploadingManager.UPLOADING_WHAT_FAILED:
                //上传图片失败
                ToastUtile.showToast("上传图片失败");
                // The slot is not cleared, so an id from an earlier successful upload of that side
                // still counts for submit.
                dialogDismiss();
                break;
            case UploadIDCardSubmitManager.UPLOADIDCARDMANAGER_SUCC://成功
                checkToken = (String) obj;
                mDialogCheckIdcard.dismiss();
                checkSuccess();
                break;
            case UploadIDCardSubmitManager.UPLOADIDCARDMANAGER_FAIL:
                // A non-empty code is shown in the dialog as the failure reason; otherwise the
                // dialog just closes.
                if (!TextUtils.isEmpty(code)) {
                    //验证失败
                    mDialogCheckIdcard.showInfo(code);
                    code = null;
                } else {
                    mDialogCheckIdcard.dismiss();
                }
                break;
        }
        // Base handling runs after the cases and gets code as null whenever the dialog has already
        // shown it.
        super.OnBack(what, obj, code, message);
    }

    private void checkSuccess() {
        // Both known types open the same screen with the type forwarded; any other value does
        // nothing.
        switch (updateType) {
            case "1"://修改相关的 其他数据
                ActivityUtile.startActivity(UpdateHisMobileSubmitActivity.class, pat, checkToken, VcPhone, updateType);
                break;
            case "2"://修改相关的 其他数据
                ActivityUtile.startActivity(UpdateHisMobileSubmitActivity.class, pat, checkToken, VcPhone, updateType);
                break;
        }
    }

    /**
     * Routes the popup's choices to the image selector; cancel leaves currSelect as it was.
     */
    class PhotoListener implements UpIdPhotoPopupView.OnPhotoListener {

        @Override
        public void onPhotoTake() {
            mImageSelectManager.getSinglePhotoConfig();
        }

        @Override
        public void onPhotoChoose() {
            mImageSelectManager.getMoreConfig(1, null);
        }

        @Override
        public void onPhotoCancel() {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results the manager recognises become image entities; an empty list means nothing was
        // chosen, and nothing happens.
        List<ImageEntity> list = mImageSelectManager.onActivityResult(requestCode, resultCode, data);
        if (!EmptyUtils.isListEmpty(list)) {
            if (currSelect != -1) {
                // Only the first entity is used, because each tap fills one side.
                String nativePath = list.get(0).imagePath;
                uploadImg(currSelect, nativePath);
            }
        }
    }

    /***
     * 上传图片
     *
     * @param curr
     * @param nativePath
     */
    private void uploadImg(int curr, String nativePath) {
//        如果为空不处理
        if (TextUtils.isEmpty(nativePath)) {
            return;
        }
        //先压缩
        String filepath = PictureCompressUtil.compressImage(nativePath);
        File file = new File(filepath);
        if (!file.exists()) {
            return;
        }
        DLog.e("Linfo", "curr: " + curr + " , nativePath: " + nativePath
                + " , filepath: " + filepath);
        imgPaths[curr] = filepath;//上传的临时图片
        // The index travels as a string tag so OnBack can tell front from back; for example curr 0
        // is sent as "0".
        uploadingManager.request(file, curr + "");
        // OnBack closes this dialog on either upload outcome.
        dialogShow();
    }

    /***
     * 设置 选择的 图片
     *
     * @param curr
     * @param path
     */
    private void setSelectImage(int curr, String path) {
        String nativePath = imgPaths[curr];
        // Shows the server URL in that side's view, with a default image for each side.
        if (curr == 0) {
            ImageLoadingUtile.loading(this, path, R.mipmap.idcard_pros_bg, uploadIdcardProsIv);
        } else {
            ImageLoadingUtile.loading(this, path, R.mipmap.idcard_cons_bg, uploadIdcardConsIv);
        }
    }
}
