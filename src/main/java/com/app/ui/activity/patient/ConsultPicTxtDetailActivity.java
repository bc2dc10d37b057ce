/*
 * Shows one picture-and-text consultation: a header with the patient's submitted details, a paged
 * message history, and a bottom area that changes with the consultation state. onCreate builds the
 * header and list, then onNewIntent chooses the consultation id and type and requests details and
 * messages. Results come back through the base-class callbacks setConsultData and
 * setReplyHistoryMasg. Those callbacks fill the header, apply the state through setConsultState
 * and load the list. Outgoing messages are added to the list before they are sent, and later send
 * and upload results update each message by its id. EventBus events reload or change the state,
 * and onDestroy saves any unsent draft text.
 */
package com.app.ui.activity.patient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.db.notify.NotifyDBManager;
import com.app.net.manager.consult.ConsultRecordInfoManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfoVo;
import com.app.net.res.consult.ConsultMedicalRecord;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.R;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.doc.DocAccessActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.hospital.outpatient.OutPatientPayActivity;
import com.app.ui.activity.hospital.outpatient.OutPatientPayTabActivity;
import com.app.ui.activity.prescription.PrescriptionRecordActivity;
import com.app.ui.activity.team.TeamPayActivity;
import com.app.ui.activity.team.TeamServeDetail1Activity;
import com.app.ui.activity.treaty.TreatyConsultUpActivity;
import com.app.ui.adapter.consult.ConsultPicTxtDetailImageAdapter;
import com.app.ui.adapter.pat.ConsultPicTxtDetailAdapter;
import com.app.ui.dialog.DialogCallPhone;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.ConsultDetailEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.event.PayEvent;
import com.app.ui.event.SendVideoEvent;
import com.app.ui.manager.TextViewManager;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.list.ListRefreshCustom;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.TextViewUrlIdentifyUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.sound.MediaManager;
import com.app.utiles.time.DateUtile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图文咨询详情
 */
public class ConsultPicTxtDetailActivity extends ConsultPicTxtDetailBaseActivity implements AbsListView.OnScrollListener {
    /**
     * Patient summary line, filled by setHeadData with a label followed by getPatInfo().
     */
    @BindView(R.id.pat_info_tv)
    TextView patInfoTv;
    /**
     * Floating jump-to-top button. onScroll shows it once the first row leaves the screen, and a
     * tap scrolls back to the header.
     */
    @BindView(R.id.hos_top_tv)
    TextView hosTopTv;
    /**
     * Message list. headView is attached as its header only while older history remains to be
     * loaded.
     */
    @BindView(R.id.list_lv)
    ListRefreshCustom lv;

    /**
     * Unpaid-state panel; setConsultState makes it visible only in state 0.
     */
    @BindView(R.id.no_pay_ll)
    LinearLayout noPayLl;

    /**
     * 缴费时间
     */
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    /**
     * 无法回复提示
     */
    @BindView(R.id.no_reply_tv)
    TextView noReplyTv;

    /**
     * 取消
     */
    @BindView(R.id.cancel_tv)
    TextView cancelTv;


    /**
     * 缴费
     */
    @BindView(R.id.pay_tv)
    TextView payTv;

    /**
     * 待回复
     */
    @BindView(R.id.wait_reply_tv)
    TextView waitReplyTv;

    /**
     * Input area. It is visible only in states 2, 4 and 6 while replies remain, and its text is
     * saved as a draft in onDestroy.
     */
    @BindView(R.id.chat_key_board_layout)
    ChatKeyboardLayout chatKeyBoardLayout;

    /**
     * Shown in state 4 once the reply count has reached zero.
     */
    @BindView(R.id.consult_finish_ll)
    LinearLayout consultFinishLl;

    /**
     * 再次购买
     */
    @BindView(R.id.again_consult_tv)
    TextView againConsultTv;

    /**
     * 去评价
     */
    @BindView(R.id.evaluate_tv)
    TextView evaluateTv;

    /**
     * 更多问题
     */
    @BindView(R.id.again_doc_consult_tv)
    TextView againDocConsultTv;

    /**
     * Cancelled-state message; case -1 of setConsultState chooses its text.
     */
    @BindView(R.id.consult_cancel_tv)
    TextView consultCancelTv;

    /**
     * Visible only in the cancelled state of PERSONAL_TIME_PIC consultations; a tap opens the call
     * dialog.
     */
    @BindView(R.id.call_helper_tv)
    TextView callHelperTv;

    /**
     * Remaining-reply counter, which only showlimitTv sets.
     */
    @BindView(R.id.pic_limit_tv)
    TextView picLimitTv;

    // 头布局
    View headView;
    // 头布局中的控件
    TextView expectedContentTv, consultNameTv, consultNameEditTv, illnessTimeTv, suggestContentTv, patNameTv, remarkContentTv;
    ImageView patHeadIv;
    RecyclerView consultPicRv;
    RelativeLayout finishTipRl, consultNameRl;
    TextView consultContentTv;
    /**
     * Thumbnail grid for the consultation's images, three per row.
     */
    private ConsultPicTxtDetailImageAdapter imageAdapter;

