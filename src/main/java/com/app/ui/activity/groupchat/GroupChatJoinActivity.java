/*
 * Screen for joining a group, whose id comes from the "arg0" extra. It loads the group card to
 * show the avatar, name and member count. Joining needs the consent checkbox ticked, then a
 * join-check request. If the result is true the user is assigned at once; if not, a questionnaire
 * web page opens, and a QuestionnaireEvent later submits the assignment with the questionnaire id.
 * A successful assignment opens GroupChatCheckActivity and closes this screen.
 */
package com.app.ui.activity.groupchat;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.common.Constraint;
import com.app.net.manager.endoscopecenter.InforSingleManager;
import com.app.net.manager.groupchat.GroupChatCardManager;
import com.app.net.manager.groupchat.GroupIssueManager;
import com.app.net.manager.groupchat.GroupJoinCheckManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.groupchat.GroupInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.know.check.CheckKnowDetailActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.event.QuestionnaireEvent;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加入圈子
 */
public class GroupChatJoinActivity extends PatNameBindingActivity {

    // UI-公用
    private ImageView groupAvatarIv;
    private TextView groupNameIv;
    private CheckBox chatCheckCb;
    private TextView chatInformedTv;
    private TextView chatJoinTv;

    //其他
    private String id;
    private InforSingleManager mInforSingleManager;
    private GroupChatCardManager mGroupChatCardManager;
    private GroupIssueManager mGroupIssueManager;
    /**
     * Set only by a successful card response; the join and questionnaire paths read its id.
     */
    private GroupInfoVo mGroupInfoVo;
    private GroupJoinCheckManager mGroupJoinCheckManager;

    /**
     * Saved from the questionnaire event and passed with the assignment request.
     */
    private String submitQuestionnaireId;//提交问卷时返回的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_join, true);
        setDefaultBar("加入圈子");

        id = getStringExtra("arg0");
        // The inherited pat field is taken from the application's current user before any request
        // is made.
        pat = baseApplication.getUser_2().sysCommonPatVo;
        initCurrView();
        initManager();

        // 获取 群聊数据
        mGroupChatCardManager = new GroupChatCardManager(this);
        mGroupChatCardManager.setData(id);

        mGroupIssueManager = new GroupIssueManager(this);
        mInforSingleManager = new InforSingleManager(this);
        // The consent document is fetched by its title, but only when the consent text is tapped.
        mInforSingleManager.setData("知情同意书");

        mGroupJoinCheckManager = new GroupJoinCheckManager(this);
        mGroupJoinCheckManager.setData(id);

        // Only the card request is sent at start; the join-check and assignment managers wait for
        // user action.
        doRequest();
    }

    @Override
    protected void doRequest() {
        // The parent's own request runs before the card request.
        super.doRequest();
        mGroupChatCardManager.doRequest();
    }

    /**
     * 初始化UI
     */
    private void initCurrView() {
        groupAvatarIv = (ImageView) findViewById(R.id.group_avatar_iv);
        groupNameIv = (TextView) findViewById(R.id.group_name_iv);
        chatCheckCb = (CheckBox) findViewById(R.id.chat_check_cb);
        chatInformedTv = (TextView) findViewById(R.id.chat_informed_tv);
        chatJoinTv = (TextView) findViewById(R.id.chat_join_tv);

        // Three text segments, each with its own color; the middle one names the consent document.
        chatInformedTv.setText(StringUtile.getColorHtml(new String[]{"#333333", "#2E83FF", "#333333"},
                new String[]{"我已阅读并同意", "《知情同意书》", "，授权允许医生查看院内资料"}));
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.chat_join_tv, R.id.chat_informed_tv})
    public void OnClick(final View view) {
        switch (view.getId()) {
            case R.id.chat_join_tv:
                //知情同意书是否已读
                if (!chatCheckCb.isChecked()) {
                    ToastUtile.showToast("请先同意知情同意书");
                    return;
                }

                // 加入圈子条件验证
                mGroupJoinCheckManager.doRequest();
                dialogShow();
                break;

            case R.id.chat_informed_tv:
                // 查看 知情同意书
                mInforSingleManager.request();
                dialogShow();
                break;
        }
    }

    /**
     * 补充身份成功回调
     */
    @Override
    public void checkSuccess() {
        // After identity details are filled in, the same join check runs again.
        super.checkSuccess();
        // 加入圈子条件验证
        mGroupJoinCheckManager.doRequest();
        dialogShow();
    }

    /**
     * 提交问卷回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(QuestionnaireEvent event) {
        // Questionnaire events meant for other screens are ignored.
        if (!event.getClsName(getClass().getName())) return;
        submitQuestionnaireId=event.submitQuestionnaireId;

        // 群聊-申请
        mGroupIssueManager.setData(mGroupInfoVo.id, submitQuestionnaireId);
        mGroupIssueManager.doRequest();
        dialogShow();
    }


    @Override
    public void OnBack(int what, Object obj, String id, String error) {
        // The parent handles the result first, and the dialog is dismissed at the end for every
        // code.
        super.OnBack(what, obj, id, error);
        switch (what) {
            case GroupChatCardManager.GROUPCHATCARDMANAGER_SUCC:
                mGroupInfoVo = (GroupInfoVo) obj;
                setData(mGroupInfoVo);
                loadingSucceed();
                break;
            case GroupChatCardManager.GROUPCHATCARDMANAGER_FAIL:
                loadingFailed();
                break;

            case GroupJoinCheckManager.GROUPJOINCHECKMANAGER_SUCC:
                // 判断，已绑定是否为成员
                boolean isMembers = (boolean) obj;
                if (isMembers) {    //存在成员
                    //1. 分配居民所在组信息
                    mGroupIssueManager.setData(mGroupInfoVo.id, null);
                    mGroupIssueManager.doRequest();
                    dialogShow();
                } else {
                    //2. 跳转填写问卷页面
                    String url = String.format(Constraint.getGroupChatQuestionnaire(), Constraint.getTOKEN());
                    ActivityUtile.startActivityString(CommonWebActivity.class, url, "", "关闭");
                }
                break;

            case GroupIssueManager.GROUPISSUEMANAGER_SUCC:
                // The check screen opens with "1", and this screen finishes so that back
                // navigation skips it.
                ActivityUtile.startActivityString(GroupChatCheckActivity.class, "1");
                finish();
                break;

            case InforSingleManager.INFOR_SUCCESS:  //知情同意书获取成功
                ActivityUtile.startActivitySerializable(CheckKnowDetailActivity.class, (SysInformation) obj);
                break;
        }
        dialogDismiss();
    }

    /**
     * 数据填充
     *
     * @param mGroupInfoVo
     */
    private void setData(GroupInfoVo mGroupInfoVo) {
        ImageLoadingUtile.loadingCircle(this, mGroupInfoVo.groupAvatarUrl, R.mipmap.group_chat_default_un_icon, groupAvatarIv);
        // The member count is shown in brackets after the name, for example "Group (12)".
        groupNameIv.setText(mGroupInfoVo.groupName + " (" + mGroupInfoVo.memberTotal + ")");
    }
}
