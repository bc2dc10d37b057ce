/*
 * Shows one stored medical-history record for viewing, editing and deletion. onCreate reads the
 * record from the "bean" intent extra, fills the date, text and author line, and lays out up to
 * nine image slots. Images live in two lists: uploadAttaList holds attachments already on the
 * server and iamges holds newly picked local files. Slot order is server attachments first, then
 * local ones. Saving checks the text and date, uploads local images one at a time, then sends the
 * update. Network results arrive in OnBack, which posts an IllEvent on success and finishes the
 * activity.
 */
package com.app.ui.activity.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.UploadingManager;
import com.app.net.manager.health.HistoryDeleteManager;
import com.app.net.manager.health.HistoryUpdateManager;
import com.app.net.req.health.UpdateHistoryReq;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.health.SysMedicalHistroy;
import com.app.ui.activity.R;
import com.app.ui.activity.action.PopupViewActivity;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.dialog.DialogFunctionSelect;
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

public class RecordMyActivity extends PopupViewActivity {

    @BindView(R.id.record_date_tv)
    TextView recordDateTv;
    @BindView(R.id.record_content_tv)
    EditText recordContentTv;
    @BindView(R.id.upload_iv)
    ImageView uploadIv;
    @BindView(R.id.record_name_tv)
    TextView recordNameTv;
    @BindView(R.id.record_my_lin)
    LinearLayout recordMyLin;
    @BindViews({R.id.image_1_iv, R.id.image_2_iv, R.id.image_3_iv,
            R.id.image_4_iv, R.id.image_5_iv, R.id.image_6_iv
            , R.id.image_7_iv, R.id.image_8_iv, R.id.image_9_iv})
    ImageView[] imageIvs;
    private DialogCustomWaiting dialog;
    private UploadingManager uploadingManager;
    private HistoryDeleteManager historyDeleteManager;
    private HistoryUpdateManager historyUpdateManager;
    private DateTimeDialog dateTimeDialog = new DateTimeDialog(this);
    private SysMedicalHistroy sysMedicalHistroy;
    /**
     * Attachments already stored on the server. Their attaIds form the update request, and each
     * finished upload is appended here.
     */
    private List<SysAttachment> uploadAttaList = new ArrayList<>();
    /**
     * Local images not yet uploaded. Each successful upload removes its entry, so an empty list
     * means nothing is left to send.
     */
    private List<ImageEntity> iamges = new ArrayList<>();
    private boolean isUpdate;//是否正在修改
    private boolean isUpdateImage;//是否修改图片
    /**
     * A value of 1 means the next getImage result came from the camera and is appended to iamges.
     * Any other value means the picker's full selection replaces the local list.
     */
    private int getImageType;//1吧拍摄的照片放进去2是自己重新添加

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_my);
        setBarColor();
        setBarTvText(1, "档案详情");
        setBarTvText(2, "保存");
        setBarBack();
        showLine();
        // Binding must come after setContentView and before the calls below, which read bound
        // fields.
        ButterKnife.bind(this);
        initSeteleView(recordMyLin);
        hideRecord();
        dateTimeDialog.setOnPickerDialogListener(new TimeListener());
        // The record comes from the intent, and setData plus every later save dereference it.
        sysMedicalHistroy = (SysMedicalHistroy) getObjectExtra("bean");
        dialog = new DialogCustomWaiting(this);
        setData();
        showImages();
    }

    private void setData() {
        // This text is what the date picker later overwrites and what updateIllRecord parses back
        // into a time.
        String stringDate = DateUtile.getDateFormat(sysMedicalHistroy.getShowTime(), DateUtile.DATA_FORMAT_YMD);
        recordDateTv.setText(stringDate);
        recordContentTv.setText(sysMedicalHistroy.medContent);
        String mReadTime = DateUtile.getDateFormat(sysMedicalHistroy.createTime, DateUtile.DATA_FORMAT_YMD_HM);
        recordNameTv.setText(mReadTime + "  由" + sysMedicalHistroy.createName + "添加");
        List<SysAttachment> sysAttachmentList = sysMedicalHistroy.sysAttachmentList;
        // With no attachments, the upload icon shows the add-photo image and the replace control
        // is hidden. uploadAttaList then stays the empty list it started as.
        if (sysAttachmentList == null || sysAttachmentList.size() == 0) {
            uploadIv.setImageResource(R.mipmap.ic_add_photo);
            findViewById(R.id.replace_img_iv).setVisibility(View.GONE);
        } else {
            // The record's own list object is adopted here, so later adds change the record's list
            // directly until keepAttaUlr swaps in a new one.
            uploadAttaList = sysAttachmentList == null ? new ArrayList<SysAttachment>() : sysAttachmentList;
        }
    }

    /**
     * Fills the nine slots from the combined path list. With 3 paths, slots 0 to 2 load images,
     * slot 3 shows the add-photo icon, and slots 4 to 8 are invisible but keep their space. With 9
     * paths no add slot appears.
     */
    private void showImages() {
        ArrayList<String> paths = getImagePaths(false);
        for (int i = 0; i < imageIvs.length; i++) {
            if (paths.size() > i) {
                ImageLoadingUtile.loading(this, paths.get(i), R.mipmap.default_image, imageIvs[i]);
                imageIvs[i].setVisibility(View.VISIBLE);
            } else {
                if (paths.size() == i) {
                    imageIvs[i].setVisibility(View.VISIBLE);
                    imageIvs[i].setImageResource(R.mipmap.ic_add_photo);
                } else {
                    imageIvs[i].setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // The delete manager is created on first use and then reused. The waiting dialog stays up
        // until OnBack dismisses it.
        if (historyDeleteManager == null) {
            historyDeleteManager = new HistoryDeleteManager(this);
        }
        dialog.show();
        historyDeleteManager.setData(sysMedicalHistroy.medId);
        historyDeleteManager.request();
    }

    @Override
    protected void option() {
        if (TextUtils.isEmpty(recordContentTv.getText().toString().trim())) {
            ToastUtile.showToast("请输入描述");
            return;
        }
        if (TextUtils.isEmpty(recordDateTv.getText().toString())) {
            ToastUtile.showToast("请选择时间");
            return;
        }
        // While isUpdate is set, another save tap only shows the waiting dialog again and sends no
        // request.
        if (isUpdate && !dialog.isShowing()) {
            dialog.show();
            return;
        } else if (isUpdate) return;
        // Pending local images are uploaded first, and OnBack sends the update after the last
        // upload. With no pending images the update goes out at once.
        if (iamges.size() != 0) {
            imageUploading();
        } else {
            updateIllRecord();
        }
        dialog.show();
    }

    /**
     * 进行图片上传
     */

    private void imageUploading() {
        if (uploadingManager == null) {
            uploadingManager = new UploadingManager(RecordMyActivity.this);
        }
        // Only the first pending image is sent. Its path is passed with the request so OnBack can
        // match it through the flag argument.
        String imagePath = iamges.get(0).imagePath;
        File file = new File(imagePath);
        uploadingManager.request(file, imagePath);
    }

    /**
     * 修改病史记录
     */
    private void updateIllRecord() {
        String s = recordContentTv.getText().toString().trim();
        String createTime = recordDateTv.getText().toString();
        // The date text is parsed back into a Date, with the current time given as the second
        // argument, and sent as epoch milliseconds.
        Date createDate = DateUtile.stringToDate(createTime, new Date());
        long time = createDate.getTime();

        UpdateHistoryReq req = new UpdateHistoryReq();
        ArrayList<String> id = new ArrayList<>();
        // Attachment ids are listed in slot order and cover both kept server images and any
        // uploaded during this save.
        for (int i = 0; i < uploadAttaList.size(); i++) {
            id.add(uploadAttaList.get(i).attaId);
        }
        req.attaIdList = new ArrayList<>();
        req.attaIdList = id;//如果有图，只需要继续加入req.attaIdList就可以了

        if (historyUpdateManager == null)
            historyUpdateManager = new HistoryUpdateManager(this);
        req.medicalId = sysMedicalHistroy.medId;
        req.medicalContent = s;
        req.medicalTime = time;
        req.userId = baseApplication.getUser_2().patId;
        historyUpdateManager.setData(req);
        historyUpdateManager.request();
    }


    /**
     * The cases that finish the activity still reach super.OnBack afterwards, with whatever error
     * and flag values they leave.
     */
    @Override
    public void OnBack(int what, Object objData, String error, String flag) {
        switch (what) {
            // Type 3 is posted for a deletion. The event carries the record as it was loaded.
            case HistoryDeleteManager.DELETE_WHAT_SUCCEED:
                IllEvent illEvent = new IllEvent();
                illEvent.cls = RecordActivity.class;
                illEvent.type = 3;
                illEvent.data = sysMedicalHistroy;
                EventBus.getDefault().post(illEvent);
                dialog.dismiss();
                finish();
                break;
            case HistoryUpdateManager.UPDATE_WHAT_SUCCEED://修改成功
                error = "修改完成";
                // The local record is updated from the request that was sent, not from a response
                // body, before it is posted as type 2.
                UpdateHistoryReq updateHistoryReq = historyUpdateManager.req;
                sysMedicalHistroy.medContent = updateHistoryReq.medicalContent;
                sysMedicalHistroy.medicalTime = new Date(updateHistoryReq.medicalTime);

                sysMedicalHistroy.sysAttachmentList = uploadAttaList;

                isUpdate = false;
                IllEvent event = new IllEvent();
                event.type = 2;
                event.data = sysMedicalHistroy;
                event.cls = RecordActivity.class;
                EventBus.getDefault().post(event);
                dialog.dismiss();
                finish();
                break;
            case UploadingManager.UPLOADING_WHAT_SUCCED://照片上传成功
                SysAttachment sys = (SysAttachment) objData;
                // The uploaded path is compared with flag, and only the first equal entry is
                // removed, so duplicate paths are uploaded once each.
                for (int i = 0; i < iamges.size(); i++) {
                    String imagePath2 = iamges.get(i).imagePath;
                    if (imagePath2.equals(flag)) {
                        iamges.remove(i);
                        break;
                    }
                }
                uploadAttaList.add(sys);
                // Uploads chain: each success starts the next one, and the update is sent only
                // once the list is empty, so the id list includes every new image.
                if (iamges.size() == 0) {
                    updateIllRecord();
                } else {
                    imageUploading();
                }
                // super.OnBack therefore receives an empty flag for upload successes.
                flag = "";
                DLog.e("OnBack", "照片上传成功");
                break;
            // There is no break, so a failed upload falls through to default. Like any unhandled
            // result, it resets isUpdate and closes the dialog without sending the update. Images
            // uploaded before the failure stay in uploadAttaList.
            case UploadingManager.UPLOADING_WHAT_FAILED://图片上传失败
                DLog.e("OnBack", "照片上传失败");
            default:
                isUpdate = false;
                dialog.dismiss();
                break;
        }
        super.OnBack(what, objData, error, flag);
    }

    @OnClick({R.id.image_1_iv, R.id.image_2_iv, R.id.image_3_iv,
            R.id.image_4_iv, R.id.image_5_iv, R.id.image_6_iv
            , R.id.image_7_iv, R.id.image_8_iv, R.id.image_9_iv, R.id.record_delete_tv,
            R.id.record_date_layout})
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
            case R.id.record_delete_tv:
                // The confirmation dialog is built on first use and reused for later taps.
                if (dialogFunctionSelect == null) {
                    dialogFunctionSelect = new DialogFunctionSelect(RecordMyActivity.this);
                    dialogFunctionSelect.setData("提示", "确定删除？", "取消", "确定");
                    dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
                    dialogFunctionSelect.setOnDialogClick(new DialogSelect());
                }
                dialogFunctionSelect.show();
                break;
            case R.id.record_date_layout:
                dateTimeDialog.createPickerDialog(this);
                break;
        }
    }

    private void imageClickShow(int i) {
        // Slots below the image count open the preview at that index, and the slot just past them
        // is the add slot. For example, with 2 server images and 1 local image, indices 0 to 2
        // preview and index 3 calls showPhoto.
        if (i < uploadAttaList.size() + iamges.size()) {
            ArrayList<String> paths = getImagePaths(false);
            imageSelectManager.previewImageDelect(paths, i);
        } else {
            showPhoto();
        }

    }

    @Override
    public void onTakePhoto() {//拍照
        // Camera mode makes getImage append the new photo to the existing local list.
        getImageType = 1;
        imageSelectManager.getSinglePhotoConfig();
    }

    @Override
    public void onChoosePhoto() {//选择照片
        // The picker gets each local image's original path rather than its display path, plus the
        // server URLs. 9 caps the total selection.
        ArrayList<String> paths = getImagePaths(true);
        getImageType = 2;
        imageSelectManager.getMoreConfig(9, paths);
    }

    @Override
    protected void getImage(List<ImageEntity> listImage) {
        ArrayList<String> imagePaht = new ArrayList<>();
        for (int i = listImage.size() - 1; i >= 0; i--) {
            ImageEntity imageEntity = listImage.get(i);
            String path = imageEntity.imagePath;//获取图片路径
            if (path.startsWith("http://")) {
                imagePaht.add(path);
                listImage.remove(i);
            }
        }
        // Only a picker result reflects the whole selection, so only then are server attachments
        // the user deselected dropped.
        if (getImageType != 1) {
            keepAttaUlr(imagePaht);
        }
        if (getImageType == 1) {
            iamges.addAll(listImage);
        } else {
            // The picker's list replaces iamges outright, because it already holds every local
            // image still selected.
            iamges = listImage;
        }
        showImages();
        if (uploadingManager == null) {
            uploadingManager = new UploadingManager(RecordMyActivity.this);
        }
        isUpdateImage = true;
    }

    /**
     * 获取上次可显示中的全部路径
     */
    private ArrayList<String> getImagePaths(boolean isSource) {
        // Server URLs come first, then local paths, which is the slot order used by showImages and
        // imageClickShow. When isSource is true, each local image's original path is used instead.
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < uploadAttaList.size(); i++) {
            paths.add(uploadAttaList.get(i).url);
        }
        for (int i = 0; i < iamges.size(); i++) {
            ImageEntity imageEntity = iamges.get(i);
            String imagePathSource = imageEntity.imagePath;//图片显示的路径，还有传递到后台的路径
            if (isSource) {
                imagePathSource = imageEntity.imagePathSource;//原路径，用来进行重新处理
            }
            paths.add(imagePathSource);
        }
        return paths;
    }

    /**
     * Narrows uploadAttaList to attachments whose url appears in the http paths, each path
     * matching at most one attachment, and consumes matched paths. Attachments A, B, C with paths
     * [C, A] keep A then C, in the attachments' own order.
     */
    private void keepAttaUlr(ArrayList<String> imagePaht) {
        if (uploadAttaList == null) {
            return;
        }
        if (imagePaht.size() == 0) {
            // clear empties the list object in place, and that object may be the record's own list
            // adopted in setData.
            uploadAttaList.clear();
            return;
        } else if (uploadAttaList.size() == 0) {
            return;
        }
        List<SysAttachment> keepAtta = new ArrayList<>();
        for (int i = 0; i < uploadAttaList.size(); i++) {
            SysAttachment sysAttachment = uploadAttaList.get(i);
            String url = sysAttachment.url;
            if (imagePaht.size() == 0) {
                break;
            }
            for (int j = 0; j < imagePaht.size(); j++) {
                String s = imagePaht.get(j);
                if (url.equals(s)) {
                    keepAtta.add(sysAttachment);
                    imagePaht.remove(j);
                    break;
                }
            }
        }
        // A new list replaces the field, leaving the previous list object unchanged in this
        // branch.
        uploadAttaList = keepAtta;
    }

    class TimeListener implements DateTimeDialog.OnPickerDialogListener {

        @Override
        public void onPickerDate(int year, int month, int day) {
            // A month or day below 10 gets a leading 0, so month 3 and day 12 produce "-03-12"
            // after the year.
            recordDateTv.setText(year + "-"
                    + (month < 10 ? 0 : "") + month + "-"
                    + (day < 10 ? 0 : "") + day);
        }

        @Override
        public void onPickerTime(int hour, int minute) {

        }

    }
}