    private TextView supplementTv;
    /**
     * Message adapter. Locally created messages are appended here and later found again by id when
     * their send or upload result arrives.
     */
    private ConsultPicTxtDetailAdapter adapter;

    //是否展示问诊详情
    private boolean isConsultDetailShow = false;
    //咨询对象
    private ConsultInfoVo mConsultInfoVo;
    /**
     * Prescription entry in the header. It stays hidden until setHeadData loads a renewal
     * consultation.
     */
    private RelativeLayout renewalMedRl;
    private TextView xfDrugTv;
    /**
     * Id of the consultation currently shown. onNewIntent replaces it, and every request, send and
     * notification clear uses it.
     */
    private String consultId;
    TextView consultWaitingTv, finishTipTextTv;

    private TextView patInfoWeightTv;
    private TextView patInfoGgnTv;
    private TextView patInfoSgnTv;
    private TextView patInfoSyTv;
    private TextView patInfoGmsTv;
    private LinearLayout patInfoWeightLl;
    private LinearLayout patInfoGgnLl;
    private LinearLayout patInfoSgnLl;
    private LinearLayout patInfoSyLl;
    private LinearLayout patInfoGmsLl;
    /**
     * When this is 'PERSONAL_TIME_PIC', a different detail request is used and the title button
     * and reply-limit wording change. setHeadData overwrites the value taken from the intent with
     * the loaded one.
     */
    public String consultType;

    /**
     * Created on the first renewal header load and reused for later requests.
     */
    private ConsultRecordInfoManager mConsultRecordInfoManager;
    /**
     * Payment countdown. It is cancelled before each state change, before a new countdown starts,
     * and in onDestroy, so a stale onFinish cannot switch the screen to cancelled.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_pic_txt_detail, true);
        ButterKnife.bind(this);
        initManager();
        setBarBack();
        setBarColor();
        // The header view and list adapter are set up before onNewIntent starts the requests whose
        // results write into them.
        bindView();
        initManager();
        // The first load takes the same path as a later relaunch with a new intent.
        onNewIntent(getIntent());
        // Registration enables the onBack subscribers below; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Chooses which consultation to show and starts loading it. arg0 and arg1 give the default id
     * and type. A non-empty consultId extra that differs from arg0 replaces both and shows the
     * loading view. For example, arg0 'A' with consultId 'B' loads B using the consultType extra,
     * while consultId 'A' or an empty consultId keeps A with arg1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshIntent(intent);

        consultId = getStringExtra("arg0");
        consultType = getStringExtra("arg1");

        String icId = getStringExtra("consultId");
        String ct = getStringExtra("consultType");
        if (!TextUtils.isEmpty(icId) && !icId.equals(consultId)) {
            loadingViewShow();
            consultId = icId;
            consultType = ct;
        }
        //消除通知数目
        NotifyDBManager.deleteNotify(this, consultId);
        // Private time-based consultations use a separate detail request; every other type uses
        // requestDetails.
        if ("PERSONAL_TIME_PIC".equals(consultType)) {
            doRequestPriDetails(consultId);
        } else {
            requestDetails(consultId);
        }
        // Message history is requested for the same id whatever the type.
        setMsgListNew(consultId);
    }

    /**
     * Inflates the header once and wires its clickable views to this activity's onClick. Then it
     * sets up the list, footer, adapter, scroll listener and input area.
     */
    private void bindView() {
        // 初始化头布局
        headView = LayoutInflater.from(this).inflate(R.layout.pic_txt_detail_content, null);

        supplementTv = (TextView) headView.findViewById(R.id.supplement_tv);
        supplementTv.setOnClickListener(this);

        renewalMedRl = (RelativeLayout) headView.findViewById(R.id.consult_renewal_med_rl);
        // Hidden until setHeadData finds a renewal consultation.
        renewalMedRl.setVisibility(View.GONE);
        renewalMedRl.setOnClickListener(this);
        xfDrugTv = (TextView) headView.findViewById(R.id.xf_drug_tv);

        patInfoWeightLl = (LinearLayout) headView.findViewById(R.id.pat_info_weight_ll);
        patInfoWeightTv = (TextView) headView.findViewById(R.id.pat_info_weight_tv);
        patInfoGgnLl = (LinearLayout) headView.findViewById(R.id.pat_info_ggn_ll);
        patInfoGgnTv = (TextView) headView.findViewById(R.id.pat_info_ggn_tv);
        patInfoSgnLl = (LinearLayout) headView.findViewById(R.id.pat_info_sgn_ll);
        patInfoSgnTv = (TextView) headView.findViewById(R.id.pat_info_sgn_tv);
        patInfoSyLl = (LinearLayout) headView.findViewById(R.id.pat_info_sy_ll);
        patInfoSyTv = (TextView) headView.findViewById(R.id.pat_info_sy_tv);
        patInfoGmsLl = (LinearLayout) headView.findViewById(R.id.pat_info_gms_ll);
        patInfoGmsTv = (TextView) headView.findViewById(R.id.pat_info_gms_tv);


        remarkContentTv = (TextView) headView.findViewById(R.id.remark_content_tv);
        consultContentTv = (TextView) headView.findViewById(R.id.consult_content_tv);
        consultNameRl = (RelativeLayout) headView.findViewById(R.id.consult_name_rl);
        consultNameTv = (TextView) headView.findViewById(R.id.consult_name_tv);
        consultNameEditTv = (TextView) headView.findViewById(R.id.consult_name_edit_tv);
        consultNameEditTv.setOnClickListener(this);
        illnessTimeTv = (TextView) headView.findViewById(R.id.illness_time_tv);
        expectedContentTv = (TextView) headView.findViewById(R.id.expected_content_tv);
        suggestContentTv = (TextView) headView.findViewById(R.id.suggest_content_tv);
        // 病情图片列表
        consultPicRv = (RecyclerView) headView.findViewById(R.id.consult_pic_rv);
        imageAdapter = new ConsultPicTxtDetailImageAdapter(R.layout.item_image_consult_detail);
        consultPicRv.setLayoutManager(new GridLayoutManager(this, 3));
        consultPicRv.setAdapter(imageAdapter);

        patHeadIv = (ImageView) headView.findViewById(R.id.pat_head_iv);
        patNameTv = (TextView) headView.findViewById(R.id.pat_name_tv);
        finishTipRl = (RelativeLayout) headView.findViewById(R.id.finish_tip_rl);
        finishTipTextTv = (TextView) headView.findViewById(R.id.finish_tip_text_tv);
        consultWaitingTv = (TextView) headView.findViewById(R.id.consult_waiting_tv);
        // 初始化listview
        lv.setHeadType(2);
        lv.setOnLoadingListener(new LoadingListener());
        // A transparent footer 100 pixels high keeps space below the last message.
        TextView footView = new TextView(this);
        footView.setHeight(100);
        footView.setBackgroundColor(Color.TRANSPARENT);
        lv.addFooterView(footView);
        adapter = new ConsultPicTxtDetailAdapter(this, baseApplication.getUser_2());
        lv.setAdapter(adapter);
        lv.setOnScrollListener(this);
        adapter.setOnClickAdapter(new OnClick());
        initkeyBoardLayout(chatKeyBoardLayout);
        chatKeyBoardLayout.setVoiceForbid(false);
    }

