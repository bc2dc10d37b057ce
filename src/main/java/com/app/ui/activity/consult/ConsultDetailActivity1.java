/*
 * Shows one consultation and drives its actions. The id from the launching intent feeds
 * ConsultDetailManager, and OnBack spreads the result over the top status bar, the detail block
 * and the button row. Taps in onClick either open other screens or open a confirm dialog through
 * refundDialog. That dialog's type is kept in typeRefund so onDialogLeftClick can choose to call,
 * cancel or complete. EventBus events from payment and other screens change the shared consult or
 * trigger a reload, and local status changes are posted back as ConsultPagerBaen. An unpaid
 * consult gets a countdown that cancels it locally when it runs out.
 */
package com.app.ui.activity.consult;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.db.notify.NotifyDBManager;
import com.app.net.common.BaseManager;
import com.app.net.manager.consult.ConsultCancelHintManager;
import com.app.net.manager.consult.ConsultCancelManager;
import com.app.net.manager.consult.ConsultDetailManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.ConsultInfoVo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.DocAccessActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.patient.PatChatActivity1;
import com.app.ui.activity.team.TeamPayActivity;
import com.app.ui.activity.video.VideoManageActivity;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.DialogVideoSelect;
import com.app.ui.event.ConsultDetailEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.event.PayEvent;
import com.app.ui.view.consult.ConsultBtnsLl;
import com.app.ui.view.consult.ConsultDetailsLl;
import com.app.ui.view.consult.ConsultDetailsTopTv;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.photo.ImageSelectManager;
import com.app.utiles.time.DateUtile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultDetailActivity1  extends VideoManageActivity implements DialogVideoSelect.OnDialogVideoClick {
    private ConsultDetailsTopTv detailsTopTv;//顶部状态条
    private ConsultDetailsLl consultDetailsLl;//信息
    private ConsultDetailManager manager;
    private ConsultCancelHintManager consultCancelHintManager;
    private ConsultCancelManager consultCancelManager;
    /**
     * Current consultation, shared by the click, dialog and event handlers. It is replaced on each
     * successful load and on event type 0, and changed in place by local status updates. It stays
     * null until a bean extra or the first response sets it.
     */
    private ConsultInfo consult;
    private ConsultBtnsLl consultBtns;
    private ImageSelectManager imageSelectManager;
    /**
     * Attachments from the last load. They are also copied onto consult.attachlist and read by the
     * default click branch to build the preview list.
     */
    private List<SysAttachment> attaList;
    /**
     * Payment countdown. At most one runs, because showPrompt cancels the previous timer before it
     * starts another.
     */
    private CountDownTimer countDownTimer;
    private TextView payTimeTv;
    private int typeRefund;//弹窗类型：0 默认，1-3 申请退款，4 取消咨询，5 完成咨询
    private DialogCustomWaiting dialog;
    private DialogVideoSelect videoFinishDialog;

    /**
     * The detail manager is built before onCreate, so doRequest can use it from the first
     * onNewIntent call.
     */
    public ConsultDetailActivity1() {
        this.manager = new ConsultDetailManager(this);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_consult_detail1, true);
        this.setBarColor();
        this.setBarBack();
        this.showLine();
        ButterKnife.bind(this);
        this.consultBtns = (ConsultBtnsLl) this.findViewById(R.id.btns_il).findViewById(R.id.btns);
        this.detailsTopTv = (ConsultDetailsTopTv) this.findViewById(R.id.details_top_tv);
        this.consultDetailsLl = (ConsultDetailsLl) this.findViewById(R.id.consult_details_il);
        this.payTimeTv = (TextView) this.findViewById(R.id.pay_tag_tv);
        this.dialog = new DialogCustomWaiting(this);
        // Reuses onNewIntent for the first launch, so the first load and later relaunches share
        // one id lookup and request path.
        this.onNewIntent(this.getIntent());
        EventBus.getDefault().register(this);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a login, nothing is loaded and no id is read.
        if (!this.isLogin()) {
            return;
        }

        this.refreshIntent(intent);
        // Id lookup order is the consultId extra, then arg0, then the serialized bean's consultId.
        // If none of the three gives a value, the screen finishes.
        String consultId = this.getStringExtra("consultId");
        if (TextUtils.isEmpty(consultId)) {
            consultId = this.getStringExtra("arg0");
        }

        this.consult = (ConsultInfo) this.getObjectExtra("bean");
        if (TextUtils.isEmpty(consultId) && this.consult != null) {
            consultId = String.valueOf(this.consult.consultId);
            // The bar title is shown from the bean right away; the network result sets it again
            // later.
            this.setBarTvText(1, this.consult.consultTypeName);
        }

        if (TextUtils.isEmpty(consultId)) {
            this.finish();
        } else {
            this.manager.setData(consultId, false);
            this.loadingViewShow();
            // Stored notifications for this consult are deleted as soon as it is opened.
            NotifyDBManager.deleteNotify(this, consultId);
            this.doRequest();
        }
    }

    public void onBackPressed() {
        // When this screen is the only one in its task, back opens MainActivity before finishing,
        // so leaving it does not close the app.
        if (this.isTaskRoot()) {
            ActivityUtile.startActivityCommon(MainActivity.class);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    protected void doRequest() {
        this.manager.request();
    }

    @Override
    public void onClick(int viewId) {

        // Shared by the doctor-card branch and the supplement branch.
        SysDoc doc = null;
        switch (viewId) {
            case R.id.details_chat_ll:
                ActivityUtile.startActivitySerializable(PatChatActivity1.class, this.consult);
                break;
            case R.id.doc_layout:
                doc = this.consultDetailsLl.getDoc();
                if (doc == null) {
                    return;
                }

                if (TextUtils.isEmpty(doc.docId)) {
                    return;
                }

                ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", doc);
                break;
            case R.id.pat_cancel_tv:
                this.refundDialog(4, "您确定取消咨询申请？");
                break;
            case R.id.pat_chat_tv:
                // Chat stays blocked until assId is set; the toast tells the user that triage has
                // not started yet.
                if (TextUtils.isEmpty(this.consult.assId)) {
                    ToastUtile.showToast("分诊还没有开始，请耐心等待");
                    return;
                }

                ActivityUtile.startActivitySerializable(PatChatActivity1.class, this.consult);
                break;
            case R.id.pat_compele_tv:
                // The empty text is fine here because type 5 shows its own fixed message.
                this.refundDialog(5, "");
                break;
            case R.id.pat_evaluate_tv:
                ActivityUtile.startActivityString(DocAccessActivity.class, String.valueOf(this.consult.consultId), "4");
                break;
            case R.id.pat_pay_tv:
                ActivityUtile.startActivitySerializable(TeamPayActivity.class, "2", this.consult);
                break;
            case R.id.pat_refund_tv:
                // The hint manager is created lazily. Its answer comes back in OnBack, which turns
                // the result code into a dialog type.
                if (this.consultCancelHintManager == null) {
                    this.consultCancelHintManager = new ConsultCancelHintManager(this);
                }

                this.consultCancelHintManager.setData(this.consult.consultId);
                this.dialog.show();
                this.consultCancelHintManager.request();
                break;
            case R.id.pat_supply_tv:
                // Builds a patient and a reduced ConsultInfo that copies only the id, attachments,
                // content and hopeTime, then hands both to ConsultUpdateActivity. The doc entry is
                // added only when the detail view has a doctor.
                SysCommonPat pat = new SysCommonPat();
                pat.patId = this.consult.patId;
                pat.compatName = this.consult.consulterName;
                pat.compatMobile = this.consult.consulterMobile;
                pat.compatIdcard = this.consult.consulterIdcard;
                doc = this.consultDetailsLl.getDoc();
                ConsultInfo info = new ConsultInfo();
                info.consultId = this.consult.consultId;
                info.attachlist = this.consult.attachlist;
                info.consultContent = this.consult.consultContent;
                info.hopeTime = this.consult.hopeTime;
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", pat);
                if (doc != null) {
                    bundle.putSerializable("doc", doc);
                }

                bundle.putSerializable("consultInfo", info);
                ActivityUtile.startActivityBundle(ConsultUpdateActivity.class, "updateConsult", bundle);
                break;
            case R.id.pat_video_tv:
                // Video info is requested only once a consult with an id is loaded.
                if (this.consult != null && this.consult.consultId != null) {
                    getVideoInfo(this.consult.consultId);
                }
                break;
            default:
                // Any id not matched above is treated as an attachment tap. All attachment URLs
                // are collected, and viewId is passed to previewImage unchanged.
                ArrayList<String> urls = new ArrayList<>();

                for (int index = 0; index < this.attaList.size(); ++index) {
                    urls.add((this.attaList.get(index)).url);
                }

                if (this.imageSelectManager == null) {
                    this.imageSelectManager = new ImageSelectManager(this);
                }

                this.imageSelectManager.previewImage(urls, viewId);
        }

    }

    public void OnBack(int what, Object obj, String msg, String code) {
        // The waiting dialog is dismissed for every result, including results that never showed
        // it.
        this.dialog.dismiss();
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                this.loadingSucceed();
                ConsultInfoVo vo = (ConsultInfoVo) obj;
                // The whole consult is replaced, and waitCount is copied in from the wrapper
                // because it arrives outside consult.
                this.consult = vo.consult;
                this.setBarTvText(1, this.consult.consultTypeName);
                this.consult.waitCount = vo.waitCount;
                // This refresh order is used by every status change here: reset the buttons, show
                // the buttons for the consult, restart the payment prompt, then update the top
                // bar.
                this.consultBtns.setRestGong();
                this.consultBtns.setBtnsShow(this.consult, this);
                this.showPrompt();
                this.detailsTopTv.setTextTop(this.consult);
                this.attaList = vo.attaList;
                // Attachments are also stored on consult so the chat and update screens receive
                // them with it.
                this.consult.attachlist = this.attaList;
                this.consultDetailsLl.setDetails(this.consult, this.attaList, this);
                break;
            case ConsultCancelManager.CANCEL_WHAT_SUCCCEED:
                // A successful cancel or complete request updates the screen locally instead of
                // reloading it.
                this.onfinishConsult();
                break;
            case ConsultCancelHintManager.CANCEL_HINT_WHAT_SUCCCEED:
            case ConsultCancelHintManager.CANCEL_HINT_WHAT_FAILED:
                // Success and failure of the hint request both map the returned code to a dialog
                // type. An unknown code gives 0, and refundDialog then shows nothing.
                int refundType = 0;
                if ("05040021".equals(code)) {
                    refundType = 1;
                }

                if ("05040022".equals(code)) {
                    refundType = 2;
                }

                if ("05040023".equals(code)) {
                    refundType = 3;
                }

                this.refundDialog(refundType, msg);
                // When a dialog already shows the message, msg is cleared; code is always cleared.
                // As a result, super.OnBack receives empty strings for them.
                if (refundType > 0) {
                    msg = "";
                }
                code = "";
                break;
            case ConsultCancelManager.CANCEL_WHAT_FAILED:
                // On failure, only the cancel manager's own dialog is closed; the consult is left
                // unchanged.
                this.consultCancelManager.setDialogDismiss();
                break;
            default:
                // Any other result, including a failed detail load, shows the loading-failed
                // state.
                this.loadingFailed();
        }

        super.OnBack(what, obj, msg, code);
    }

    /**
     * Applies a cancel, complete or expired payment locally. If isOver3Hour is true for
     * consultTime, the consult becomes CANCEL, with pager type 2 when getStateNumber is 0 and type
     * 3 otherwise. Otherwise it becomes NEEDCOMMENT with endTime set to now, and the type is 4.
     * The type and id are then posted for ConsultActivity.
     */
    private void onfinishConsult() {
        int type;
        if (DateUtile.isOver3Hour(this.consult.consultTime)) {
            if (this.consult.getStateNumber() == 0) {
                type = 2;
            } else {
                type = 3;
            }

            this.consult.consultStatus = "CANCEL";
            this.consult.consultStatusDescription = "已取消";
        } else {
            type = 4;
            this.consult.consultStatus = "NEEDCOMMENT";
            this.consult.consultStatusDescription = "待评价";
            this.consult.endTime = new Date();
            this.consultDetailsLl.refreshChat(this.consult, this);
        }
        this.consultBtns.setRestGong();
        this.consultBtns.setBtnsShow(this.consult, this);
        this.showPrompt();
        this.detailsTopTv.setTextTop(this.consult);
        ConsultPagerBaen baen = new ConsultPagerBaen(type, ConsultActivity.class);
        baen.consultId = this.consult.consultId;
        EventBus.getDefault().post(baen);
        if (this.consultCancelManager != null) {
            this.consultCancelManager.setDialogDismiss();
        }
    }

    /**
     * Shows the confirm dialog for the given type and stores the type for onDialogLeftClick. Type
     * 0 returns early, so typeRefund keeps its previous value. The dialog and the cancel manager
     * are created together on first use.
     */
    private void refundDialog(int typeRefund, String msg) {
        if (typeRefund == 0) {
            return;
        }
        this.typeRefund = typeRefund;
        if (this.dialogFunctionSelect == null) {
            this.consultCancelManager = new ConsultCancelManager(this);
            this.dialogFunctionSelect = new DialogFunctionSelect(this);
            this.dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
            this.dialogFunctionSelect.setMsgGravity(17);
        }

        switch (typeRefund) {
            case 1:
                this.dialogFunctionSelect.setBtnColour(-10066330, -10066330);
                this.dialogFunctionSelect.setData("申请退款", msg, "联系客服", "知道了");
                break;
            case 2:
            case 3:
                this.dialogFunctionSelect.setBtnColour(-30327, -10066330);
                this.dialogFunctionSelect.setData("申请退款", msg, "确定取消", "暂不取消");
                break;
            case 4:
                this.dialogFunctionSelect.setData("取消咨询", msg, "确定", "取消");
                break;
            case 5:
                this.dialogFunctionSelect.setBtnColour(-65536, -13421773);
                // Type 5 ignores msg and always shows this fixed text.
                this.dialogFunctionSelect.setData("完成咨询", "完成代表本次业务已经结束，将无法再次进入，确定吗？", "确定完成", "取消");
            default:
                break;
        }

        this.dialogFunctionSelect.show();
    }

    /**
     * Acts on the left button according to the typeRefund stored when the dialog opened. Type 1
     * places a phone call, and types 2 to 4 send the cancel request behind the waiting dialog.
     * Type 5 sends a completion request, creating the cancel manager if needed.
     */
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        switch (this.typeRefund) {
            case 1:
                ActivityUtile.callPhone("000-00000000");
                break;
            case 2:
            case 3:
            case 4:
                this.consultCancelManager.setData(this.consult);
                this.dialog.show();
                this.consultCancelManager.request();
                break;
            case 5:
                if (this.consultCancelManager == null) {
                    this.consultCancelManager = new ConsultCancelManager(this);
                }

                this.consultCancelManager.setDataComplete(this.consult.consultId);
                this.consultCancelManager.request();
                // Completion shows the manager's own dialog instead of the waiting one.
                // onfinishConsult or the failure branch of OnBack closes it.
                this.consultCancelManager.setDialogShow(this);
            default:
                break;
        }

    }

    /**
     * Handles only payment events addressed to this class. It reloads the details and posts pager
     * type 1 with the consult id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(PayEvent event) {
        if (!event.getClsName(this.getClass().getName())) {
            return;
        }
        this.doRequest();
        ConsultPagerBaen baen = new ConsultPagerBaen(1, ConsultActivity.class);
        baen.consultId = this.consult.consultId;
        EventBus.getDefault().post(baen);
    }

    /**
     * Handles only events addressed to this class, by type. Type 0 replaces the consult, and type
     * 1 updates content and attachments and posts pager type 5. Types 2 and 7 reload for a
     * matching id, types 3 to 5 set a status locally, and type 6 always reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(ConsultDetailEvent event) {
        if (!event.getClsName(this.getClass().getName())) {
            return;
        }

        switch (event.type) {
            case 0:
                this.consult = event.consultInfo;
                this.consultBtns.setRestGong();
                this.consultBtns.setBtnsShow(this.consult, this);
                this.showPrompt();
                this.detailsTopTv.setTextTop(this.consult);
                break;
            case 1:
                this.consult.consultContent = event.consultInfo.consultContent;
                this.consult.attachlist = event.consultInfo.attachlist;
                this.consultDetailsLl.updataPatContent(this.consult, this);
                ConsultPagerBaen baen = new ConsultPagerBaen(5, ConsultActivity.class);
                baen.consultId = this.consult.consultId;
                EventBus.getDefault().post(baen);
                break;
            case 2:
                // Ids are compared as strings, so an event for another consult is ignored.
                if (!String.valueOf(this.consult.consultId).equals(event.consultId)) {
                    return;
                }

                NotifyDBManager.deleteNotify(this, this.consult.consultId);
                this.doRequest();
                break;
            case 3:
                this.consult.consultStatus = "FINSH";
                this.consult.consultStatusDescription = "已评价";
                this.consultBtns.setRestGong();
                this.consultBtns.setBtnsShow(this.consult, this);
                this.showPrompt();
                this.detailsTopTv.setTextTop(this.consult);
                this.consultDetailsLl.refreshChat(this.consult, this);
                break;
            case 4:
                this.consult.consultStatus = "NEEDCOMMENT";
                this.consult.consultStatusDescription = "待评价";
                this.consult.endTime = new Date();
                this.consultBtns.setRestGong();
                this.consultBtns.setBtnsShow(this.consult, this);
                this.showPrompt();
                this.detailsTopTv.setTextTop(this.consult);
                this.consultDetailsLl.refreshChat(this.consult, this);
                break;
            case 5:
                this.consult.consultStatus = "NEEDCOMMENT";
                this.consult.consultStatusDescription = "已取消";
                this.consult.endTime = new Date();
                this.consultBtns.setRestGong();
                this.consultBtns.setBtnsShow(this.consult, this);
                this.showPrompt();
                this.detailsTopTv.setTextTop(this.consult);
                this.consultDetailsLl.refreshChat(this.consult, this);
                break;
            case 6:
                this.doRequest();
                break;
            case 7:
                if (!String.valueOf(this.consult.consultId).equals(event.consultId)) {
                    return;
                }
                NotifyDBManager.deleteNotify(this, this.consult.consultId);

                // Reloads only while there is no startTime or people are still waiting. For
                // example, waitCount 0 with a startTime set skips the request.
                if (this.consult.startTime == null || this.consult.waitCount != 0) {
                    this.doRequest();
                }
                break;
            default:
        }

    }

    /**
     * Restarts the payment prompt from the current consult. Any running timer is cancelled first.
     */
    public void showPrompt() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        // Counts down only for state 0 with time left. For example, a getOverTime of 90000 ticks
        // once a second for 90 s, then calls onfinishConsult and shows a toast.
        if (this.consult.getStateNumber() == 0 && this.consult.getOverTime() > 0) {
            this.payTimeTv.setVisibility(View.VISIBLE);
            this.countDownTimer = new CountDownTimer(this.consult.getOverTime(), 1000L) {
                public void onTick(long millisUntilFinished) {
                    ConsultDetailActivity1.this.payTimeTv.setText("请在" + DateUtile.getDataFormatms1(millisUntilFinished) + "内完成支付,超时订单自动取消");
                }

                public void onFinish() {
                    ConsultDetailActivity1.this.onfinishConsult();
                    ToastUtile.showToast("咨询已取消");
                }
            };
            this.countDownTimer.start();
        } else {
            this.payTimeTv.setVisibility(View.GONE);
        }

    }

    protected void onDestroy() {
        // Cancelling here stops onFinish from running after the activity is destroyed.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * The video dialog's left button opens the same completion confirm as type 5. Setting
     * typeRefund to 5 makes onDialogLeftClick send the completion request.
     */
    public void onDialogVideoLeftClick() {
        videoFinishDialog.dismiss();
        if (this.dialogFunctionSelect == null) {
            this.dialogFunctionSelect = new DialogFunctionSelect(this);
            this.dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
            this.dialogFunctionSelect.setMsgGravity(17);
        }
        this.dialogFunctionSelect.setData("完成咨询", "完成代表您已完成本次业务，将无法再次进入，确定吗？", "确定完成", "取消");
        this.dialogFunctionSelect.show();
        typeRefund=5;

    }

    /**
     * The right button only closes the video dialog.
     */
    @Override
    public void onDialogVideoRightClick() {
        videoFinishDialog.dismiss();

    }
}
