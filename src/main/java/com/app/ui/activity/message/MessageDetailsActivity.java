/*
 * Shows the details of one system message. onCreate takes the "title" and "id" extras, finds the
 * views, gives the id to a MessageDetailsManager and starts the request. The manager answers
 * through OnBack. On success, setData parses the message's messageJson into a PushVo, fills the
 * icon, title, date, body and both notice labels, and keeps the PushVo in a field. Both click
 * handlers read that field to pick the screen to open, so they depend on an earlier successful
 * load. A failed load only marks the loading state as failed.
 */
package com.app.ui.activity.message;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.net.common.Constraint;
import com.app.net.manager.message.MessageDetailsManager;
import com.app.net.res.pat.SysMessagebox;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.webview.CommonServeWebActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.activity.webview.HealthQuestionWebActivity;
import com.app.ui.getui.PushVo;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.Json;
import com.app.utiles.time.DateUtile;

public class MessageDetailsActivity extends NormalActionBar {

    /**
     * 消息ID
     */
    private String messageId;
    /**
     * 系统消息manager
     */
    private MessageDetailsManager mMessageDetailsManager;

    /**
     * 消息主要内容
     */
    private PushVo pushVo;
    /**
     * 图标
     */
    private ImageView msgDetailIconTv;
    /**
     * 标题
     */
    private TextView msgDetailTitleTv;
    /**
     * 时间
     */
    private TextView msgDetailDateTv;

