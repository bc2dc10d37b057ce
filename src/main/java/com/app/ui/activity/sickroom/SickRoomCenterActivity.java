/*
 * Shows a patient's ward home page: the patient card, an ad banner, the attending doctor's card,
 * daily records and a grid of ward function buttons that open other screens. onCreate binds the
 * views, sets up the record list with an empty-state view and then hands the launch intent to
 * onNewIntent. onNewIntent reads the id from extra "arg0" and asks SickRoomCenterManager for the
 * ward data. The result arrives in OnBack: a success stores the model in bean and patVo, and
 * setData chooses visible rows from the hospital state (0 no record, 1 discharged, 2 in hospital).
 * Most click handlers read bean or patVo, so they depend on a load having succeeded first.
 */
package com.app.ui.activity.sickroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.endoscopecenter.HealthInforManager;
import com.app.net.manager.sickroom.DocCheckBindManager;
import com.app.net.manager.sickroom.SickRoomCenterManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.fee.HosFeeItem;
import com.app.net.res.fee.HosFeeItemVo;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.sickroom.DemonstrationWardIndexModel;
import com.app.net.res.sickroom.Zyryxx;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocCommomActivity;
import com.app.ui.activity.fee.HosFeeActivity;
import com.app.ui.activity.fee.HosFeeDetailActivity;
import com.app.ui.activity.illpat.CheckReportTypeActivity;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.adapter.sickroom.DayRecordAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.dialog.MedicalAlertDialog;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

/**
 * 病房功能主页
 */
