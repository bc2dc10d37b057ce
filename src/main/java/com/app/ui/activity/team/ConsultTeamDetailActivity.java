/*
 * Shows one team consultation: a header with the illness details, the patient and the team
 * members, placed above a chat list, and a bottom bar whose controls depend on the consultation
 * state. onCreate binds the views, builds the header and the adapter, resolves the consultation id
 * from the intent and requests the details. The base class then delivers results through
 * setConsultData, setReplyHistoryMasg, setReplyMasg, uploadingFaile, consultReply and
 * businessSucceed. setConsultState first hides every bottom control and then shows the ones that
 * the state needs. Click handling, state changes and dialog confirmation all read myConsultInfo,
 * so they rely on setConsultData having stored a response first. EventBus events for payment,
 * detail refresh and recorded video trigger a new request or a send. setServeData switches the
 * screen to service mode, which changes the bar's right button.
 */
package com.app.ui.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.db.notify.NotifyDBManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.ConsultInfoVo;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.pat.SysPat;
import com.app.net.res.team.ServeBaseInfo;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.doc.DocAccessActivity;
import com.app.ui.activity.patient.SupplementaryInformationActivity;
import com.app.ui.adapter.consult.ConsultDetailImageAdapter;
import com.app.ui.adapter.consult.ConsultTeamDetailAdapter;
import com.app.ui.adapter.consult.ConsultTeanDocAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.ConsultDetailEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.event.PayEvent;
import com.app.ui.event.SendVideoEvent;
import com.app.ui.manager.TextViewManager;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.EmptyUtils;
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
 * 团队咨询详情页
 */
public class ConsultTeamDetailActivity extends ConsultTeamDetailsBaseActivity {
    /**
     * These fields are filled by the generated binder when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.consult_pay_ll)
    LinearLayout consultPayLl;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.cancel_pay_tv)
    TextView cancelPayTv;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.consult_again_tv)
    TextView consultAgainTv;
    @BindView(R.id.consult_again_unevaluate_ll)
    LinearLayout consultAgainUnevaluateLl;
    @BindView(R.id.consult_again_unevaluate_tv)
    TextView consultAgainUnevaluateTv;
    @BindView(R.id.consult_evaluate_tv)
    TextView consultEvaluateTv;
    @BindView(R.id.consult_waiting_tv)
    TextView consultWaitingTv;
    @BindView(R.id.consult_cancel_tv)
    TextView consultCancelTv;
    @BindView(R.id.chat_key_board_layout)
    ChatKeyboardLayout chatKeyBoardLayout;
    @BindView(R.id.chat_rv)
    RecyclerView chatRv;
    @BindView(R.id.pat_info_tv)
    TextView patInfoTv;//患者资料
    @BindView(R.id.pat_info_more_tv)
    TextView patInfoMoreTv;
    @BindView(R.id.no_reply_tv)
    TextView noReplyTv;
    @BindView(R.id.pic_limit_tv)
    TextView picLimitTv;
    /******  head view ******/
    TextView illnessNameTv;//疾病名称
    /**
     * The header views from here down are looked up by hand in bindView from the inflated header
     * layout, not by the binder.
     */
    TextView consultDetailTv;//咨询描述
    TextView expectedContentTv;//期望得到帮助
    TextView illnessTimeTv;//患病时长
    TextView supplementTv;//补充资料
    RecyclerView consultDetailImagesRv;//病情图片
    ImageView patHeadImageIv;//头像性别
    TextView patNameTv;//患者姓名
    TextView consultDateTv;//咨询时间
    LinearLayout conultTeamImagesLl;
    TextView teamNameTv;
    ImageView teamMoreIv;//展开更多
    RecyclerView teamRv;//多方团队
    /*********************/

