/*
 * Collects a complaint or suggestion and submits it through ComplainSubmitManager. On start it
 * fires two list requests: dictionary entries that become toggleable complaint types in a
 * three-column grid, and a hospital list kept for the place-picker popup. The user picks a date, a
 * hospital, one or more types and up to four images, and name and mobile are prefilled from the
 * current patient. submitComplain checks the required fields, copies every input into the
 * manager's request and sends it. Each manager reply passes through OnBack, which also closes the
 * progress dialog, and a successful submission closes the page.
 */
package com.app.ui.activity.complain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.complain.ComplainSubmitManager;
import com.app.net.manager.complain.FeedBackHosListManager;
import com.app.net.manager.dic.DictionaryListManager;
import com.app.net.req.complain.ComplainSubmitReq;
import com.app.net.res.SysDictionary;
import com.app.net.res.endoscopecenter.HospitalizedListRes;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.base.PhotoMoreActivity;
import com.app.ui.adapter.complain.ComplainSubmitAdapter;
import com.app.ui.view.images.ImagesLayout;
import com.app.ui.view.popupview.PopupHospitalOption;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.time.CalendarUtile;
import com.app.utiles.time.DateTimeDialog;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;
import java.util.List;

/**
 * 投诉建议提交问题
 */

public class ComplainSubmitActivity extends PhotoMoreActivity
        implements DateTimeDialog.OnPickerDialogListener, BaseQuickAdapter.OnItemClickListener {

    private TextView complainSubmitContentTitleTv;
    private TextView complainSubmitNameTitleTv;
    private TextView complainSubmitMobileTitleTv;
    private TextView complainSubmitAddressTv;
    private TextView complainSubmitTimeTv;
    private EditText complainSubmitTitleTv;
    private EditText complainSubmitContentTv;
    private TextView complainSubmitTypeTv;
    private RecyclerView complainSubmitRecy;
    private ImagesLayout lmagesView;
    private EditText complainSubmitNameTv;
    private EditText complainSubmitMobileTv;
    private TextView complainSubmitBtnTv;

    private DictionaryListManager mDictionaryListManager;
    private ComplainSubmitAdapter mComplainSubmitAdapter;
    private ComplainSubmitManager mComplainSubmitManager;

    /**
     * Stays null until a date is picked, then is sent unchanged as problemTime.
     */
    private Date selectDate;
    private DateTimeDialog dateTimeDialog;//时间选择
    private PopupHospitalOption popupHospitalOption;//医院选择
    private FeedBackHosListManager feedBackHosListManager;//医院列表
    /**
     * Set when a hospital is picked. Submission reads the place label's text, not this object.
     */
    private HospitalizedListRes selectHos;//选择的医院
    /**
     * Null until the hospital list request succeeds. The popup is given whatever this holds at the
     * moment of the tap.
     */
    List<HospitalizedListRes> hosList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_submit);
        setDefaultBar("投诉建议");
        setBarTvText(2, "我的反馈");
        initPhotoView();

        initCurrView();
        mComplainSubmitManager = new ComplainSubmitManager(this);
        mDictionaryListManager = new DictionaryListManager(this);
        // Chooses which dictionary list to load. The returned entries fill the type grid in
        // OnBack.
        mDictionaryListManager.setData(4);
        //获取医院列表
        feedBackHosListManager = new FeedBackHosListManager(this);
        doRequest();
    }



    @Override
    protected void doRequest() {
        super.doRequest();
        // Both list requests go out together and reply separately through OnBack, in either order.
        mDictionaryListManager.request();
        feedBackHosListManager.doRequest();
    }

    private void initCurrView() {

        complainSubmitContentTitleTv = findViewById(R.id.complain_submit_content_title_tv);
        complainSubmitNameTitleTv = findViewById(R.id.complain_submit_name_title_tv);
        complainSubmitMobileTitleTv = findViewById(R.id.complain_submit_mobile_title_tv);
        complainSubmitAddressTv = findViewById(R.id.complain_submit_address_tv);
        complainSubmitAddressTv.setOnClickListener(this);
        complainSubmitTimeTv = findViewById(R.id.complain_submit_time_tv);
        complainSubmitTitleTv = findViewById(R.id.complain_submit_title_tv);
        complainSubmitContentTv = findViewById(R.id.complain_submit_content_tv);
        complainSubmitTypeTv = findViewById(R.id.complain_submit_type_tv);
        complainSubmitRecy = findViewById(R.id.complain_submit_recy);
        mComplainSubmitAdapter = new ComplainSubmitAdapter();
        complainSubmitRecy.setLayoutManager(new GridLayoutManager(this, 3));
        complainSubmitRecy.setAdapter(mComplainSubmitAdapter);
        mComplainSubmitAdapter.setOnItemClickListener(this);

        lmagesView = findViewById(R.id.lmages_view);
        lmagesView.setHintText("上传相关图片(最多4张)");
        // Limits picked images to four, matching the hint text.
        lmagesView.setMaxImageNumber(4);

        complainSubmitNameTv = findViewById(R.id.complain_submit_name_tv);
        complainSubmitMobileTv = findViewById(R.id.complain_submit_mobile_tv);
        complainSubmitBtnTv = findViewById(R.id.complain_submit_btn_tv);
        complainSubmitBtnTv.setOnClickListener(this);
        complainSubmitTimeTv.setOnClickListener(this);
        dateTimeDialog = new DateTimeDialog(this);
        dateTimeDialog.setOnPickerDialogListener(this);
        // The date picker cannot go past the moment the page was built.
        dateTimeDialog.setMaxDate(new Date());

        // Each title is built from three coloured pieces, so the asterisk marking a required field
        // stands out in its own colour.
        complainSubmitContentTitleTv.setText(
                StringUtile.getColorHtml(new String[]{"#333333", "#E94746", "#333333"},
                        new String[]{"投诉/建议/内容", "*", "："}));
        complainSubmitNameTitleTv.setText(
                StringUtile.getColorHtml(new String[]{"#333333", "#E94746", "#333333"},
                        new String[]{"姓名", "*", "："}));
        complainSubmitMobileTitleTv.setText(
                StringUtile.getColorHtml(new String[]{"#333333", "#E94746", "#333333"},
                        new String[]{"联系方式", "*", "："}));
        complainSubmitTypeTv.setText(
                StringUtile.getColorHtml(new String[]{"#333333", "#E94746", "#333333"},
                        new String[]{"投诉类型", "*", "："}));

        // Name and mobile are prefilled from the current patient and stay editable before
        // submitting.
        SysPat pat = baseApplication.getUser_2();
        complainSubmitNameTv.setText(pat.patName);
        complainSubmitMobileTv.setText(pat.patMobile);
    }

    @Override
    protected void option() {
        super.option();
        ActivityUtile.startActivityCommon(ComplainListActivity.class);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.complain_submit_time_tv: //时间选择
                dateTimeDialog.createPickerDialog(this);
                break;

            case R.id.complain_submit_btn_tv://提交
                submitComplain();
                break;

            //医院选择
            case R.id.complain_submit_address_tv:
                // The popup is built once and fed hosList on every tap, so a hospital list that
                // arrives after the first tap is shown by the next one.
                if (popupHospitalOption == null){
                    popupHospitalOption = new PopupHospitalOption(this);
                    popupHospitalOption.setOnOptionPat(new onPtionHos());
                }
                popupHospitalOption.getAdapter().setData(hosList);
                popupHospitalOption.showLocation(Gravity.BOTTOM);
                break;
        }
    }


    class onPtionHos implements PopupHospitalOption.OnOptionHos {

        @Override
        public void onPtionHos(HospitalizedListRes hosListItem, int position) {
            setHosInfo(hosListItem);
        }
    }

    private void setHosInfo(HospitalizedListRes selectHos) {
        this.selectHos = selectHos;
        // Only the short name is shown, and this label text is what submitComplain sends as
        // problemPlace.
        complainSubmitAddressTv.setText(this.selectHos.hosShortname);
    }

    private void submitComplain() {
        String content = complainSubmitContentTv.getText().toString();
        String name = complainSubmitNameTv.getText().toString();
        String mobile = complainSubmitMobileTv.getText().toString();
        // Content, name and mobile are required, while title, place, date and images may be left
        // empty. TextUtils.isEmpty rejects an empty string, but whitespace-only text passes.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile)) {
            ToastUtile.showToast("请填写必填内容!");
            return;
        }

        // At least one complaint type must be selected before anything is sent.
        if (EmptyUtils.isListEmpty(mComplainSubmitAdapter.getSelectList())) {
            ToastUtile.showToast("请选择投诉类型");
            return;
        }

        // The manager's own request object is filled in place, so its doRequest sends these
        // values.
        ComplainSubmitReq complainSubmitReq = mComplainSubmitManager.getReq();
        complainSubmitReq.problemPlace = complainSubmitAddressTv.getText().toString();//地点
        complainSubmitReq.problemTime = selectDate;//时间
        complainSubmitReq.title = complainSubmitTitleTv.getText().toString();//标题
        complainSubmitReq.content = complainSubmitContentTv.getText().toString();//内容
        complainSubmitReq.concat = complainSubmitNameTv.getText().toString();//姓名
        complainSubmitReq.concatWay = complainSubmitMobileTv.getText().toString();//电话

        complainSubmitReq.attaIdList = getIds();//多个图片id
        // Sends the adapter's current selection, which onItemClick toggles.
        complainSubmitReq.problemTypeList = mComplainSubmitAdapter.getSelectList();//多个问题类型
        mComplainSubmitManager.doRequest();
        // The progress dialog is closed again in OnBack on any reply.
        dialogShow();
    }


    @Override
    public void OnBack(int types, Object objects, String error, String exception) {
        super.OnBack(types, objects, error, exception);
        // Called on every callback, including the two list loads at start, so the dialog never
        // stays up after the submit reply.
        dialogDismiss();
        switch (types) {
            case DictionaryListManager.DICTIONARY_SUCCESS://字典
                List<SysDictionary> sysDictionarys = (List<SysDictionary>) objects;
                mComplainSubmitAdapter.setNewData(sysDictionarys);
                break;

            case FeedBackHosListManager.FEED_BACK_HOS_LIST_SUCC:
                // The list is only stored here. The popup picks it up the next time the place
                // field is tapped.
                hosList = (List<HospitalizedListRes>) objects;
                break;
            case FeedBackHosListManager.FEED_BACK_HOS_LIST_FAIL:
                ToastUtile.showToast(error);
                break;
            case ComplainSubmitManager.COMPLAINSUBMITMANAGER_SUCC://提交成功
                ToastUtile.showToast("填写成功");
                // Only success closes the form, so after a failed submission the page stays open
                // with its inputs kept.
                finish();
                break;
        }
    }

    @Override
    public void onPickerDate(int year, int month, int day) {
        // selectDate is built from these three parts, and that same value is shown and later
        // submitted.
        selectDate = CalendarUtile.calendarToData(year, month, day);
        complainSubmitTimeTv.setText(DateUtile.getDateFormat(selectDate, DateUtile.DATA_FORMAT_YMD));
    }


    @Override
    public void onPickerTime(int hour, int minute) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a type toggles it on or off, so several types can be chosen. The whole grid is
        // redrawn to show the new state.
        SysDictionary sysDictionary = (SysDictionary) mComplainSubmitAdapter.getData().get(position);
        sysDictionary.selectItem = !sysDictionary.selectItem;
        mComplainSubmitAdapter.notifyDataSetChanged();
    }

}