public class SickRoomCenterActivity extends NormalActionBar {
    /**
     * Taken from the "arg0" extra and passed to both SickRoomCenterManager and
     * DocCheckBindManager; it is null when the extra is absent.
     */
    String compatId;
    /**
     * Created lazily on the first request and reused when a new intent triggers another load.
     */
    SickRoomCenterManager sickRoomCenterManager;
    DocCheckBindManager docCheckBindManager;
    HealthInforManager healthInforManager;
    @BindView(R.id.doc_avater_iv)
    ImageView docAvaterIv;
    @BindView(R.id.name_sroce_tv)
    TextView nameSroceTv;
    @BindView(R.id.dept_title_tv)
    TextView deptTitleTv;
    @BindView(R.id.doc_hos_tv)
    TextView docHosTv;
    @BindView(R.id.ad_iv)
    BannerRl adIv;
    @BindView(R.id.pat_name_tv)
    TextView patNameTv;
    @BindView(R.id.compat_id_tv)
    TextView compatIdTv;
    @BindView(R.id.hos_statue_tv)
    TextView hosStatueTv;
    @BindView(R.id.hos_area_tv)
    TextView hosAreaTv;
    @BindView(R.id.inhos_time_tv)
    TextView inhosTimeTv;
    @BindView(R.id.outhos_time_tv)
    TextView outhosTimeTv;
    @BindView(R.id.outhos_time_ll)
    LinearLayout outhosTimeLl;
    @BindView(R.id.center_function_row2)
    LinearLayout centerFunctionRow2;
    @BindView(R.id.center_function_row3)
    LinearLayout centerFunctionRow3;
    @BindView(R.id.center_function_row1)
    LinearLayout centerFunctionRow1;
    @BindView(R.id.pat_infocard_ll)
    LinearLayout patInfocardLl;
    @BindView(R.id.change_doc_tv)
    TextView changeDocTv;
    @BindView(R.id.doc_info_rl)
    RelativeLayout docInfoRl;
    @BindView(R.id.hos_history_tv)
    TextView hosHistoryTv;
    @BindView(R.id.day_record_rv)
    RecyclerView dayRecordRv;
    DayRecordAdapter dayRecordAdapter;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Null until the first SICK_CENTER_SUCCESS; the click handlers and onDialogLeftClick
     * dereference it.
     */
    DemonstrationWardIndexModel bean;
    private ViewPagerStringIconAdapter adapter;
    MedicalAlertDialog medicalAlertDialog;
    /**
     * Refers to the same object as bean.sysCommonPat, so changes made through patVo (in OnBack and
     * the fee button) also change the loaded model.
     */
    SysCommonPat patVo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sick_room_center_head, true);
        // Binding must follow setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        barViewGone();
        dayRecordRv.setLayoutManager(new LinearLayoutManager(this));
        dayRecordAdapter = new DayRecordAdapter("0");
        dayRecordRv.setAdapter(dayRecordAdapter);
        // Inflating with a null parent gives the view no layout params, so explicit MATCH_PARENT
        // width and WRAP_CONTENT height are set before it becomes the list's empty view.
        View view = View.inflate(this, R.layout.day_record__empty_item, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dayRecordAdapter.setEmptyView(view);
        docCheckBindManager = new DocCheckBindManager(this);
        medicalAlertDialog = new MedicalAlertDialog(this);
        // The first launch and later intent deliveries take the same path: read the id, then
        // request.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        compatId = intent.getStringExtra("arg0");
        doRequest();
    }

    @Override
    protected void doRequest() {
        if (sickRoomCenterManager == null) {
            sickRoomCenterManager = new SickRoomCenterManager(this);
        }
        sickRoomCenterManager.setData(compatId);
        sickRoomCenterManager.request();
    }

    @Override
    public void OnBack(int discern, Object object, String message, String other) {
        switch (discern) {
            case SickRoomCenterManager.SICK_CENTER_SUCCESS://病房首页
                bean = (DemonstrationWardIndexModel) object;
                patVo = bean.sysCommonPat;
                // Copies the record number from sysCommonPatRecord onto the patient object so the
                // screens that receive patVo carry it.
                patVo.compatMedicalRecord = bean.sysCommonPatRecord.compatMedicalRecord;
                setData();
                scrollView.fling(0);
                loadingSucceed();
                break;
            case DocCheckBindManager.DOC_CHECK_SUCCESS://医生校验绑定
                // The confirmation dialog is built on the first successful check and reused; its
                // text is reset on every show.
                if (dialogFunctionSelect == null) {
                    dialogFunctionSelect = new DialogFunctionSelect(this);
                    dialogFunctionSelect.setOnDialogClick(new DialogSelect());
                }
                dialogFunctionSelect.setData("更改主管医生", "更改之前请和医生事先确认，请勿随便更改！",
                        "我要更改", "暂不更改");
                dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
                // The first button uses the same red as the doctor's score highlight in setData.
                dialogFunctionSelect.setBtnColour(0xFFE94746, 0xFF666666);
                dialogFunctionSelect.show();
                break;
            case DocCheckBindManager.DOC_CHECK_FAIL:
                medicalAlertDialog.setNoTitleDialog(message, "我知道了");
                medicalAlertDialog.show();
                // The failure text has already been shown in the alert, so super.OnBack receives
                // an empty string instead.
                message = "";
                break;
            case HealthInforManager.HEALTH_IMFOR_SUCCESS:
                loadingSucceed();
                break;
            case HealthInforManager.HEALTH_IMFOR_FAIL:
                loadingFailed();
                break;
            case SickRoomCenterManager.SICK_CENTER_FAIL:
                loadingFailed();
                break;
            default:
                break;
        }
        dialogDismiss();
        super.OnBack(discern, object, message, other);
    }

    /**
     * All three function rows and the doctor card are hidden first, so a reload with a different
     * state never leaves rows from the previous state visible.
     */
    private void setData() {
        patNameTv.setText(bean.sysCommonPat.compatName);
        compatIdTv.setText("病案号：" + bean.sysCommonPatRecord.compatMedicalRecord);
        adIv.setBaseApplication(baseApplication);
        adIv.setData(bean.getAdList(), R.mipmap.default_image);
        centerFunctionRow1.setVisibility(View.GONE);
        centerFunctionRow2.setVisibility(View.GONE);
        centerFunctionRow3.setVisibility(View.GONE);
        docInfoRl.setVisibility(View.GONE);
        // Records are set before the state check, so they appear in every state, including the
        // early return.
        dayRecordAdapter.setNewData(bean.getMsgs());
        // State 0 example: rows 1 and 2 are shown, while the status label, patient info card and
        // change-doctor button are hidden; the early return means zyryxx is never read.
        if (bean.getstate() == 0) {//无住院记录
            centerFunctionRow1.setVisibility(View.VISIBLE);
            centerFunctionRow2.setVisibility(View.VISIBLE);
            hosStatueTv.setVisibility(View.GONE);
            patInfocardLl.setVisibility(View.GONE);
            changeDocTv.setVisibility(View.GONE);
            return;
        }
        hosStatueTv.setVisibility(View.VISIBLE);
        patInfocardLl.setVisibility(View.VISIBLE);
        hosAreaTv.setText(bean.zyryxx.wardname);
        inhosTimeTv.setText("入院日期：" + bean.zyryxx.begintime);
        // Without sysDoc, docInfoRl stays hidden from the reset above.
        if (bean.sysDoc != null) {
            SysDoc sysDoc = bean.sysDoc;
            ImageLoadingUtile.loadingCircle(this, sysDoc.docAvatar, R.drawable.default_head_doc, docAvaterIv);
            // Name, then the score in red; docScoure 4.5 renders as the name followed by "
            // 4.5分", and 5.0 renders as "5.0分" because Double.toString keeps the decimal.
            nameSroceTv.setText(StringUtile.getSmallHtml(new String[]{sysDoc.docName},
                    new String[]{"    " + Double.toString(sysDoc.docScoure) + "分"},
                    new String[]{"#E94746"}));
            deptTitleTv.setText(sysDoc.docDeptName + "  " + sysDoc.docTitle);
            docHosTv.setText(sysDoc.docHosName);
            docInfoRl.setVisibility(View.VISIBLE);
            changeDocTv.setVisibility(View.VISIBLE);
        }
        // State 1 shows row 3, the "discharged" label and the discharge date; state 2 shows rows 1
        // and 2, hides the discharge-date line and the history link, and labels "in hospital". Any
        // other value leaves the status text unset and every row hidden.
        if (1 == bean.getstate()) {//已出院
            centerFunctionRow3.setVisibility(View.VISIBLE);
            hosStatueTv.setText("已出院");
            outhosTimeTv.setText("出院日期：" + bean.zyryxx.endtime);
        } else if (2 == bean.getstate()) {//住院中
            centerFunctionRow1.setVisibility(View.VISIBLE);
            centerFunctionRow2.setVisibility(View.VISIBLE);
            outhosTimeLl.setVisibility(View.GONE);
            hosHistoryTv.setVisibility(View.GONE);
            hosStatueTv.setText("住院中");
        }
    }


    @Override
    @OnClick({
            R.id.sickroom_function1_tv,
            R.id.sickroom_function2_tv,
            R.id.sickroom_function3_tv,
            R.id.sickroom_function4_tv,
            R.id.sickroom_function5_tv,
            R.id.sickroom_function6_tv,
            R.id.sickroom_function7_tv,
            R.id.sickroom_function8_tv,
            R.id.sickroom_function9_tv,
            R.id.sickroom_function10_tv,
            R.id.change_compat_ll,
            R.id.change_doc_tv,
            R.id.hos_history_tv,
            R.id.back_tv,
            R.id.doc_detail_tv,
            R.id.more_dayrecord_tv
    })
    public void onClick(View view) {
        // The base class sees the click before this screen's own handling.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.doc_detail_tv:
                // Passes the loaded doctor object, which is null when the ward data had no sysDoc.
                ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", bean.sysDoc);
                break;
            case R.id.more_dayrecord_tv:
                ActivityUtile.startActivityCommon(DayRecordActivity.class);
                break;
            case R.id.sickroom_function1_tv:
                // Functions 1, 5, 6 and 8 only show a "not yet online" toast.
                ToastUtile.showToast("暂未上线");
                break;
            case R.id.sickroom_function2_tv://住院缴费
                // In state 0 there is no zyryxx data to build a fee item from, so a toast is shown
                // and no screen opens.
                if (bean.getstate() == 0) {
                    ToastUtile.showToast("该就诊人暂无相关住院记录");
                    break;
                }
                // Admission and discharge times, record number, ward name and status are copied
                // from zyryxx into the HosFeeItem sent to the fee detail screen.
                HosFeeItemVo hosFeeItemVo = new HosFeeItemVo();
                hosFeeItemVo.pat = patVo;

                Zyryxx item = bean.zyryxx;
                HosFeeItem hosFeeItem = new HosFeeItem();
                hosFeeItem.rUYUANRQ = item.begintime;
                hosFeeItem.cHUYUANRQ = item.endtime;
                hosFeeItem.bINGRENID = item.inhospitalrecordnumber;
                hosFeeItem.bINGQUMC = item.wardname;
                hosFeeItem.zAIYUANZT = item.inhospitalstatus;
                // This writes item.binganh onto patVo, which is also bean.sysCommonPat, replacing
                // the record number set in OnBack.
                hosFeeItemVo.pat.compatMedicalRecord = item.binganh;
                hosFeeItemVo.item = hosFeeItem;

                ActivityUtile.startActivitySerializable(HosFeeDetailActivity.class, hosFeeItemVo);
                break;
            case R.id.sickroom_function3_tv://住院报告
                ActivityUtile.startActivitySerializable(CheckReportTypeActivity.class, patVo);
                break;
            case R.id.sickroom_function4_tv:
            case R.id.sickroom_function9_tv:
                // Functions 4 and 9 open the same health screen.
                ActivityUtile.startActivityCommon(SickHealthActivity.class);
                break;
            case R.id.sickroom_function5_tv:
                ToastUtile.showToast("暂未上线");
                break;
            case R.id.sickroom_function6_tv:
                ToastUtile.showToast("暂未上线");
                break;
            case R.id.sickroom_function10_tv:
                // Function 10 opens the same report screen as function 3, with the same patient
                // object.
                ActivityUtile.startActivitySerializable(CheckReportTypeActivity.class, patVo);
                break;
            case R.id.sickroom_function7_tv:
                ActivityUtile.startActivityString(DocCommomActivity.class, "1");
                break;
            case R.id.sickroom_function8_tv:
                ToastUtile.showToast("暂未上线");
                break;
            case R.id.change_compat_ll://更换就诊人
                ActivityUtile.startActivityCommon(SickRoomPatActivity.class);
                // The screen closes after starting patient selection, so it is not left on the
                // back stack.
                finish();
                break;
            case R.id.change_doc_tv://修改接管医生
                // Only the id is handed over here; the check result comes back through OnBack as
                // DOC_CHECK_SUCCESS, which shows the confirmation dialog, or DOC_CHECK_FAIL, which
                // shows the message.
                docCheckBindManager.setData(compatId);
                break;
            case R.id.hos_history_tv://住院历史
                ActivityUtile.startActivitySerializable(HosFeeActivity.class, patVo);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        // The whole loaded model is passed, so this needs bean from a successful load.
        ActivityUtile.startActivitySerializable(ChangeSickDocActivity.class, bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