    private CountDownTimer countDownTimer;
    /**
     * True while the header is treated as being in view. The scroll listener, the detail response,
     * the history response and the "查看" click all rewrite it.
     */
    private boolean isConsultDetailShow = false;//是否查看详情
    private ConsultDetailImageAdapter imageAdapter;//图片列表
    private ConsultTeanDocAdapter consultTeanDocAdapter;//团队成员
    /**
     * Set after a reply is confirmed as sent, so that onBackPressed asks the consultation list to
     * refresh.
     */
    private boolean isSendMsg = false;
    private SysPat pat;
    /**
     * Toggles the team grid between setShowData(1) and setShowData(2) on each tap of the arrow.
     */
    private boolean isDocOpen = true;//展开更多
    private ConsultInfoVo myConsultInfo;//咨询信息
    private ConsultTeamDetailAdapter consultTeamDetailAdapter;
    private LinearLayoutManager linearLayoutManager;
    private String consultId;
    private ServeBaseInfo mServeBaseInfo;
    /**
     * Remembers which confirm dialog is open, because the single reused dialog reports only that
     * its right button was pressed.
     */
    private int dialogType;
    /**
     * 0 for an ordinary consultation. setServeData changes it to 1 when the consultation is tied
     * to a service.
     */
    private int consultType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the binder's required lookups throw.
        setContentView(R.layout.activity_consult_team_detail, true);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "团队咨询");
        initkeyBoardLayout(chatKeyBoardLayout);//初始化键盘
        chatKeyBoardLayout.setVoiceForbid(false);//设置是否屏蔽语音发送
        // Must run after binding, because it attaches the header adapter to chatRv.
        bindView();
        // Captured once and used as the sender's id, name and avatar on every outgoing message.
        pat = baseApplication.getUser_2();
        initRequestManager();
        consultId = getStringExtra("arg0");
        // Called directly so the first launch goes through the same id resolution and request as a
        // later intent.
        onNewIntent(getIntent());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshIntent(intent);
        consultId = getStringExtra("arg0");
        // A non-empty "consultId" extra overrides "arg0". For example, with arg0 set to A and
        // consultId set to B, the details are requested for B.
        String fromType = getStringExtra("consultId");
        if (!TextUtils.isEmpty(fromType))
            consultId = fromType;
        doRequestDetails(consultId);
        // Clears the stored notifications for this consultation once it is on screen.
        NotifyDBManager.deleteNotify(getApplicationContext(), consultId);
    }

    private void bindView() {
        // Inflated without a parent and added as an adapter header, so it scrolls with the
        // messages and sits at position 0.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_team_head_consult_details, null);
        illnessNameTv = (TextView) headView.findViewById(R.id.illness_name_tv);
        consultDetailTv = (TextView) headView.findViewById(R.id.consult_detail_tv);
        // The header views use the activity as their listener, so their ids reach the same onClick
        // as the bound buttons.
        consultDetailTv.setOnClickListener(this);
        expectedContentTv = (TextView) headView.findViewById(R.id.expected_content_tv);
        illnessTimeTv = (TextView) headView.findViewById(R.id.illness_time_tv);
        supplementTv = (TextView) headView.findViewById(R.id.supplement_tv);
        supplementTv.setOnClickListener(this);
        consultDetailImagesRv = (RecyclerView) headView.findViewById(R.id.consult_detail_images_rv);
        imageAdapter = new ConsultDetailImageAdapter(R.layout.item_image_consult_detail);
        // Illness images are laid out three per row, and team members four per row below.
        consultDetailImagesRv.setLayoutManager(new GridLayoutManager(this, 3));
        consultDetailImagesRv.setAdapter(imageAdapter);
        patHeadImageIv = (ImageView) headView.findViewById(R.id.pat_head_image_iv);
        patNameTv = (TextView) headView.findViewById(R.id.pat_name_tv);
        consultDateTv = (TextView) headView.findViewById(R.id.consult_date_tv);
        conultTeamImagesLl = (LinearLayout) headView.findViewById(R.id.conult_team_images_ll);
        teamNameTv = (TextView) headView.findViewById(R.id.team_name_tv);
        teamMoreIv = (ImageView) headView.findViewById(R.id.team_more_iv);
        teamMoreIv.setOnClickListener(this);
        teamRv = (RecyclerView) headView.findViewById(R.id.team_rv);
        consultTeanDocAdapter = new ConsultTeanDocAdapter(R.layout.item_team_doc_image);
        teamRv.setLayoutManager(new GridLayoutManager(this, 4));
        teamRv.setAdapter(consultTeanDocAdapter);

        consultTeamDetailAdapter = new ConsultTeamDetailAdapter();
        consultTeamDetailAdapter.addHeaderView(headView);
        chatRv.setAdapter(consultTeamDetailAdapter);
        linearLayoutManager = new LinearLayoutManager(this);
        chatRv.setLayoutManager(linearLayoutManager);
        // Decides from the scroll position whether the "查看" shortcut to the header is shown.
        chatRv.addOnScrollListener(new MyOnScrollChange());
        consultTeamDetailAdapter.setOnClickAdapter(new OnClick());
    }

    /**
     * 设置头部详情
     */
    protected void setHeadData(ConsultInfoVo consultInfo) {
        patInfoTv.setText("患者资料：" + consultInfo.getPatInfo());
        illnessNameTv.setText("疾病名称：" + consultInfo.getIllnessName());
        consultDetailTv.setText(consultInfo.getConsultContentSp());
        illnessTimeTv.setText("患病时长：" + consultInfo.consult.getIllnessTime());
        // Without supplementary text, plain text is shown. Otherwise a three-colour Spanned
        // appends the supplement after the expected help.
        if (TextUtils.isEmpty(consultInfo.consult.supplementContent)) {
            expectedContentTv.setText("希望获得的帮助：" + consultInfo.consult.getExpectedHelpContent());
        } else {
            expectedContentTv.setText(StringUtile.getColorHtml(new String[]{"#333333", "#E94746", "#333333"},
                    new String[]{"希望获得的帮助：" + consultInfo.consult.getExpectedHelpContent(), " 补充资料：", consultInfo.consult.supplementContent}));
        }
        //咨询状态 0：待支付；1：待回复；2：待评价；3：待抢单；4：完成，咨询中；5：已取消
        if (consultInfo.consult.getStateNumber() == 2 && TextUtils.isEmpty(consultInfo.consult.supplementContent))//待评价完成、有未补充资料
            supplementTv.setVisibility(View.VISIBLE);
        else
            supplementTv.setVisibility(View.GONE);
        imageAdapter.setConsult(consultInfo);//设置咨询信息
        imageAdapter.setNewData(consultInfo.getThumbnailImagesList());
        //患者信息
        SysPat patUser = baseApplication.getUser_2();
        ImageLoadingUtile.loadingCircle(this,
                (TextUtils.isEmpty(patUser.patAvatar) ? "暂无" : patUser.patAvatar),
                patUser.getSexIcon(), patHeadImageIv);
        patNameTv.setText(TextUtils.isEmpty(patUser.patName) ? "暂无" : patUser.patName);
        consultDateTv.setText(consultInfo.getConsultCreateTime());
        teamNameTv.setText("专家团队成员(" + consultInfo.getTeamNum() + ")");
        // Four or fewer members fit in one grid row, so the expand arrow is hidden. Nothing here
        // makes it visible again.
        if (consultInfo.getTeamNum() <= 4) {
            teamMoreIv.setVisibility(View.GONE);
        }
        consultTeanDocAdapter.setNewData(consultInfo.getTeamMemberList());
        consultWaitingTv.setText(consultInfo.consult.consultStatusDescription);
        // In state 0, setConsultState replaces this text with the remaining amount to pay.
        payTv.setText(consultInfo.getConsultFee());
    }

    /**
     * 设置状态UI控制
     */
    private void setConsultState(int state) {
        // Only one payment countdown may run. Any state change, including re-entering state 0,
        // stops the previous one.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Every bottom control is hidden first, so an unmatched state such as -1 from the
        // countdown leaves all of them hidden.
        consultPayLl.setVisibility(View.GONE);
        consultAgainTv.setVisibility(View.GONE);
        consultAgainUnevaluateLl.setVisibility(View.GONE);
        consultWaitingTv.setVisibility(View.GONE);
        consultCancelTv.setVisibility(View.GONE);
        chatKeyBoardLayout.setVisibility(View.GONE);
        picLimitTv.setVisibility(View.GONE);
        noReplyTv.setVisibility(View.GONE);
        switch (state) {
            case 0://待支付
                if (myConsultInfo.getOverTime() > 0)
                    showPrompt(myConsultInfo.getOverTime());//支付提示
                consultPayLl.setVisibility(View.VISIBLE);
                // consultFee is scaled by 100, couponMoney is subtracted, and negative results are
                // shown as 0. For example, a fee of 20 with a coupon of 500 gives 1500 for
                // getDouble, and a fee of 3 with the same coupon shows 0. The int cast drops any
                // fraction.
                payTv.setText("继续支付￥" + (myConsultInfo.consult.consultFee * 100 - myConsultInfo.consult.couponMoney >= 0 ? NumberUtile.getDouble((int) (myConsultInfo.consult.consultFee * 100 - myConsultInfo.consult.couponMoney)) : 0));
                showlimitTv(false, myConsultInfo.consult.getReplynum());
                break;
            case 1://待回复
                setBarTvText(2, "");
                consultAgainTv.setVisibility(View.VISIBLE);
                // With zero replies left, only the ask-again button shows. Otherwise the keyboard
                // opens and showlimitTv hides that button again, unless the count is negative.
                if (myConsultInfo.consult.getReplynum() == 0) {
                    consultAgainTv.setVisibility(View.VISIBLE);
                } else {
                    showlimitTv(true, myConsultInfo.consult.getReplynum());
                    chatKeyBoardLayout.setVisibility(View.VISIBLE);
                    chatKeyBoardLayout.requestEtFocus();
                }
                break;
            case 2://待评价
                setBarTvText(2, "");
                if (myConsultInfo.consult.getReplynum() == 0) {
                    consultAgainUnevaluateLl.setVisibility(View.VISIBLE);
                } else {
                    showlimitTv(true, myConsultInfo.consult.getReplynum());
                    chatKeyBoardLayout.setVisibility(View.VISIBLE);
                    chatKeyBoardLayout.requestEtFocus();
                }
                break;
            case 3://待抢单
                setBarTvText(2, "");
                consultWaitingTv.setVisibility(View.VISIBLE);
                showlimitTv(false, myConsultInfo.consult.getReplynum());
                break;
            case 4://完成，咨询中
                // In state 4 with no replies left, only the no-reply notice shows and the keyboard
                // stays hidden.
                if (myConsultInfo.consult.getReplynum() == 0) {
                    noReplyTv.setVisibility(View.VISIBLE);
                    break;
                }
                // Typing is allowed only once at least three messages exist. With 2 messages the
                // keyboard stays hidden; with 3 it opens.
                if (EmptyUtils.isListEmpty(myConsultInfo.messageList)
                        || myConsultInfo.messageList.size() < 3) {
                    chatKeyBoardLayout.setVisibility(View.GONE);
                    showlimitTv(false, myConsultInfo.consult.getReplynum());
                } else {
                    chatKeyBoardLayout.setVisibility(View.VISIBLE);
                    chatKeyBoardLayout.requestEtFocus();
                    showlimitTv(true, myConsultInfo.consult.getReplynum());
                }
                // This right-hand button leads through option to the end-consultation dialog.
                setBarTvText(2, "结束咨询");
                break;
            case 5://已取消
                setBarTvText(2, "");
                consultCancelTv.setVisibility(View.VISIBLE);
                showlimitTv(false, myConsultInfo.consult.getReplynum());
                break;
        }
        // Applied after the switch, so in service mode this text replaces whatever the state set.
        if (consultType == 1)//1 为服务关联咨询
            setBarTvText(2, "服务详情");
    }

    /**
     * 业务请求响应
     */
    @Override
    protected void setConsultData(ConsultInfoVo data, boolean isRequested) {
        // On success the data is stored before setHeadData and setConsultState run, because both
        // read myConsultInfo.
        if (isRequested) {
            myConsultInfo = data;//保存
            consultTeamDetailAdapter.setCompatId(myConsultInfo.consult.compatId);//设置接诊方id
            consultTeamDetailAdapter.setDocIdGrab(data.consult.docId);
            setHeadData(data);
            setConsultState(data.getConsultStatus());
            isConsultDetailShow = true;
            // Clears the "查看" label that setReplyHistoryMasg or the scroll listener may have set.
            patInfoMoreTv.setText("");
            loadingSucceed();
        } else
            loadingFailed();
    }

    @Override
    protected void setReplyHistoryMasg(List<ConsultMessageVo> contents, boolean canLoadMore, boolean isRefresh, boolean successed) {
        if (!successed) {
            loadingFailed();
            return;
        }
        if (successed) {
            consultTeamDetailAdapter.setNewData(contents);
            // With more than one message, the header is treated as out of view and the "查看"
            // shortcut is labelled.
            if (contents.size() > 1) {
                isConsultDetailShow = false;
                TextViewManager.setText(patInfoMoreTv, R.mipmap.arrow_top, "查看", 2);
            }
            loadingSucceed();
        }
        // Each history load ends scrolled to the newest message.
        setLastShow(false);
    }

    @Override
    protected void setReplyMasg(int replyType, String content) {
        ConsultMessageVo sendMsg = null;
        // Any type other than 1, 2, 5 or 6 leaves sendMsg null and is dropped at the check below.
        switch (replyType) {//1=文字，2=图片，5=视频，6=文件
            case 1:
                sendMsg = consultTeamDetailAdapter.getSendMsg("TEXT", content, 0);
                break;
            case 2:
                sendMsg = consultTeamDetailAdapter.getSendMsg("IMAGE", content, 0);
                // Image and document messages are flagged is7NError until their upload succeeds.
                // uploadingFaile clears the flag and then sends.
                sendMsg.is7NError = true;
                break;
            case 5:
                sendMsg = consultTeamDetailAdapter.getSendMsg("VIDEO", content, 0);
                break;
            case 6:
                sendMsg = consultTeamDetailAdapter.getSendMsg("DOCUMENT", content, 0);
                sendMsg.is7NError = true;
                break;
        }
        if (sendMsg == null) return;
        sendMsg.replierId = pat.patId;
        sendMsg.replierName = pat.patName;
        sendMsg.replierAvatar = pat.patAvatar;
        // The message is added to the list before it is sent, so it appears at once. consultReply
        // later updates its state by message id.
        consultTeamDetailAdapter.setAddData(sendMsg);
        sendMsg(sendMsg);
        setLastShow(false);
    }

    @Override
    protected void uploadingFaile(SysAttachment attachment, String id, boolean isSuccess) {
        // On a failed upload, the message with this id is only marked as failed and nothing is
        // sent.
        if (!isSuccess) {//上传失败
            consultTeamDetailAdapter.setUploadImageFailed(id);
            return;
        }
        ConsultMessageVo md = consultTeamDetailAdapter.getBean(id);
        // If no message in the adapter has this id, the attachment cannot be attached and is not
        // sent.
        if (md == null) {
            ToastUtile.showToast("上传失败");
            return;
        }
        md.is7NError = false;
        if (md.attaList == null)
            md.attaList = new ArrayList<>();
        md.attaList.add(attachment);
        consultTeamDetailAdapter.notifyDataSetChanged();
        // The message is sent again, now with its attachment.
        sendMsg(md);
    }

    /**
     * 定位最前，最后页
     */
    private void setLastShow(boolean isFirst) {
        if (isFirst) {
            chatRv.scrollToPosition(0);
        } else {
            // The item count includes the header, so count - 1 is the newest message, or the
            // header when there are no messages.
            chatRv.scrollToPosition(consultTeamDetailAdapter.getItemCount() - 1);
        }
    }

    /**
     * 咨询响应消息接口对接
     * ret = 0 成功， ret = 2 失败
     */
    @Override
    protected void consultReply(String messageId, boolean isSuccess) {
        // State 0 marks the message as sent and 2 marks it as failed. Only a success triggers a
        // reload through doRequest.
        int ret = isSuccess ? 0 : 2;
        consultTeamDetailAdapter.setMsgSendState(messageId, ret);
        if (!isSuccess) return;
        isSendMsg = true;
        doRequest();
    }

    @Override
    protected void businessSucceed(int businessType, ConsultInfo consult) {
        // Closes the waiting dialog opened in onDialogRightClick, whatever the business type.
        dialogDismiss();
        switch (businessType) {
            case 1://取消成功
                // A cancel is shown locally as state 5 without re-requesting, and the list page is
                // told to refresh with type 2.
                setConsultState(5);//取消
                refreshConsultListEvent(2);
                break;
            case 3:
                doRequest();//刷新
                setBarTvText(2, "");
                refreshConsultListEvent(4);
                break;
        }
        // This repeats the service-mode override, because the cases above clear the right-hand
        // text.
        if (consultType == 1)//1 为服务关联咨询
            setBarTvText(2, "服务详情");
    }

    @Override
    protected void setDoEdit() {
        setLastShow(false);
    }

    @Override
    @butterknife.OnClick({R.id.cancel_pay_tv, R.id.pay_tv, R.id.consult_again_tv, R.id.consult_again_unevaluate_tv
            , R.id.consult_evaluate_tv, R.id.pat_info_more_tv})
    public void onClick(View v) {
        // The base class sees every click first. The cases below handle the bound buttons and the
        // header views registered in bindView.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel_pay_tv:
                showConfirmDialog(CANCEL_CONFIRM);
                break;
            case R.id.pay_tv:
                // A fee of exactly 0 never opens payment.
                if (myConsultInfo.consult.consultFee == 0) {//0 为免费跳过支付
                    ToastUtile.showToast("此条咨询免费");
                    return;
                }
                ActivityUtile.startActivitySerializable(TeamPayActivity.class, "3", myConsultInfo.consult);
                break;
            case R.id.consult_again_unevaluate_tv://再次提问
            case R.id.consult_again_tv://再次提问
                // Without a team id, the team card cannot be opened, so only a toast is shown.
                if (TextUtils.isEmpty(myConsultInfo.consult.teamId)) {
                    ToastUtile.showToast("团队升级中");
                    return;
                }
                TeamInfoVo vo = new TeamInfoVo();
                vo.id = myConsultInfo.consult.teamId;
                ActivityUtile.startActivitySerializable(TeamCardActivity.class, vo);
                break;
            case R.id.consult_evaluate_tv://评价
                ActivityUtile.startActivityString(DocAccessActivity.class
                        , myConsultInfo.consult.consultId, "3");
                break;
            case R.id.pat_info_more_tv://患者信息展示
                // Acts only while the header is treated as out of view: it jumps to position 0 and
                // hides the shortcut.
                if (!isConsultDetailShow) {
                    setLastShow(true);
                    isConsultDetailShow = true;
                    patInfoMoreTv.setVisibility(View.GONE);
                }
                break;
            case R.id.consult_detail_tv:
                TextViewUrlIdentifyUtile.setContext(this);//链接跳转
                TextViewUrlIdentifyUtile.CheckUrl(myConsultInfo.getConsultContent());
                break;
            case R.id.supplement_tv:
                ActivityUtile.startActivityString(SupplementaryInformationActivity.class
                        , myConsultInfo.consult.consultId, myConsultInfo.consult.consultType);
                break;
            case R.id.team_more_iv:
                // Each tap flips the arrow icon and the grid's display mode.
                if (isDocOpen) {
                    teamMoreIv.setImageResource(R.mipmap.arrow_top);
                    consultTeanDocAdapter.setShowData(1);
                    isDocOpen = false;
                } else {
                    teamMoreIv.setImageResource(R.mipmap.arrow_down);
                    consultTeanDocAdapter.setShowData(2);
                    isDocOpen = true;
                }
                break;
        }
    }

    @Override
    protected void option() {
        // In service mode the right button opens the service details, with the service id and the
        // consultation id; otherwise it asks to end the consultation.
        if (consultType == 1) {//1 为服务关联咨询
            ActivityUtile.startActivityString(TeamServeDetailActivity.class, mServeBaseInfo.id, consultInfoVo.consult.consultId);
            return;
        }
        showConfirmDialog(END_CONFIRM);
    }

    private final static int CANCEL_CONFIRM = 1;
    private final static int END_CONFIRM = 2;

    /**
     * 确认弹窗
     */
    private void showConfirmDialog(int type) {
        // Stored before showing, so that the right-button callback can tell a cancel from an end.
        dialogType = type;
        String title = "";
        String msg = "";
        if (type == CANCEL_CONFIRM) {
            title = "取消申请";
            msg = "是否确认取消申请？";
        }
        if (type == END_CONFIRM) {
            title = "结束咨询";
            msg = "若您的问题已经解决，可以结束咨询。";
        }
        // The dialog is built once and reused; only its texts change on each call.
        if (dialogFunctionSelect == null) {
            dialogFunctionSelect = new DialogFunctionSelect(this);
            dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
            dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
        }
        dialogFunctionSelect.setData(title, msg, "取消", "确认");
        dialogFunctionSelect.show();
    }

    @Override
    protected void onDialogRightClick() {
        if (dialogType == CANCEL_CONFIRM) {
            // Cancel sends request type 1 and end sends type 2. businessSucceed later dismisses
            // the dialog shown here.
            doReqconsultCancel(myConsultInfo.consult, 1);
            dialogShow();
        }
        if (dialogType == END_CONFIRM) {
            doReqconsultCancel(myConsultInfo.consult, 2);
            dialogShow();
        }
        super.onDialogRightClick();
    }

    /**
     * 支付返回回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(PayEvent event) {
        // Events aimed at other screens are ignored.
        if (!event.getClsName(getClass().getName()))
            return;
        switch (event.type) {
            // Type 6 reloads only when the event is for this consultation. Types 7 and 1001 reload
            // unconditionally, and type 8 refreshes through doRequest.
            case 6:
                if (!consultId.equals(event.consultId))
                    break;
                doRequestDetails(consultId);
                break;
            case 7:
                doRequestDetails(consultId);
                break;
            case 8:
                doRequest();
                break;
            case 1001:
                doRequestDetails(consultId);
                break;
        }
    }

    /**
     * 咨询详情刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(ConsultDetailEvent event) {
        if (!event.getClsName(getClass().getName()))
            return;
        // Only type 9 triggers a refresh.
        if (event.type == 9) {
            doRequest();
        }
    }

    /**
     * 刷新列表
     */
    public void refreshConsultListEvent(int type) {
        // Addressed to ConsultActivity. This screen posts type 2 after a cancel, 4 after business
        // type 3, and 7 when leaving after sending.
        ConsultPagerBaen event = new ConsultPagerBaen(type, ConsultActivity.class);
        EventBus.getDefault().post(event);
    }

    /**
     * 开关回复条数限制
     */
    private void showlimitTv(boolean isShow, Integer replyNum) {
        // A hidden request or a negative count hides the notice.
        if (!isShow || replyNum < 0) {
            picLimitTv.setVisibility(View.GONE);
            return;
        }
        picLimitTv.setVisibility(View.VISIBLE);
        // The remaining-replies notice and the ask-again button are never shown together.
        consultAgainTv.setVisibility(View.GONE);
        // Service consultations that are still in progress count per day. For example, a count of
        // 3 otherwise reads "您还可回复", "3", "条" in three colours.
        String firstText = consultType == 1
                && consultInfoVo.isGoing() ? "您今日还可回复" : "您还可回复";
        Spanned text = StringUtile.getColorHtml(new String[]{"#F6AD3C", "#1A96D5", "#F6AD3C"},
                new String[]{firstText, replyNum + "", "条"});
        picLimitTv.setText(text);
    }

    /**
     * 支付提示
     */
    public void showPrompt(int OverTiem) {
        // OverTiem is the time left in milliseconds, and the text updates every second. For
        // example, 120000 gives about two minutes of updates before onFinish.
        countDownTimer = new CountDownTimer(OverTiem, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                payTimeTv.setText("请在" + DateUtile.getDataFormatms1(millisUntilFinished) + "分钟内完成支付,超时订单自动取消");
            }

            @Override
            public void onFinish() {
                // State -1 matches no case, so every bottom control stays hidden after the
                // timeout.
                setConsultState(-1);
                ToastUtile.showToast("咨询已取消");
            }
        }.start();
    }

    /**
     * 服务关联咨询
     */
    @Override
    protected void setServeData(ConsultInfoVo vo) {
        // Consultations without service info keep the ordinary behaviour, with consultType left at
        // 0.
        if (!vo.consult.hasServrBaseInfo())
            return;
        consultType = 1;
        setBarTvText(2, "服务详情");
        mServeBaseInfo = vo.consult.serveBaseInfo;
        setBarTvText(1, mServeBaseInfo.serveName);
        // The keyboard gets the task picker and the service id only in service mode.
        chatKeyBoardLayout.setMissionVisible(true);//服务型咨询打开任务选择
        chatKeyBoardLayout.setServeId(mServeBaseInfo.id);
        // The no-reply notice is reworded to speak of today's reply limit.
        noReplyTv.setText("您今天的回复条数已用完，暂无法回复");
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no event arrives while the screen is being torn down.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null)
            countDownTimer.cancel();
        String content = chatKeyBoardLayout.getContent();
        // The unsent draft is saved under this consultation's id.
        DataSave.saveTeamContent(consultId, content);//聊天缓存内容存储
        MediaManager.getInstance().onDestroy();//语音录播放销毁，防止内存泄漏
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The list page refreshes only if a reply was confirmed during this visit.
        if (isSendMsg)
            refreshConsultListEvent(7);
        super.onBackPressed();
    }

    /**
     * 页面滚动响应
     */
    class MyOnScrollChange extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Position 0 is the header. When it is the first visible item the shortcut is hidden;
            // otherwise it is shown with the "查看" label.
            boolean isSlidingToLast = linearLayoutManager.findFirstVisibleItemPosition() == 0;
            if (!isSlidingToLast) {
                isConsultDetailShow = false;
                patInfoMoreTv.setVisibility(View.VISIBLE);
                TextViewManager.setText(patInfoMoreTv, R.mipmap.arrow_top, "查看", 2);
            } else {
                isConsultDetailShow = true;
                patInfoMoreTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 视频录制发送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(SendVideoEvent event) {
        if (!event.getClsName(getClass().getName()))
            return;
        // A recorded video is sent through the same path as a typed video reply, type 5, with its
        // file path as the content.
        setReplyMasg(5, event.urlPath);
    }
}
