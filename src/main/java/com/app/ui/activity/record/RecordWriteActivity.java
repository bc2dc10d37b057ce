/*
 * Screen for writing a new medical-history record with a description, a date that starts as today,
 * and up to nine pictures. Saving through option validates the input, then uploads the pending
 * pictures one at a time through UploadingManager. Each upload success reaches OnBack, which moves
 * that picture from images to uploadAttaList and starts the next upload, or calls addIllRecord
 * once none remain. A successful add posts an IllEvent and closes the screen. isUpdate is shared
 * by option and OnBack to block a second run while uploads are in flight, and the two picture
 * lists together decide what showImages draws and what each slot tap does.
 */
package com.app.ui.activity.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.UploadingManager;
import com.app.net.manager.health.HistoryAddManager;
import com.app.net.req.health.AddHistoryReq;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.health.SysMedicalHistroy;
import com.app.ui.activity.R;
import com.app.ui.activity.action.PopupViewActivity;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.event.IllEvent;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.time.DateTimeDialog;
import com.app.utiles.time.DateUtile;
import com.images.config.entity.ImageEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordWriteActivity extends PopupViewActivity implements DateTimeDialog.OnPickerDialogListener {
    private DateTimeDialog dateTimeDialog = new DateTimeDialog(this);
    @BindView(R.id.add_record_lin)
    LinearLayout addRecordLin;
    @BindView(R.id.record_date_tv)
    TextView recordDateTv;
    @BindView(R.id.record_content_et)
    EditText recordContentEt;
    /**
     * Attachments already uploaded; they are shown first in the grid and count against the
     * nine-picture total.
     */
    private List<SysAttachment> uploadAttaList = new ArrayList<>();
    /**
     * Pictures chosen but not yet uploaded; the first entry is always the next one sent.
     */
    private List<ImageEntity> images = new ArrayList<>();
    private HistoryAddManager addManager;
    /**
     * True from the first upload until a failure, another non-success result or the record being
     * added.
     */
    private boolean isUpdate;
    private boolean isUpdateImage;
    private UploadingManager uploadingManager;
    @BindView(R.id.upload_iv)
    ImageView uploadIv;
    private DialogCustomWaiting dialog;
    @BindView(R.id.upload_tv_lt)
    LinearLayout upload_tvLt;
    @BindViews({R.id.image_1_iv, R.id.image_2_iv, R.id.image_3_iv, R.id.image_4_iv, R.id.image_5_iv,
            R.id.image_6_iv, R.id.image_7_iv, R.id.image_8_iv, R.id.image_9_iv})
    ImageView[] imageIvs;
    /**
     * Set to 1 for a camera shot and 2 for a gallery pick, and it decides whether getImage appends
     * or replaces.
     */
    private int getImageType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_write);
        setBarColor();
        setBarTvText(1, "添加档案");
        setBarTvText(2, "保存");
        setBarBack();
        showLine();
        // Binding has to follow setContentView, because the lookups need the inflated layout; the
        // calls below use the bound views.
        ButterKnife.bind(this);
        initSeteleView(addRecordLin);
        hideRecord();
        dateTimeDialog.setOnPickerDialogListener(this);
        addManager = new HistoryAddManager(this);
        dialog = new DialogCustomWaiting(this);
        Date d = new Date();
        // Defaults to today in the same year-month-day text that addIllRecord converts back to a
        // time.
        recordDateTv.setText(DateUtile.getDateFormat(d, DateUtile.DATA_FORMAT_YMD));
        // Both picture lists are empty here, so slot 0 shows the add-photo icon and the other
        // slots are invisible.
        showImages();
    }

    @Override
    protected void option() {
        if (TextUtils.isEmpty(recordContentEt.getText().toString().trim())) {
            ToastUtile.showToast("请输入描述");
            return;
        }
        if (TextUtils.isEmpty(recordDateTv.getText().toString())) {
            ToastUtile.showToast("请选择时间");
            return;
        }
        // While uploads run, another save tap only re-shows a dismissed waiting dialog and starts
        // nothing new.
        if (isUpdate && !dialog.isShowing()) {
            dialog.show();
            return;
        } else if (isUpdate) {
            return;
        }
        // With pictures pending, the record request is not sent here; OnBack sends it after the
        // last upload succeeds.
        if (images.size() != 0) {
            imageUploading();
        } else addIllRecord();
        // Shown on both paths; OnBack dismisses it on failure or completion.
        dialog.show();
    }

    @Override
    public void onPickerDate(int y, int m, int d) {
        // Pads the month and day to two digits, so m=3 and d=7 give "-03-07"; the ternary yields
        // the int 0 or an empty string before concatenation.
        recordDateTv.setText(y + "-" + (m < 10 ? 0 : "") + m + "-" + (d < 10 ? 0 : "") + d);

    }

    @Override
    public void onPickerTime(int h, int m) {

    }

    //添加病历记录
    private void addIllRecord() {
        String comment = recordContentEt.getText().toString().trim();
        Date d1 = DateUtile.stringToDate(recordDateTv.getText()
                .toString(), new Date());
        // The chosen date, as epoch milliseconds, becomes medicalTime.
        long time = d1.getTime();
        AddHistoryReq req = new AddHistoryReq();
        req.medicalContent = comment;
        req.medicalTime = time;
        req.patId = baseApplication.getUser_2().patId;
        ArrayList<String> attaIdList=new ArrayList<>();
        // Sends the attachment ids in upload order.
        for (int i = 0; i <uploadAttaList.size(); i++) {
            attaIdList.add(uploadAttaList.get(i).attaId);
        }
        req.attaIdList=attaIdList;
        addManager.setData(req);
        addManager.request();
    }

    //上传图片
    private void imageUploading() {
        // Set before the request, so a save tap during the upload cannot start a second chain.
        isUpdate = true;
        if (uploadingManager == null) uploadingManager = new UploadingManager(this);
        // The path is passed as the tag too, and OnBack uses it to find and remove the finished
        // entry.
        String path = images.get(0).imagePath;
        uploadingManager.request(new File(path), path);
    }

    @Override
    public void OnBack(int what, Object result, String msg, String tag) {
        switch (what) {
            case UploadingManager.UPLOADING_WHAT_SUCCED://图片上传
                SysAttachment att = (SysAttachment) result;
                // Removes only the first entry with the matching path, so each success shortens
                // images by at most one.
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i).imagePath.equals(tag)) {
                        images.remove(i);
                        break;
                    }
                }
                uploadAttaList.add(att);
                if (images.size() == 0) addIllRecord();
                else imageUploading();
                // super.OnBack receives an empty tag instead of the uploaded path.
                tag = "";
                DLog.e("OnBack","照片上传成功");
                break;
            case UploadingManager.UPLOADING_WHAT_FAILED:
                DLog.e("OnBack","照片上传失败");
                // Attachments already uploaded stay in uploadAttaList, so a later save uploads
                // only the pictures still in images.
                isUpdate = false;
                dialog.dismiss();

                break;
            case BaseManager.WHAT_DEAL_SUCCEED:
                SysMedicalHistroy sysMedicalHistroy = (SysMedicalHistroy) result;
                // The result is given the uploaded attachments and the patient's name before it is
                // posted.
                sysMedicalHistroy.sysAttachmentList = uploadAttaList;
                sysMedicalHistroy.createName=baseApplication.getUser_2().patName;
                isUpdate = false;
                IllEvent ie = new IllEvent();
                ie.type = 1;
                ie.data = sysMedicalHistroy;
                ie.cls = RecordActivity.class;
                EventBus.getDefault().post(ie);
                // super.OnBack receives this completion text in place of the original message.
                msg = "添加完成";
                dialog.dismiss();
                finish();
                break;
            // Any other result, such as a failed record request, ends the save and allows a retry.
            default:
                isUpdate = false;
                dialog.dismiss();
                break;
        }
        super.OnBack(what, result, msg, tag);
    }

    @OnClick({R.id.image_1_iv, R.id.image_2_iv, R.id.image_3_iv, R.id.image_4_iv, R.id.image_5_iv,
            R.id.image_6_iv, R.id.image_7_iv, R.id.image_8_iv, R.id.image_9_iv, R.id.record_date_layout})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.image_1_iv:
                imageClickShow(0);
                break;
            case R.id.image_2_iv:
                imageClickShow(1);
                break;
            case R.id.image_3_iv:
                imageClickShow(2);
                break;
            case R.id.image_4_iv:
                imageClickShow(3);
                break;
            case R.id.image_5_iv:
                imageClickShow(4);
                break;
            case R.id.image_6_iv:
                imageClickShow(5);
                break;
            case R.id.image_7_iv:
                imageClickShow(6);
                break;
            case R.id.image_8_iv:
                imageClickShow(7);
                break;
            case R.id.image_9_iv:
                imageClickShow(8);
                break;
            case R.id.record_date_layout:
                dateTimeDialog.createPickerDialog(this);
                break;
        }
    }

    /**
     * Filled slots are counted as uploaded plus pending; with 2 uploaded and 1 pending, slots 0 to
     * 2 open the preview at that index, and slot 3 is the add slot that opens the photo options.
     */
    private void imageClickShow(int i) {
        if (i < uploadAttaList.size() + images.size()) {
            ArrayList<String> showImagePaths = getImagePaths(false);
            imageSelectManager.previewImageDelect(showImagePaths, i);

        } else {
            upload_tvLt.setVisibility(View.GONE);
            showPhoto();
        }
    }

    @Override
    public void onTakePhoto() {
        getImageType = 1;
        imageSelectManager.getSinglePhotoConfig();
    }

    @Override
    public void onChoosePhoto() {
        // The source paths of the pictures not yet uploaded are passed in as the current
        // selection. Uploaded ones count against the limit, so nine stays the total.
        ArrayList<String> images1 = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            images1.add(images.get(i).imagePathSource);
        }
        getImageType = 2;
        imageSelectManager.getMoreConfig(9 - uploadAttaList.size(), images1);

    }

    @Override
    protected void getImage(List<ImageEntity> images2) {
        // A camera shot adds to the pending list, while a gallery pick returns the whole new
        // selection, since the current picks were passed in as preselected, so it replaces the
        // list.
        if (getImageType == 1) {
            images.addAll(images2);

        } else {
            images = images2;

        }
        showImages();
        if (uploadingManager == null) uploadingManager = new UploadingManager(this);
        isUpdateImage = true;

    }

    /**
     * With 4 paths, slots 0 to 3 show pictures, slot 4 shows the add icon and slots 5 to 8 are
     * invisible; with 9 paths there is no add slot.
     */
    private void showImages() {
        ArrayList<String> showImagePaths = getImagePaths(false);
        for (int i = 0; i < imageIvs.length; i++) {
            if (showImagePaths.size() > i) {
                ImageLoadingUtile.loading(this, showImagePaths.get(i),
                        R.mipmap.default_image, imageIvs[i]);
                imageIvs[i].setVisibility(View.VISIBLE);
            } else if (showImagePaths.size() == i) {
                imageIvs[i].setVisibility(View.VISIBLE);
                imageIvs[i].setImageResource(R.mipmap.ic_add_photo);
            } else imageIvs[i].setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Uploaded URLs come first and pending pictures follow, which is the order imageClickShow
     * indexes; isSource picks each pending picture's source path instead of its prepared path.
     */
    private ArrayList<String> getImagePaths(boolean isSource) {
        ArrayList<String> showImagePaths = new ArrayList<>();
        for (int i = 0; i < uploadAttaList.size(); i++) {
            showImagePaths.add(uploadAttaList.get(i).url);
        }
        for (int i = 0; i < images.size(); i++) {
            ImageEntity imageEntity = images.get(i);
            String url = imageEntity.imagePath;
            if (isSource) url = imageEntity.imagePathSource;
            showImagePaths.add(url);
        }
        return showImagePaths;
    }
}