    /**
     * Fills the header from a loaded consultation and then applies its state. Type 1 gets a fixed
     * title and hides the illness duration, expected help and disease name rows. Types 2 and 3 use
     * the doctor's name and avatar as the title.
     */
    protected void setHeadData(ConsultInfoVo consultInfoVo) {
        if (consultInfoVo.getConsultType() == 1) {
            setBarTitle("导医分诊", "", 0);
            illnessTimeTv.setVisibility(View.GONE);
            expectedContentTv.setVisibility(View.GONE);
        }
        if (consultInfoVo.getConsultType() == 2 || consultInfoVo.getConsultType() == 3) {
            SysDoc doc = consultInfoVo.consult.getDoc();
            setBarTitle(doc.docName, doc.docAvatar, R.mipmap.default_head_doc);
        }
        // Replaces the type from the intent with the loaded one, so later PERSONAL_TIME_PIC checks
        // use the loaded value.
        consultType = consultInfoVo.consult.consultType;

        if (consultInfoVo.getConsultType() == 1) {
            //导医分诊补充信息按钮隐藏
            supplementTv.setVisibility(View.GONE);
        } else if (consultInfoVo.consult.getStateNumber() == 2 && TextUtils.isEmpty(consultInfoVo.consult.supplementContent)) {
            //状态为2且没有补充过资料时，显示补充信息
            supplementTv.setVisibility(View.VISIBLE);
        } else {
            supplementTv.setVisibility(View.GONE);
        }

        //咨询备注
        if (!TextUtils.isEmpty(consultInfoVo.consult.dictionaryId)) {
            remarkContentTv.setVisibility(View.VISIBLE);
            remarkContentTv.setText("备注:" + consultInfoVo.consult.dicValue);
        } else {
            remarkContentTv.setVisibility(View.GONE);
        }

        patInfoTv.setText("患者资料:" + consultInfoVo.getPatInfo());
        consultNameTv.setText("疾病名称:" + consultInfoVo.getIllnessName());
        consultContentTv.setText(consultInfoVo.getConsultContentSp());
        consultContentTv.setOnClickListener(this);
        illnessTimeTv.setText("患病时长：" + consultInfoVo.consult.getIllnessTime());
        // With no supplement, only the expected help is shown. With a supplement, renewal
        // consultations show only the supplement, and others show both, with the supplement label
        // in a second colour.
        if (TextUtils.isEmpty(consultInfoVo.consult.supplementContent)) {
            expectedContentTv.setText("希望获得的帮助：" + consultInfoVo.consult.getExpectedHelpContent());
        } else {
            if (consultInfoVo.consult.consultType.equals("RENEWAL_OF_CONSULTATION")) {
                expectedContentTv.setText("补充资料：" + consultInfoVo.consult.supplementContent);
            } else {
                expectedContentTv.setText(StringUtile.getColorHtml(new String[]{"#333333", "#E94746", "#333333"},
                        new String[]{"希望获得的帮助：" + consultInfoVo.consult.getExpectedHelpContent(), " 补充资料：", consultInfoVo.consult.supplementContent}));
            }
        }
        imageAdapter.setConsult(consultInfoVo);
        imageAdapter.setNewData(consultInfoVo.getThumbnailImagesList());
        ImageLoadingUtile.loadingCircle(this, TextUtils.isEmpty(consultInfoVo.consult.patAvatar) ? "暂无" : consultInfoVo.consult.patAvatar, consultInfoVo.consult.getSexIcon(), patHeadIv);
        patNameTv.setText(consultInfoVo.consult.patName + "  |  " + DateUtile.getDateFormat(consultInfoVo.consult.createTime, DateUtile.DATA_FORMAT_YMD_ARTHM));
        // setConsultState reads mConsultInfoVo, which setConsultData assigns before calling this
        // method.
        setConsultState(consultInfoVo.consult.getStateNumber());
        if (consultInfoVo.getConsultType() == 1) {
            consultNameRl.setVisibility(View.GONE);
        } else {
            consultNameRl.setVisibility(View.VISIBLE);
        }

        // Renewal consultations also fetch the doctor's medical opinion, and the result arrives in
        // OnBack.
        if (consultInfoVo.isRenewal()) {
            renewalMedRl.setVisibility(View.VISIBLE);
            xfDrugTv.setText("我的处方");
            getMedicalOpinion();
        }
        // Shown only for a non-null, non-zero weight. For example, 65 shows '65kg', while null or
        // 0 hides the row.
        if (consultInfoVo.consult.consulterWeight != null && consultInfoVo.consult.consulterWeight != 0) {
            patInfoWeightLl.setVisibility(View.VISIBLE);
            patInfoWeightTv.setText(consultInfoVo.consult.consulterWeight + "kg");
        } else {
            patInfoWeightLl.setVisibility(View.GONE);
        }

        // Liver and kidney rows show the stored text in red when it is '异常' (abnormal) and in dark
        // grey otherwise. An empty value hides the row.
        if (!TextUtils.isEmpty(consultInfoVo.consult.liverFunction)) {
            patInfoGgnLl.setVisibility(View.VISIBLE);
            patInfoGgnTv.setText(consultInfoVo.consult.liverFunction);

            if ("异常".equals(consultInfoVo.consult.liverFunction)) {
                patInfoGgnTv.setTextColor(Color.RED);
            } else {
                patInfoGgnTv.setTextColor(0xFF333333);
            }
        } else {
            patInfoGgnLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(consultInfoVo.consult.kidneyFunction)) {
            patInfoSgnLl.setVisibility(View.VISIBLE);
            patInfoSgnTv.setText(consultInfoVo.consult.kidneyFunction);

            if ("异常".equals(consultInfoVo.consult.kidneyFunction)) {
                patInfoSgnTv.setTextColor(Color.RED);
            } else {
                patInfoSgnTv.setTextColor(0xFF333333);
            }
        } else {
            patInfoSgnLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(consultInfoVo.consult.kidneyFunction)) {
            patInfoSgnLl.setVisibility(View.VISIBLE);
            patInfoSgnTv.setText(consultInfoVo.consult.kidneyFunction);

            if ("异常".equals(consultInfoVo.consult.kidneyFunction)) {
                patInfoSgnTv.setTextColor(Color.RED);
            } else {
                patInfoSgnTv.setTextColor(0xFF333333);
            }
        } else {
            patInfoSgnLl.setVisibility(View.GONE);
        }

        // The fertility row requires both a value and the consulter gender '女' (female).
        if (!TextUtils.isEmpty(consultInfoVo.consult.fertilityPlan) && "女".equals(consultInfoVo.consult.getConsulterGender())) {
            patInfoSyLl.setVisibility(View.VISIBLE);
            patInfoSyTv.setText(consultInfoVo.consult.fertilityPlan);
        } else {
            patInfoSyLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(consultInfoVo.consult.allergyHistory)) {
            patInfoGmsLl.setVisibility(View.VISIBLE);
            patInfoGmsTv.setText(consultInfoVo.consult.allergyHistory);
        } else {
            patInfoGmsLl.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses one manager and points it at the current consultId before each request; OnBack
     * handles the reply.
     */
    private void getMedicalOpinion() {
        if (mConsultRecordInfoManager == null) {
            mConsultRecordInfoManager = new ConsultRecordInfoManager(this);
        }
        mConsultRecordInfoManager.setConsultId(consultId);
        mConsultRecordInfoManager.doRequest();
    }


    @Override
    public void OnBack(int tag, Object object, String message, String key) {
        switch (tag) {
            // 医生意见请求结果
            case ConsultRecordInfoManager.CONSULTRECORDINFOMANAGER_SUCC:
                ConsultMedicalRecord medicalRecord = (ConsultMedicalRecord) object;
                suggestContentTv.setVisibility(TextUtils.isEmpty(medicalRecord.getMedicalOpinion()) ? View.GONE : View.VISIBLE);
                suggestContentTv.setText(medicalRecord.getMedicalOpinion());
                break;
        }
        super.OnBack(tag, object, message, key);
    }

    /**
     * Resets the state-dependent views and then shows the set for one state number. -1 shows the
     * cancelled text, 0 the payment panel with a countdown, 1 the waiting text, and 2, 4 and 6 the
     * input area while replies remain. Any other value leaves them all hidden.
     */
    private void setConsultState(int state) {
        // Stops a running countdown so its onFinish cannot override the state being applied.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Every state-dependent view is hidden first, so each case below only has to show its own
        // views.
        setViewGoneState(noPayLl);
        setViewGoneState(waitReplyTv);
        setViewGoneState(chatKeyBoardLayout);
        setViewGoneState(consultFinishLl);
        setViewGoneState(againDocConsultTv);
        setViewGoneState(consultCancelTv);
        setViewGoneState(finishTipTextTv);
        setViewGoneState(consultWaitingTv);
        setViewGoneState(picLimitTv);
        setViewGoneState(noReplyTv);

        switch (state) {
            // Order of precedence: the renewal texts are set first. A NOPAY_CANCEL doctor-picture
            // consultation, or any type 1 or 3 consultation, then replaces them with the status
            // description.
            case -1:
                consultCancelTv.setVisibility(View.VISIBLE);
                if (mConsultInfoVo.isRenewal()) {
                    if ("NOPAY_CANCEL".equals(mConsultInfoVo.consult.consultStatus)) {
                        consultCancelTv.setText("未付款已取消");
                    } else {
                        consultCancelTv.setText("线上续方已取消\n退款办理:请到示例机构打印发票,并凭借该界面,到线下示例网点窗口人工退费");
                    }
                }
                if ("PERSONAL_TIME_PIC".equals(consultType)) {
                    setBarTvText(2, "服务详情");
                    callHelperTv.setVisibility(View.VISIBLE);
                } else {
                    setBarTvText(2, "");
                    callHelperTv.setVisibility(View.GONE);
                }
                if (mConsultInfoVo.isDocPic() && "NOPAY_CANCEL".equals(mConsultInfoVo.consult.consultStatus)) {
                    consultCancelTv.setText(mConsultInfoVo.consult.consultStatusDescription);
                }
                if (mConsultInfoVo.getConsultType() == 1 || mConsultInfoVo.getConsultType() == 3) {
                    consultCancelTv.setText(mConsultInfoVo.consult.consultStatusDescription);
                }
                // The reply counter stays hidden in the cancelled, unpaid and waiting states.
                showlimitTv(false, mConsultInfoVo.consult.getReplynum());
                break;
            case 0:
                showlimitTv(false, mConsultInfoVo.consult.getReplynum());
                // The countdown starts only when time remains; showPrompt treats the value as
                // milliseconds.
                if (mConsultInfoVo.getOverTime() > 0) {
                    showPrompt(mConsultInfoVo.getOverTime());
                }
                noPayLl.setVisibility(View.VISIBLE);
                // The fee is scaled by 100 before the coupon is subtracted, and a negative result
                // shows 0. For example, fee 30.0 with coupon 500 gives 3000 - 500 = 2500, which is
                // formatted by NumberUtile.getDouble; a coupon of 4000 shows 0.
                payTv.setText("继续支付￥" + ((mConsultInfoVo.consult.consultFee * 100 - mConsultInfoVo.consult.couponMoney) >= 0 ? NumberUtile.getDouble((int) (mConsultInfoVo.consult.consultFee * 100 - mConsultInfoVo.consult.couponMoney)) : 0));
                // Renewal payments hide the cancel button and the countdown, and show a fixed
                // label instead of the amount.
                if (mConsultInfoVo.isRenewal()) {
                    cancelTv.setVisibility(View.GONE);
                    payTimeTv.setVisibility(View.GONE);
                    payTv.setText("在线缴费");
                }
                break;
            case 1:
                showlimitTv(false, mConsultInfoVo.consult.getReplynum());
                waitReplyTv.setVisibility(View.VISIBLE);
                waitReplyTv.setText(mConsultInfoVo.consult.consultStatusDescription);
                if ("PERSONAL_TIME_PIC".equals(consultType)) {
                    setBarTvText(2, "服务详情");
                } else if (mConsultInfoVo.getConsultType() == 1) {
                    setBarTvText(2, "取消咨询");
                }
                break;
            case 2:
                if ("PERSONAL_TIME_PIC".equals(consultType)) {
                    setBarTvText(2, "服务详情");
                } else {
                    setBarTvText(2, "结束咨询");
                }
                // With no replies left, the no-reply notice is shown and the input closed;
                // otherwise the input is shown and focused along with the remaining count.
                if (consultInfoVo.consult.getReplynum() == 0) {
                    noReplyTv.setVisibility(View.VISIBLE);
                    if("PERSONAL_TIME_PIC".equals(consultType)){
                        noReplyTv.setText("您今天的回复条数已用完，暂无法回复");
                    }
                    chatKeyBoardLayout.hideKeyBoard();
                } else {
                    chatKeyBoardLayout.setVisibility(View.VISIBLE);
                    chatKeyBoardLayout.requestEtFocus();
                    showlimitTv(true, consultInfoVo.consult.getReplynum());
                }
                break;
            case 4:
                if ("PERSONAL_TIME_PIC".equals(consultType)) {
                    setBarTvText(2, "服务详情");
                } else {
                    setBarTvText(2, "");
                }
                // Same reply check, but when none remain the finished panel is shown instead of
                // the no-reply notice.
                if (consultInfoVo.consult.getReplynum() == 0) {
                    consultFinishLl.setVisibility(View.VISIBLE);
                    chatKeyBoardLayout.hideKeyBoard();
                } else {
                    showlimitTv(true, consultInfoVo.consult.getReplynum());
                    chatKeyBoardLayout.setVisibility(View.VISIBLE);
                    chatKeyBoardLayout.requestEtFocus();
                }
                break;
            case 6:
                if ("PERSONAL_TIME_PIC".equals(consultType)) {
                    setBarTvText(2, "服务详情");
                } else {
                    setBarTvText(2, "");
                }
                // When no replies remain, the ask-again button is shown here.
                if (consultInfoVo.consult.getReplynum() == 0) {
                    againDocConsultTv.setVisibility(View.VISIBLE);
                    chatKeyBoardLayout.hideKeyBoard();
                } else {
                    showlimitTv(true, consultInfoVo.consult.getReplynum());
                    chatKeyBoardLayout.setVisibility(View.VISIBLE);
                    chatKeyBoardLayout.requestEtFocus();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void showlimitTv() {
        super.showlimitTv();
        showlimitTv(true, consultInfoVo.consult.getReplynum());
    }

    /**
     * Starts a countdown over overTime milliseconds that ticks every second, and each tick
     * rewrites the payment deadline text. When it ends, the screen switches to the cancelled
     * state, shows a toast and notifies the list page with type 2. An earlier timer is cancelled
     * first, so only one runs.
     */
    public void showPrompt(int overTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(overTime, 1000) {
            @Override
            public void onTick(long millis) {
                payTimeTv.setText("请在" + DateUtile.getDataFormatms1(millis) + "分钟内完成支付,超时订单自动取消");
            }

            @Override
            public void onFinish() {
                setConsultState(-1);
                ToastUtile.showToast("咨询已取消");
                refreshPage(2);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void setConsultData(boolean isSuccess, ConsultInfoVo consultViewVo) {
        if (isSuccess) {
            isConsultDetailShow = true;
            mConsultInfoVo = consultViewVo;
            adapter.setCompatInfo(mConsultInfoVo.consult);
            setHeadData(consultViewVo);
        } else {
            loadingFailed();
        }
    }

    @Override
    protected void setReplyHistoryMasg(List<ConsultMessageVo> list, boolean isRefresh, boolean isNoHistory, boolean isSuccess) {
        lv.onRefreshComplete();
        if (!isSuccess) {
            loadingFailed();
            return;
        }
        loadingSucceed();
        if (isRefresh) {
            adapter.setData(list);
            lv.removeHeaderView(headView);
        } else {
            adapter.setAddData(0, list);
        }
        lv.setRefreshEnabled(!isNoHistory);
        if (!isNoHistory) {
            lv.addHeaderView(headView);
        }

        // A page with more than one message marks the header as collapsed and clears the text of
        // the top button.
        if (list.size() > 1) {
            isConsultDetailShow = false;
            TextViewManager.setText(hosTopTv, 0, "", 2);
        }
        lv.postMove(list.size(), false);
    }

    @Override
    protected void setDoEdit() {
        setLastShow(false);
    }

    @Override
    protected void setReplyMasg(int type, String content, int voiceSecond) {
        ConsultMessageVo reqMsg = null;
        switch (type) {
            case 1:
                reqMsg = adapter.getSendMsg("TEXT", content, voiceSecond);
                break;
            case 2:
                reqMsg = adapter.getSendMsg("IMAGE", content, voiceSecond);
                reqMsg.is7NError = true;
                break;
            case 3:
                reqMsg = adapter.getSendMsg("AUDIO", content, voiceSecond);
                reqMsg.is7NError = true;
                break;
            case 4:
                reqMsg = adapter.getSendMsg("ARTICLE", content, 0);
                break;
            case 5:
                reqMsg = adapter.getSendMsg("VIDEO", content, 0);
                break;
            case 6:
                reqMsg = adapter.getSendMsg("DOCUMENT", content, voiceSecond);
                reqMsg.is7NError = true;
                break;
        }
        if (reqMsg == null) {
            return;
        }
        adapter.setAddData(reqMsg);
        sendMsg(reqMsg, consultId);
        setLastShow(false);
    }


    @Override
    protected void consultReply(String id, boolean isSuccess) {
        int state = isSuccess ? 0 : 2;
        adapter.setMsgSendState(id, state);
        if (!isSuccess) {
            return;
        }
        doRequest();
    }

    @Override
    protected void uploadingFaile(SysAttachment attaVo, String id, boolean isSuccess) {
        if (!isSuccess) {
            adapter.setUploadImageFailed(id);
            return;
        }
        ConsultMessageVo msg = adapter.getBean(id);
        if (msg == null) {
            ToastUtile.showToast("上传失败");
            return;
        }
        msg.is7NError = false;
        if (msg.attaList == null) {
            msg.attaList = new ArrayList<>();
        }
        msg.attaList.add(attaVo);
        adapter.notifyDataSetChanged();
        sendMsg(msg, consultId);
    }


    @Override
    protected void businessSucceed(int type, boolean isSuccess) {
        if (isSuccess) {
            switch (type) {
                case 1://取消咨询
                    doRequest();
                    refreshPage(2);
                    break;
                case 2://结束咨询
                    doRequest();
                    refreshPage(4);
                    break;
            }
        }
    }

    @Override
    protected void titleClick() {
        if (mConsultInfoVo.getConsultType() == 2 || mConsultInfoVo.getConsultType() == 3) {
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", mConsultInfoVo.consult.getDoc());
        }
    }

    @Override
    protected void option() {
        if (mConsultInfoVo.getConsultType() == 1) {
            switch (mConsultInfoVo.consult.getStateNumber()) {
                case 1:
                    initDialog(1);
                    break;
                case 2:
                    initDialog(2);
                    break;
                default:
                    break;
            }
        }

        if (mConsultInfoVo.getConsultType() == 2) {
            initDialog(2);
        }
        if (mConsultInfoVo.getConsultType() == 3) {
            ActivityUtile.startActivityString(TeamServeDetail1Activity.class, consultId);
        }
    }

    /**
     * Action the shared dialog confirms; set by initDialog and read by onDialogRightClick.
     */
    int dialogType = 0;

    /**
     * One dialog is created on first use and reused, with only its texts changing. Type 1 is
     * cancel and 2 is finish. Any other type shows empty texts but still records dialogType.
     */
    public void initDialog(int type) {
        String content = "";
        String title = "";
        this.dialogType = type;
        switch (type) {
            case 1:
                title = "取消咨询";
                content = "是否确认取消咨询";
                break;
            case 2:
                title = "结束咨询";
                content = "若您的问题已经解决，可以结束咨询";
                break;
        }
        if (dialogFunctionSelect == null) {
            dialogFunctionSelect = new DialogFunctionSelect(this);
            dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
            dialogFunctionSelect.setOnDialogClick(new DialogSelect());
        }
        dialogFunctionSelect.setData(title, content, "取消", "确认");
        dialogFunctionSelect.show();
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        doReqconsultBusiness(dialogType, mConsultInfoVo.consult);
    }


    @Override
    @butterknife.OnClick({R.id.cancel_tv, R.id.pay_tv, R.id.again_consult_tv, R.id.again_doc_consult_tv, R.id.evaluate_tv, R.id.hos_top_tv, R.id.call_helper_tv})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.supplement_tv://资料补充
                ActivityUtile.startActivityString(SupplementaryInformationActivity.class, mConsultInfoVo.consult.consultId, mConsultInfoVo.consult.consultType);
                break;
            case R.id.cancel_tv:
                initDialog(1);
                break;
            case R.id.pay_tv:
                // Renewal payments open the outpatient pay screen and post a sticky PayEvent
                // carrying this consultation id. Other consultations use the team pay screen.
                if (mConsultInfoVo.isRenewal()) {
                    ActivityUtile.startActivitySerializable(OutPatientPayTabActivity.class, mConsultInfoVo.consult);
                    setConsultPayEvent();
                } else {
                    ActivityUtile.startActivitySerializable(TeamPayActivity.class, "1", mConsultInfoVo.consult);
                }
                break;
            case R.id.hos_top_tv:
                // Only when the header is not already marked as shown, this jumps to the top and
                // hides the button.
                if (!isConsultDetailShow) {
                    setLastShow(true);
                    isConsultDetailShow = true;
                    hosTopTv.setVisibility(View.GONE);
                }
                break;
            case R.id.again_consult_tv:
            case R.id.again_doc_consult_tv:
                // Type 1 opens TreatyConsultUpActivity; types 2 and 3 open the doctor card.
                if (mConsultInfoVo.getConsultType() == 1) {
                    ActivityUtile.startActivityCommon(TreatyConsultUpActivity.class);
                }
                if (mConsultInfoVo.getConsultType() == 2 || mConsultInfoVo.getConsultType() == 3) {
                    ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", mConsultInfoVo.consult.getDoc());
                }

                break;
            case R.id.evaluate_tv:
                ActivityUtile.startActivityString(DocAccessActivity.class, mConsultInfoVo.getConsultID(), "1");
                break;
            case R.id.consult_content_tv:
                // The URL helper is given this activity before it checks the consultation text.
                TextViewUrlIdentifyUtile.setContext(this);
                TextViewUrlIdentifyUtile.CheckUrl(mConsultInfoVo.getConsultContent());
                break;
            case R.id.call_helper_tv:
                // Created on first use and reused.
                if (dialogCallPhone == null) {
                    dialogCallPhone = new DialogCallPhone(this);
                }
                dialogCallPhone.show();
                break;
            case R.id.consult_renewal_med_rl:
                ActivityUtile.startActivityCommon(PrescriptionRecordActivity.class);
                break;

        }
    }

    DialogCallPhone dialogCallPhone;

    /**
     * Posts a sticky PayEvent of type 9 for OutPatientPayActivity with this consultation id.
     * Because it is sticky, a subscriber that registers after the post still receives it.
     */
    private void setConsultPayEvent() {
        PayEvent payEvent = new PayEvent();
        payEvent.setClsName(OutPatientPayActivity.class);
        payEvent.type = 9;
        payEvent.consultId = mConsultInfoVo.consult.consultId;
        EventBus.getDefault().postSticky(payEvent);
    }

    /**
     * true selects position 0, where the header sits when present; false selects position
     * adapter.getCount() to reach the newest messages.
     */
    private void setLastShow(boolean isTop) {
        if (isTop) {
            lv.setSelection(0);
        } else {
            lv.setSelection(adapter.getCount());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean isFirst = firstVisibleItem == 0 ? true : false;
        if (!isFirst) {
            isConsultDetailShow = false;
            hosTopTv.setVisibility(View.VISIBLE);
            TextViewManager.setText(hosTopTv, R.mipmap.arrow_top, "查看", 2);
        } else {
            isConsultDetailShow = true;
            hosTopTv.setVisibility(View.GONE);
        }
    }


    /**
     * Notifies ConsultActivity with a page type and this consultation id. Callers pass 1 after a
     * type 1 PayEvent, 2 after cancelling or timing out, 4 after finishing, and 6 for a type 3
     * detail event.
     */
    public void refreshPage(int type) {
        ConsultPagerBaen pagerBaen = new ConsultPagerBaen(type, ConsultActivity.class);
        pagerBaen.consultId = mConsultInfoVo.getConsultID();
        EventBus.getDefault().post(pagerBaen);
    }

    /**
     * 展示限制次数的
     *
     * @param isShow
     */
    private void showlimitTv(boolean isShow, Integer replynum) {
        // A negative count hides the counter just like isShow false, but 0 still shows. For
        // example, 3 shows '您还可回复' 3 '条', with '今日' added for PERSONAL_TIME_PIC.
        if (!isShow || replynum < 0) {
            picLimitTv.setVisibility(View.GONE);
            return;
        }

        picLimitTv.setVisibility(View.VISIBLE);
        Spanned text = "PERSONAL_TIME_PIC".equals(consultType) ? StringUtile.getColorHtml(new String[]{"#F6AD3C", "#1A96D5", "#F6AD3C"}, new String[]{"您今日还可回复", replynum + "", "条"}) : StringUtile.getColorHtml(new String[]{"#F6AD3C", "#1A96D5", "#F6AD3C"}, new String[]{"您还可回复", replynum + "", "条"});
        picLimitTv.setText(text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(PayEvent event) {
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        if (!mConsultInfoVo.getConsultID().equals(event.consultId)) {
            return;
        }
        switch (event.type) {
            case 1:
                doRequest();
                refreshPage(1);
                break;
            case 2:
                doRequest();
                break;
            case 3:
                msgRequest();
                setMsgListNew(event.consultId);
                break;
            case 5:
                setConsultState(-1);
                doRequest();
                break;
            case 8:
                doRequest();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(ConsultDetailEvent event) {
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        switch (event.type) {
            case 3:
                setConsultState(6);
                refreshPage(6);
                break;
            case 9:
                if ("PERSONAL_TIME_PIC".equals(consultType)) {
                    doRequestPriDetails(consultId);
                } else {
                    requestDetails(consultId);
                }
                break;
        }
    }

    /**
     * Draft text captured in onDestroy.
     */
    String unSendContent;

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unSendContent = chatKeyBoardLayout.getContent();
        if (consultInfoVo != null) {
            DataSave.savePicContent(consultInfoVo.getConsultID(), unSendContent);
        }


        EventBus.getDefault().unregister(this);

        MediaManager.getInstance().onDestroy();
        super.onDestroy();
    }

    /**
     * Sets GONE only when the view is not already gone.
     */
    public void setViewGoneState(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(SendVideoEvent event) {
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        setReplyMasg(5, event.urlPath, 0);
    }
}
