/*
 * Shows a medical team's card: name, hospital and department, score, skills, introduction,
 * members, articles, a picture banner, QR codes and a bottom bar for consulting the team or
 * opening its first bound service. onCreate reads a TeamInfoVo from the "bean" extra, prepares the
 * lists and the QR popup, then asks TeamCardManager for fresh data by team id; OnBack swaps in the
 * response and refreshUi fills the views from it. Follow and unfollow go through
 * TeamAddCancelManager; on success the activity posts an EventBus event and requests the card
 * again. A RefreshArtEvent aimed at this class also triggers a new request.
 */
package com.app.ui.activity.team;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.Constraint;
import com.app.net.manager.team.TeamAddCancelManager;
import com.app.net.manager.team.TeamCardManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.doc.SysDocVo;
import com.app.net.res.team.ServeBaseInfo;
import com.app.net.res.team.TeamInfoVo;
import com.app.net.res.team.TeamMemberVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.DocArticleActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocEvaActivity;
import com.app.ui.activity.doc.DocServiceActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatDocActivity;
import com.app.ui.activity.treaty.TreatyConsultActivity;
import com.app.ui.adapter.team.TeamAdapter;
import com.app.ui.adapter.team.TeamArticleAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.DocAttentionBaen;
import com.app.ui.event.RefreshArtEvent;
import com.app.ui.manager.TextViewManager;
import com.app.ui.view.ExtendLayout;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.popupview.ChoicePopupWindow;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.SDFileHelper;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.other.UmShare;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamCardActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.team_name_tv)
    TextView teamNameTv;
    @BindView(R.id.team_hos_tv)
    TextView teamHosTv;
    @BindView(R.id.team_dept_tv)
    TextView teamDeptTv;
    @BindView(R.id.team_grade_rb)
    RatingBar teamGradeRb;
    @BindView(R.id.team_grade_tv)
    TextView teamGradeTv;
    @BindView(R.id.team_good_at_tv)
    ExtendLayout teamGoodAtTv;
    @BindView(R.id.team_introduce_tv)
    ExtendLayout teamIntroduceTv;
    @BindView(R.id.team_charactor_rv)
    RecyclerView teamCharactorRv;
    @BindView(R.id.team_article_rv)
    RecyclerView teamArticleRv;
    @BindView(R.id.content_rt)
    RelativeLayout contentRt;
    @BindView(R.id.team_bottom_tv)
    TextView teamBottomTv;
    @BindView(R.id.more_team_tv)
    TextView moreTeamTv;
    @BindView(R.id.watch_more_tv)
    TextView watchMoreTv;
    @BindView(R.id.app_qr_tv)
    TextView appQrTv;
    @BindView(R.id.weichat_qr_tv)
    TextView weichatQrTv;
    @BindView(R.id.team_num_tv)
    TextView teamNumTv;
    @BindView(R.id.doc_reply_time_tv)
    TextView docReplyTimeTv;
    @BindView(R.id.team_pic_banner)
    BannerRl teamPicBanner;
    @BindView(R.id.team_bottom_serve_ll)
    View bottomServeLl;
    @BindView(R.id.team_bottom_server_tv)
    TextView bottomServerTv;
    @BindView(R.id.team_serve_icon_iv)
    ImageView serveIconIv;
    @BindView(R.id.team_bottom_split_view)
    View bottomSplitView;
    @BindView(R.id.team_bottom_ll)
    View teamBottomLl;

    /**
     * Downloads the QR image whose url is in teamPicUrl when the save button is tapped.
     */
    private SDFileHelper sdFileHelper;//名片保存

    /**
     * 团队的数据Vo类
     */
    private TeamInfoVo teamInfoVo;

    /**
     * 请求网络Manager类
     */
    private TeamCardManager teamCardManager;

    /**
     * Created in initview before the first request, so refreshUi and onItemClick can rely on them
     * being set.
     */
    TeamAdapter teamAdapter;
    TeamArticleAdapter teamArticleAdapter;
    private TeamAddCancelManager teamAddCancelManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_card, true);
        // Binding must follow setContentView, because every bound view is required and is looked
        // up in the inflated layout.
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        TextViewManager.setText(rightTv, R.drawable.app_share, 2);
        teamAddCancelManager = new TeamAddCancelManager(TeamCardActivity.this);
        // The extra supplies the team id that doRequest sends; the whole object is replaced once
        // the request succeeds.
        teamInfoVo = (TeamInfoVo) getObjectExtra("bean");
        sdFileHelper = new SDFileHelper(TeamCardActivity.this);
        // initview must run before doRequest so the adapters exist by the time a response reaches
        // refreshUi.
        initview();
        doRequest();
        // Paired with the unregister in onDestroy, so RefreshArt is only delivered between the two
        // calls.
        EventBus.getDefault().register(this);
    }

    /**
     * 设置网络请求
     */
    @Override
    protected void doRequest() {
        // The manager is created on first use and reused, so refreshes after a follow change or an
        // event go through the same instance.
        if (teamCardManager == null) {
            teamCardManager = new TeamCardManager(TeamCardActivity.this);
        }
        // After the first success, this id comes from the server's copy rather than from the
        // extra.
        teamCardManager.setData(teamInfoVo.id);
        teamCardManager.request();
    }

    /**
     * 刷新UI
     */
    private void refreshUi() {
        //团队平均响应时间
        docReplyTimeTv.setVisibility(TextUtils.isEmpty(teamInfoVo.teamConsultAvgReplyTimeDescription) ? View.GONE : View.VISIBLE);
        // Visibility is decided from the raw field while the text comes from the getter, so the
        // label is written even when hidden.
        docReplyTimeTv.setText("平均响应时间:" + teamInfoVo.getTeamConsultAvgReplyTimeDescription());
        //团队成员
        teamNumTv.setText("团队成员(" + teamInfoVo.members.size() + ")");
        //设置是否关注
        setCardBarShow(teamInfoVo.isfocus() ? "已关注" : "+关注");

        teamNameTv.setText(teamInfoVo.teamName);

        // The score is parsed from its string form with 0 as the fallback and halved for the star
        // bar: a teamScoure of 8.6 shows 4.3 stars and "8.6分".
        float geStringToFloat = NumberUtile.geStringToFloat(String.valueOf(teamInfoVo.teamScoure), 0);
        teamGradeRb.setRating(geStringToFloat / 2);
        teamGradeTv.setText(geStringToFloat + "分");
        // A zero score, including one that fails to parse, replaces the text with "暂无评价" and hides
        // the stars and the reviews link. watch_more_tv checks the same condition before opening
        // reviews.
        if (geStringToFloat == 0) {
            teamGradeTv.setText("暂无评价");
            teamGradeRb.setVisibility(View.GONE);
            teamGradeTv.setTextColor(Color.parseColor("#333333"));
            watchMoreTv.setVisibility(View.GONE);
        }

        //擅长
        teamGoodAtTv.setTextContent(teamInfoVo.teamSkill);
        //简介
        teamIntroduceTv.setTextContent(teamInfoVo.teamResume);
        teamBottomTv.setText("咨询团队 " + teamInfoVo.getTeamConsultPrice());
        //团队成员
        teamAdapter.setShowAdm(teamInfoVo.showAdm);
        // The grid starts with the sub list, and the label offers to show all members.
        teamAdapter.setNewData(teamInfoVo.getSubMembers());
        moreTeamTv.setText("查看全部成员");

        //团队文章
        teamArticleAdapter.setNewData(teamInfoVo.docArticleList);

        teamPicBanner.setBaseApplication(baseApplication);
        // Banner height is fixed at 180dp converted to pixels, and the mipmap is passed as its
        // default image.
        teamPicBanner.setLayoutParams((int) APKInfo.getInstance().getDIPTOPX(180));
        teamPicBanner.setData(teamInfoVo.getSysAdSettings(), R.mipmap.team_default_ic);

        // The bottom bar is set last, since its visibility depends on fields of the fresh
        // teamInfoVo.
        setServerData();
    }

    /**
     * 初始化View
     */
    private void initview() {
        // Members show in a three-column grid; taps go to onItemClick.
        teamCharactorRv.setLayoutManager(new GridLayoutManager(TeamCardActivity.this, 3, GridLayoutManager.VERTICAL, false));
        teamAdapter = new TeamAdapter();
        teamCharactorRv.setAdapter(teamAdapter);
        teamAdapter.setOnItemClickListener(TeamCardActivity.this);

        teamArticleRv.setLayoutManager(new LinearLayoutManager(TeamCardActivity.this));
        teamArticleAdapter = new TeamArticleAdapter(R.layout.myarticle_item);
        teamArticleRv.setAdapter(teamArticleAdapter);

        SpannableString appspan = new SpannableString("APP关注我\n功能更丰富");
        // Only the first three characters, "APP", are coloured; the span end is exclusive.
        appspan.setSpan(new ForegroundColorSpan(Color.parseColor("#00a5b1")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        appQrTv.setText(appspan);

        SpannableString weichatspan = new SpannableString("微信关注我\n咨询很方便");
        // Colours only the first two characters, "微信".
        weichatspan.setSpan(new ForegroundColorSpan(Color.parseColor("#3eb135")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        weichatQrTv.setText(weichatspan);

        // The QR popup is built once here and reused by both QR buttons, which only swap its image
        // and message.
        initdetailWd();
    }

    /**
     * The message view inside detailQrWd, rewritten before each showing.
     */
    TextView popAlertTv;
    /**
     * Url of the QR last opened by app_lt or weichat_lt. It stays null until one is opened, which
     * keeps save_qr_tv from downloading anything.
     */
    private String teamPicUrl;
    ImageView cardIv;
    private ChoicePopupWindow detailQrWd;

    /**
     * 该方法初始化APP二维码显示图片
     */
    public void initdetailWd() {
        View view = View.inflate(TeamCardActivity.this, R.layout.qr_pop_layout1, null);
        // content_lt is hidden in this popup, leaving the QR image, its message and the share and
        // save buttons.
        view.findViewById(R.id.content_lt).setVisibility(View.GONE);
        View wxFriendTv = view.findViewById(R.id.wx_friends_tv);
        View wxCircleTv = view.findViewById(R.id.wx_circle_tv);
        View saveQrTv = view.findViewById(R.id.save_qr_tv);

        // These popup buttons are not bound by ButterKnife; they reach onClick with the activity
        // as listener, where their ids have their own cases.
        wxFriendTv.setOnClickListener(this);
        wxCircleTv.setOnClickListener(this);
        saveQrTv.setOnClickListener(this);

        cardIv = (ImageView) view.findViewById(R.id.card_iv);
        popAlertTv = (TextView) view.findViewById(R.id.qr_msg_tv);
        detailQrWd = new ChoicePopupWindow(view);
    }

    private ChoicePopupWindow popupWindows;

    /**
     * 该方法点击分享，弹出的PopuWindow
     */
    private void showShareView() {
        // The share popup is built on first use and reused, so later taps only show it again.
        if (popupWindows == null) {
            View view = LayoutInflater.from(TeamCardActivity.this).inflate(R.layout.share_doc_qr, null);
            View wxFriendTv = view.findViewById(R.id.wx_friends_tv);
            View wxCircleTv = view.findViewById(R.id.wx_circle_tv);
            View cancelTv = view.findViewById(R.id.share_cnacel_tv);

            wxFriendTv.setOnClickListener(this);
            wxCircleTv.setOnClickListener(this);
            cancelTv.setOnClickListener(this);
            popupWindows = new ChoicePopupWindow(view);
        }
        popupWindows.showLocation(TeamCardActivity.this, contentRt, Gravity.TOP);
    }

    /**
     * 点击事件处理
     */
    @Override
    @OnClick({R.id.more_team_tv, R.id.more_article_tv, R.id.team_bottom_tv, R.id.watch_more_tv, R.id.card_share_tv, R.id.card_attention_tv
            , R.id.app_lt, R.id.weichat_lt, R.id.team_bottom_server_tv})
    public void onClick(View v) {
        // The base class sees each click before the cases below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.app_lt://APP二维码
                teamPicUrl = teamInfoVo.teamQrcodeUrl;
                ImageLoadingUtile.loading(TeamCardActivity.this, teamInfoVo.teamQrcodeUrl, R.drawable.bank_bg, cardIv);
                SpannableString appSpan1 = new SpannableString(getResources().getString(R.string.appattention));
                // Colours characters 7 to 9 of the string resource, so the resource must be at
                // least ten characters long.
                appSpan1.setSpan(new ForegroundColorSpan(Color.parseColor("#00a5b1")), 7, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                popAlertTv.setText(appSpan1);
                detailQrWd.showLocation(TeamCardActivity.this, contentRt, Gravity.CENTER);
                break;
            case R.id.card_attention_tv://团队关注与取消关注
                // Following needs a logged-in user and a default patient; otherwise the user is
                // sent to log in or to PatCardsActivity.
                if (baseApplication.getUser_2() == null) {
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }
                // The flags are stored as strings. Boolean.valueOf gives false for null or any
                // text other than "true", so an unset flag counts as no patient.
                boolean isHaveDefSys = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));//用来判断是否有默认的就诊人
                boolean is_have_syspat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));//用来判断是否已经有了就诊人

                if (is_have_syspat) {//有就诊人的判断是否设置了就诊人（1）
                    if (isHaveDefSys) {//判断设置了就诊人的判断，是否设置了默认就诊人（2）
                        // Unfollowing asks first, through a dialog created once; its left button
                        // reaches onDialogLeftClick, which sends the change. Following is sent at
                        // once, with a loading dialog shown until OnBack.
                        if (teamInfoVo.isfocus()) {//判断已关注的情况下执行对话框‘是否取消关注’
                            if (dialogFunctionSelect == null) {
                                dialogFunctionSelect = new DialogFunctionSelect(TeamCardActivity.this);
                                dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
                                dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
                                dialogFunctionSelect.setData("取消关注？", "取消关注后你无法再收到团队的停诊通知、关怀随访、精选文章...", "确定取消", "我再想想");
                            }
                            dialogFunctionSelect.show();
                        } else {
                            teamAddCancelManager.setIsFocus(!teamInfoVo.isfocus(), teamInfoVo.id);
                            dialogShow();
                        }
                    } else {//没有设置默认就诊人的提示（3）
                        ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                        ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    }
                } else {//没有添加就诊人的提示（4）
                    ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
                    ActivityUtile.startActivityCommon(PatCardsActivity.class);
                }
                break;
            case R.id.card_share_tv://点击分享弹出，二维码
                showShareView();
                break;
            case R.id.more_team_tv://更多团队成员
                // Toggles between the sub list and all members. Expanding is refused when there
                // are six or fewer members, so the label changes only when the full list is
                // longer.
                if (isTeamExpand) {
                    teamAdapter.setNewData(teamInfoVo.getSubMembers());
                    moreTeamTv.setText("查看全部成员");
                    isTeamExpand = false;
                } else {
                    if (teamInfoVo.members.size() <= 6) {
                        ToastUtile.showToast("无更多团队成员");
                    } else {
                        teamAdapter.setNewData(teamInfoVo.members);
                        moreTeamTv.setText("收起");
                        isTeamExpand = true;
                    }
                }
                break;
            case R.id.more_article_tv://查看更多文章
                ActivityUtile.startActivityString(DocArticleActivity.class, teamInfoVo.id, teamInfoVo.teamName, "2");
                break;
            case R.id.share_cnacel_tv://点击分享弹出的’取消‘
                if (popupWindows != null) {
                    popupWindows.dismiss();
                }
                break;
            case R.id.team_bottom_tv://咨询团队
                if (baseApplication.getUser_2() == null) {
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }
                boolean isHaveDefSys1 = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));//用来判断是否有默认的就诊人
                boolean is_have_syspat1 = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));//用来判断是否已经有了就诊人

                if (is_have_syspat1) {//有就诊人的判断是否设置了就诊人（1）
                    if (isHaveDefSys1) {//判断设置了就诊人的判断，是否设置了默认就诊人（2）
                        // The consult screen receives a SysDocVo wrapper with only teamInfo set.
                        SysDocVo teamVo = new SysDocVo();
                        teamVo.teamInfo = teamInfoVo;
                        ActivityUtile.startActivitySerializable(TreatyConsultActivity.class, "team", teamVo);
                    } else {//没有设置默认就诊人的提示（3）
                        ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                        ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    }
                } else {//没有添加就诊人的提示（4）
                    ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
                    ActivityUtile.startActivityCommon(PatCardsActivity.class);
                }
                break;
            case R.id.wx_friends_tv://微信好友
                // The share link is the team share base url plus the id and "/detail". The
                // greeting is cut to its first 50 characters.
                String url = Constraint.getTeamCardShareUrl() + teamInfoVo.id + "/detail";
                String title = teamInfoVo.teamName;
                String content = "您好！我们是" + teamInfoVo.teamName + "团队，" + teamInfoVo.members.size() + "个专家组团来为您服务！";
                if (!TextUtils.isEmpty(content) && content.length() > 50) {
                    content = content.substring(0, 50);
                }
                UmShare.getInstance().shareNoBoard(TeamCardActivity.this, url, teamInfoVo.teamAvatar, title, content, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.wx_circle_tv://微信朋友圈
                String url1 = Constraint.getTeamCardShareUrl() + teamInfoVo.id + "/detail";
                String content1 = "您好！我们是" + teamInfoVo.teamName + "团队，" + teamInfoVo.members.size() + "个专家组团来为您服务！";
                if (!TextUtils.isEmpty(content1) && content1.length() > 50) {
                    content1 = content1.substring(0, 50);
                }
                // The Moments share passes the cut greeting as both title and text.
                UmShare.getInstance().shareNoBoard(TeamCardActivity.this, url1, teamInfoVo.teamAvatar, content1, content1, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.watch_more_tv://查看评价页面
                // Uses the same zero-score test as refreshUi, so the reviews screen opens only for
                // a team with a score.
                if (NumberUtile.geStringToFloat(String.valueOf(teamInfoVo.teamScoure), 0) == 0) {
                    return;
                }
                ActivityUtile.startActivitySerializable(DocEvaActivity.class, "2", teamInfoVo);
                break;
            case R.id.weichat_lt://微信二维码
                teamPicUrl = teamInfoVo.teamQrcodeWechatUrl;
                ImageLoadingUtile.loading(TeamCardActivity.this, teamInfoVo.teamQrcodeWechatUrl, R.drawable.bank_bg, cardIv);
                SpannableString wxSpan1 = new SpannableString(getResources().getString(R.string.weichatattention));
                wxSpan1.setSpan(new ForegroundColorSpan(Color.parseColor("#3eb135")), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                popAlertTv.setText(wxSpan1);
                detailQrWd.showLocation(TeamCardActivity.this, contentRt, Gravity.CENTER);
                break;
            case R.id.save_qr_tv://下载二维码
                // Saves only after a QR popup has set teamPicUrl, and saves the QR that was opened
                // last.
                if (!TextUtils.isEmpty(teamPicUrl)) {
                    ToastUtile.showToast("正在下载名片");
                    sdFileHelper.loadBitmap(teamPicUrl, true);
                }
                break;
            case R.id.team_bottom_server_tv://服务
                // mServeBaseInfo is set by setServerData only when the first bound service has
                // base info; otherwise the tap does nothing.
                if (mServeBaseInfo != null)
                    ActivityUtile.startActivityString(TeamApplyServiceActivity.class, mServeBaseInfo.serveName, mServeBaseInfo.id, teamInfoVo.teamName, teamInfoVo.id);
                break;
        }
    }

    /**
     * True while the member grid shows every member; only more_team_tv sets and clears it.
     */
    private boolean isTeamExpand = false;

    @Override
    public void OnBack(int action, Object obj, String msg, String errCode) {
        switch (action) {
            case TeamCardManager.TEAM_CARD_SUCCESS:
                loadingSucceed();
                // The response replaces the whole teamInfoVo before refreshUi fills the views.
                teamInfoVo = (TeamInfoVo) obj;
                refreshUi();
                break;

            case TeamAddCancelManager.TEAM_ADD_CANCEL_SUCCESS:
                dialogDismiss();
                // Tells PatDocActivity and DocServiceActivity about the follow change with type 3,
                // then requests the card again so the follow label reflects the server.
                DocAttentionBaen docAttentionBaen = new DocAttentionBaen();
                docAttentionBaen.setClsName(PatDocActivity.class, DocServiceActivity.class);
                docAttentionBaen.type = 3;
                EventBus.getDefault().post(docAttentionBaen);
                doRequest();
                break;

            case TeamCardManager.TEAM_CARD_FALL:
                loadingFailed();
                break;

            case TeamAddCancelManager.TEAM_ADD_CANCEL_FAIL:
                dialogDismiss();
                break;
        }
        // The base class handles every action after the cases here.
        super.OnBack(action, obj, msg, errCode);
    }

    /**
     * Base info of the first bound service, or null when there is none.
     */
    private ServeBaseInfo mServeBaseInfo;

    /**
     * 设置服务数据
     */
    private void setServerData() {
        // Hides the whole bar when picture consult is off and no service is bound. For example,
        // consult on with no services keeps the bar and shows the consult button but hides the
        // service part and the divider.
        if (!teamInfoVo.teamPicConsultStatus && EmptyUtils.isListEmpty(teamInfoVo.serveBindingInfoVoList)) {
            teamBottomLl.setVisibility(View.GONE);
            return;
        }
        teamBottomLl.setVisibility(View.VISIBLE);
        teamBottomTv.setVisibility(teamInfoVo.teamPicConsultStatus ? View.VISIBLE : View.GONE);
        if (teamInfoVo.serveBindingInfoVoList == null || teamInfoVo.serveBindingInfoVoList.size() == 0) {
            bottomServeLl.setVisibility(View.GONE);
        } else {
            // Only the first bound service is shown.
            mServeBaseInfo = teamInfoVo.serveBindingInfoVoList.get(0).serveBaseInfo;
            if (mServeBaseInfo != null) {
                bottomServeLl.setVisibility(View.VISIBLE);
                bottomServerTv.setText(mServeBaseInfo.serveName);
                bottomServerTv.setSelected(true);
                ImageLoadingUtile.loading(TeamCardActivity.this, mServeBaseInfo.serveIcon, serveIconIv);
            } else {
                bottomServeLl.setVisibility(View.GONE);
            }
        }
        // The divider appears only when both the service part and the consult button are visible.
        bottomSplitView.setVisibility(bottomServeLl.getVisibility() == View.GONE || teamBottomTv.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads teamAdapter's item at position, which matches the list currently shown, whether
        // collapsed or full.
        TeamMemberVo docInfoVo = teamAdapter.getItem(position);
        SysDoc sysDoc = new SysDoc();
        sysDoc.docId = docInfoVo.docId;
        ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", sysDoc);
    }


    /**
     * 包括我的已关注更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshArt(RefreshArtEvent event) {
        // getClsName tells whether the event is meant for this class; only then is the card
        // fetched again.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        doRequest();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        // Sends the opposite of the current follow state. This is reached only from the dialog
        // that onClick shows when the team is already followed.
        teamAddCancelManager.setIsFocus(!teamInfoVo.isfocus(), teamInfoVo.id);
        dialogShow();
    }
}