    /**
     * 内容
     */
    private TextView msgDetailContentTv;
    /**
     * 查看详情
     */
    private TextView msgDetailNoticeTv;
    /**
     * 跳转提示
     */
    private TextView msgJumpNoticeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_details, true);
        setBarBack();
        setBarColor();
        showLine();

        // 标题
        setBarTvText(1, getStringExtra("title"));
        // The views are found before any request starts, because the success callback writes
        // straight into these fields.
        this.initCurrView();
        messageId = getStringExtra("id");

        mMessageDetailsManager = new MessageDetailsManager(this);
        mMessageDetailsManager.setMessageId(messageId);
        // This runs last, after the manager has the message id, so the first request already
        // targets the right message.
        doRequest();
    }


    private void initCurrView() {
        msgDetailIconTv = (ImageView) findViewById(R.id.msg_detail_icon_tv);
        msgDetailTitleTv = (TextView) findViewById(R.id.msg_detail_title_tv);
        msgDetailDateTv = (TextView) findViewById(R.id.msg_detail_date_tv);
        msgDetailContentTv = (TextView) findViewById(R.id.msg_detail_content_tv);

        msgDetailNoticeTv = (TextView) findViewById(R.id.msg_detail_notice_tv);
        msgDetailNoticeTv.setOnClickListener(this);

        msgJumpNoticeTv = (TextView) findViewById(R.id.msg_jump_notice_tv);
        msgJumpNoticeTv.setOnClickListener(this);
    }

    /**
     * 刷新回掉
     */
    @Override
    protected void doRequest() {
        // The base doRequest runs first, then the manager's request. The result comes back through
        // OnBack, so this also serves as the refresh path.
        super.doRequest();
        mMessageDetailsManager.doRequest();
    }

    /**
     * 网络访问回掉
     */
    @Override
    public void OnBack(final int id, Object data, String error, String more) {
        super.OnBack(id, data, error, more);

        switch (id) {
            // On success the loading state is cleared before the views are filled. The data object
            // is cast to SysMessagebox, the type this manager delivers with its success id.
            case MessageDetailsManager.MESSAGEDETAILSMANAGER_SUCC:
                loadingSucceed();
                // 设置数据
                setData((SysMessagebox) data);
                break;
            // On failure only the loading state changes, so the views and pushVo keep whatever
            // they held before.
            case MessageDetailsManager.MESSAGEDETAILSMANAGER_FAIL:
                loadingFailed();
                break;
        }
    }

    /**
     * Fills the screen from one loaded message. The title and create time come from the
     * SysMessagebox itself. The body, the notice text and the jump label come from the PushVo
     * parsed out of its messageJson.
     */
    private void setData(SysMessagebox sysMessagebox) {
        // The parsed PushVo is stored in a field, not a local, because onClick later routes on its
        // type, pushModuleType, url and noticeTypeId.
        pushVo = (PushVo) Json.json2Obj(sysMessagebox.messageJson, PushVo.class);
        // The icon is picked from pushVo.type; a null type gets the default icon in pickImager.
        ImageLoadingUtile.loadingCircle(this, "", pickImager(pushVo.type), msgDetailIconTv);
        msgDetailTitleTv.setText(sysMessagebox.messageTitle);
        msgDetailDateTv.setText(DateUtile.getTimeItemShow(sysMessagebox.createTime));
        msgDetailContentTv.setText(pushVo.getMessageBody());
        msgDetailNoticeTv.setText(pushVo.urlTopicType);
        // The jump label is chosen by pushModuleType and matches the routes in the
        // msg_jump_notice_tv click case. For example, "ECG_REPORT_PUSH" takes the second branch
        // and shows the report label.
        if (!TextUtils.isEmpty(pushVo.pushModuleType) && "MEDICATION_REMIND_PUSH".equals(pushVo.pushModuleType)) {
            //用药提醒
            msgJumpNoticeTv.setText("点击在线咨询医生");
        } else if (!TextUtils.isEmpty(pushVo.pushModuleType) && ("INSPECTION_REPORT".equals(pushVo.pushModuleType)
                || "VERIFY_REPORT_PUSH".equals(pushVo.pushModuleType) || "ECG_REPORT_PUSH".equals(pushVo.pushModuleType))) {
            //检测报告[包含心电]
            msgJumpNoticeTv.setText("点击查看报告");
        } else {
            // Any other module type gets an empty label, and tapping it opens nothing either.
            msgJumpNoticeTv.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.msg_detail_notice_tv:
                // The branches are checked in a fixed order: type BOOK_REGISTRANTION, then type
                // QUESTION_FOLLOW, then pushModuleType HEALTH_SERVICE. Each returns early, so the
                // generic web launch below runs only when none of them match.
                if (!TextUtils.isEmpty(pushVo.type) && "BOOK_REGISTRANTION".equals(pushVo.type)) {
                    //预约消息
                    if (TextUtils.isEmpty(pushVo.noticeTypeId)) {
                        // With no noticeTypeId, DocOnlineActivity is opened with "0". Otherwise
                        // DocCardActivity gets "2" plus that id.
                        ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
                    } else {
                        ActivityUtile.startActivityString(DocCardActivity.class, "2", pushVo.noticeTypeId);
                    }
                    return;
                } else if (!TextUtils.isEmpty(pushVo.type) && "QUESTION_FOLLOW".equals(pushVo.type)) {
                    //健康问卷
                    ActivityUtile.startActivityString(HealthQuestionWebActivity.class, pushVo.compatId, pushVo.noticeTypeId);
                    return;
                } else if (!TextUtils.isEmpty(pushVo.pushModuleType) && "HEALTH_SERVICE".equals(pushVo.pushModuleType)) {
                    //全科服务
                    String webUrl;
                    // The target link is rebuilt from a query parameter of pushVo.url. For
                    // example, a url containing "patient/myOrders/detail?orderId=42" becomes the
                    // serve prefix plus "/gnsq?action=orderDetail&orderId=42". Any other url has
                    // its businessId used for the card action.
                    if (pushVo.url.contains("patient/myOrders/detail")) {
                        String orderId = Uri.parse(pushVo.url).getQueryParameter("orderId");
                        webUrl = Constraint.getServePreUrl() + "/gnsq?action=orderDetail&orderId=" + orderId;
                    } else {
                        String businessId = Uri.parse(pushVo.url).getQueryParameter("businessId");
                        webUrl = Constraint.getServePreUrl() + "/gnsq?action=card&businessId=" + businessId;
                    }
                    ActivityUtile.startActivityString(CommonServeWebActivity.class, webUrl, "全科医生服务", "");
                    return;
                }
                // This is the fallback for every other message: the raw url opens in
                // CommonWebActivity, with urlTopicType passed as its second argument.
                ActivityUtile.startActivityString(CommonWebActivity.class, pushVo.url, pushVo.urlTopicType);
                break;
            case R.id.msg_jump_notice_tv:
                // Only the module types that setData gave a label respond here. A tap on the empty
                // label does nothing.
                if (!TextUtils.isEmpty(pushVo.pushModuleType) && "MEDICATION_REMIND_PUSH".equals(pushVo.pushModuleType)) {
                    //用药提醒
                    ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
                } else if (!TextUtils.isEmpty(pushVo.pushModuleType) && ("INSPECTION_REPORT".equals(pushVo.pushModuleType)
                        || "VERIFY_REPORT_PUSH".equals(pushVo.pushModuleType) || "ECG_REPORT_PUSH".equals(pushVo.pushModuleType))) {
                    //检测报告[包含心电]
                    ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
                }
                break;
        }
    }

    /**
     * 选择图片
     */
    public int pickImager(String topicType) {
        // Maps a type string to an icon resource; setData calls it with pushVo.type. Each case and
        // the default assign img, so the returned value always comes from the switch.
        int img = R.mipmap.video;
        // A null topicType is switched as an empty string, so it falls to the default icon.
        switch (topicType == null ? "" : topicType) {
            case "DOCPIC":
                img = R.mipmap.docpic;
                break;
            case "PIC":
                img = R.mipmap.pic;
                break;
            case "VIDEO":
            // VIDEO and DOCVIDEO share one icon through fall-through.
            case "DOCVIDEO":
                img = R.mipmap.video;
                break;

            case "CHAT":
                img = R.mipmap.doc_green;
                break;
            //医院新闻推送
            case "HOSPITAL_NEWS_PUSH":
                img = R.mipmap.hospital_news_push_icon;
                break;
            //健康检查
            case "HEALTH_CHECK":
                img = R.mipmap.team_health_check;
                break;
            // Any unlisted type, including the empty string used for null, gets default_head_doc.
            default:
                img = R.mipmap.default_head_doc;
                break;
        }
        return img;
    }

}
