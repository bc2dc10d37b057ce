/*
 * Shows one doctor's profile card and routes the user from it to booking, consultation, team,
 * article, sharing and follow actions. onNewIntent reads the doctor id from the launching intent,
 * chooses which sections to show, and starts the detail request through DocCardManager. The result
 * arrives in OnBack, which stores sysDocVo and sysDoc and builds the article list. Only then does
 * it call initview, initdetailWd, setAttention, setNotice and initTags, so the click handlers that
 * read sysDoc, sysDocVo, contentIv or detailQrWd rely on that load having succeeded. Follow and
 * unfollow go through DocAttentionManager and are announced on EventBus, and a RefreshArtEvent for
 * this class triggers a reload.
 */
package com.app.ui.activity.doc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.manager.doc.DataNullWarnManager;
import com.app.net.manager.doc.DocAttentionManager;
import com.app.net.manager.doc.DocCardManager;
import com.app.net.res.doc.CardServiceBean;
import com.app.net.res.doc.DocArticle;
import com.app.net.res.doc.DocArticleVo;
import com.app.net.res.doc.DocServeRes;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.doc.SysDocVo;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookSchemeVo;
import com.app.net.res.report.CheckConsultBean;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.pivatedoc.PriDocServiceDetailsActivity;
import com.app.ui.activity.registered.RegisterPageActivity;
import com.app.ui.activity.report.ConsultDocActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.activity.treaty.TreatyConsultActivity;
import com.app.ui.activity.webview.CommonServeWebActivity;
import com.app.ui.activity.webview.WebActivity;
import com.app.ui.adapter.doc.CardServiceAdapter;
import com.app.ui.adapter.doc.DocArticleListAdapter;
import com.app.ui.adapter.doc.DocCardServeAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.DocAttentionBaen;
import com.app.ui.event.RefreshArtEvent;
import com.app.ui.pager.mydoc.FollowDocPager;
import com.app.ui.view.ExtendLayout;
import com.app.ui.view.banner.TeamBanner;
import com.app.ui.view.list.ScrollListView;
import com.app.ui.view.popupview.ChoicePopupWindow;
import com.app.ui.view.popupview.ConsultationPopupView;
import com.app.ui.view.popupview.TeamPopWindow;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.SDFileHelper;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.other.UmShare;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the item-click listener of the article list, so tapping a row opens that article.
 */
public class DocCardActivity extends NormalActionBar implements AdapterView.OnItemClickListener {
    /**
     * The fields below are filled from R.layout.activity_doc_card when ButterKnife.bind runs in
     * onCreate, and they are null before that.
     */
    @BindView(R.id.good_at_tv)
    ExtendLayout goodAtTv;
    @BindView(R.id.introduce_tv)
    ExtendLayout introduceTv;
    @BindView(R.id.notice_tv)
    ExtendLayout noticeTv;
    @BindView(R.id.notice_ll)
    LinearLayout noticeLl;
    @BindView(R.id.doc_avatar_iv)
    ImageView docAvatarIv;
    @BindView(R.id.doc_name_tv)
    TextView docNameTv;
    @BindView(R.id.doc_hospital_tv)
    TextView docHospitalTv;
    @BindView(R.id.doc_bottom_money_tv)
    TextView docBottomMoneyTv;
    @BindView(R.id.app_qr_tv)
    TextView appQrTv;
    @BindView(R.id.weichat_qr_tv)
    TextView weichatQrTv;
    @BindView(R.id.is_famousDoc_iv)
    TextView isFamousDocIv;
    @BindView(R.id.doc_Scoure_tv)
    TextView docScoureTv;
    @BindView(R.id.doc_Scoure_rb)
    RatingBar docScoureRb;
    @BindView(R.id.doc_commit_num_tv)
    TextView docCommitNumTv;
    @BindView(R.id.head_line)
    View headLine;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.service_rv)
    RecyclerView serviceRv;
    @BindView(R.id.doc_card_art_rv)
    ScrollListView docCardArtRv; //文章列表
    @BindView(R.id.team_all_tv)
    TextView teamAllTv;
    @BindView(R.id.activity_doc_card)
    RelativeLayout activityDocCard;
    @BindView(R.id.shortcut_container)
    LinearLayout shortcutContainer;
    @BindView(R.id.team_lt)
    LinearLayout teamLt;
    @BindView(R.id.doc_Scoure_cd)
    TextView docScoureCd;
    @BindView(R.id.department_container)
    LinearLayout departmentContainer;//科室容器
    @BindView(R.id.article_rt)
    RelativeLayout articleRt;
    @BindView(R.id.team_banner)
    TeamBanner teamBanner; //团队
    @BindView(R.id.doc_reply_time_tv)
    TextView docReplyTimeTv; //回复时间
    @BindView(R.id.doc_prescription_text_tv) //允许开药
    TextView docPrescriptionTextTv;
    @BindView(R.id.notice_create_time_tv) //公告时间
    TextView noticeCreateTimeTv;
    @BindView(R.id.party_member_iv)
    ImageView partyMemberIv;
    @BindView(R.id.doc_department_tv)
    TextView docDepartmentTv;
    @BindView(R.id.free_clinical_detail_tv)
    TextView freeClinicalDetailTv; //义诊详情
    @BindView(R.id.ll_doc_service)
    LinearLayout llDocService;//服务容器
    @BindView(R.id.doc_num_tv)
    TextView docNumTv; //服务数量
    @BindView(R.id.doc_look_all_ll)
    LinearLayout docLookAllLl;
    @BindView(R.id.doc_service_rv)
    RecyclerView docServiceRv;
    @BindView(R.id.labels)
    LabelsView labelsView;


    /**
     * dialogFunctionSelect1 asks whether to consult at full price when free-clinic picture slots
     * are used up, and dialogFunctionSelect2 tells the user the doctor has paused service; each is
     * built once and reused.
     */
    DialogFunctionSelect dialogFunctionSelect1, dialogFunctionSelect2;
    private TeamPopWindow teamPopWindow;

    private ConsultationPopupView consultationPopupView;

    /**
     * Window y of headLine at the first scroll callback; it stays null until then and serves as
     * the baseline for the title ratio.
     */
    private Integer initHeadTop;
    /**
     * Taken from the passed SysDoc, else from the docId extra, else from arg1; an empty result
     * ends the activity in onNewIntent.
     */
    String docId; //医生ID
    /**
     * Starts as the passed bean or as a stub that holds only docId, and is replaced by
     * sysDocVo.sysDoc once the detail request succeeds.
     */
    private SysDoc sysDoc; //医生实体
    /**
     * Full detail response; null until OnBack receives WHAT_DEAL_SUCCEED.
     */
    private SysDocVo sysDocVo;
    private TeamInfoVo teamInfo; //团队
    private CardServiceAdapter cardServiceAdapter; //服务适配器
    private DocCardServeAdapter docCardServeAdapter;
    private DocCardManager manager; //医生详情管理器
    private SDFileHelper sdFileHelper;
    private DataNullWarnManager dataNullWarnManager;
    /**
     * Article count from the last load; 0 makes the more-articles tap show a toast instead of
     * opening the list.
     */
    private int artNum;//文章数量
    private ChoicePopupWindow popupWindows;
    private DocAttentionManager docAttentionManager;
    private DocArticleListAdapter articleAdapter;
    /**
     * QR card image URL chosen by the last app_lt or weichat_lt tap; save_qr_tv downloads it only
     * when it is non-empty.
     */
    private String docPicUrl;
    /**
     * contentIv and popAlertTv point into the QR popup that initdetailWd builds.
     */
    ImageView contentIv;
    private ChoicePopupWindow detailQrWd;
    TextView popAlertTv;
    /**
     * Set to true when a follow result has a code other than "true", and reported by
     * onBackPressed.
     */
    private boolean isUnattention;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_card, true);
        // Binding has to happen before onNewIntent, which uses shortcutContainer, docServiceRv and
        // other bound views.
        ButterKnife.bind(this);
        // The launching intent goes through the same path as any later intent, so both set docId
        // and request the card.
        onNewIntent(getIntent());
        // Registered here and unregistered in onDestroy, which keeps the RefreshArt subscription
        // tied to this activity's life.
        EventBus.getDefault().register(this);
    }

    /**
     * Context passed on to TreatyConsultActivity for picture consultation; these are set only when
     * arg0 is 3 and stay null otherwise.
     */
    private String dictionaryId;
    private String missionDeptId;
    private String surgeryState;
    /**
     * Whether no user was logged in when the intent arrived; recomputed on each onNewIntent.
     */
    private boolean isOutLogin;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A serialized SysDoc under "bean" takes priority, and its docId is used directly.
        sysDoc = (SysDoc) intent.getSerializableExtra("bean");

        if (sysDoc != null) {
            docId = sysDoc.docId;
        } else {
            // Without a bean, a stub SysDoc carries just the id, so code that reads sysDoc.docId
            // works before the detail arrives.
            sysDoc = new SysDoc();
            docId = intent.getStringExtra("docId");
            if (TextUtils.isEmpty(docId))
                docId = intent.getStringExtra("arg1");

            sysDoc.docId = docId;
        }
        // No id came from any source, so the activity finishes and skips all setup, since nothing
        // can be requested.
        if (TextUtils.isEmpty(docId)) {
            finish();
            return;
        }
        setBarColor();
        setBarBack();
        findViewById(R.id.order_doc).setOnClickListener(this);
        // arg0 selects the page mode: 2 when it is absent or empty, otherwise its value as parsed
        // by NumberUtile.getStringToInt.
        int type = 2;//默认操作
        if (!TextUtils.isEmpty(getStringExtra("arg0"))) {
            type = NumberUtile.getStringToInt(getStringExtra("arg0"));
        }


        // Mode 3 carries consultation context in arg1 to arg3 and then behaves like mode 2; arg1
        // is also the docId fallback above when no docId extra is given.
        if (type == 3) {
            dictionaryId = getStringExtra("arg1");
            missionDeptId = getStringExtra("arg2");
            surgeryState = getStringExtra("arg3");
            type = 2;
        }

        // Resulting visibility: mode 2 shows the shortcuts and hides doc_bottom_ll, mode 1 hides
        // the shortcuts and shows doc_bottom_ll, and any other value hides both.
        if (type != 2) shortcutContainer.setVisibility(View.GONE);
        if (type != 1) findViewById(R.id.doc_bottom_ll).setVisibility(View.GONE);
        // A manager is created for each intent with the new id, and its response comes back
        // through OnBack.
        manager = new DocCardManager(this);
        manager.setData(docId);

        // Horizontal list of general-practice service items; initview fills it from
        // docServeItemPage.
        docCardServeAdapter = new DocCardServeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        docServiceRv.setLayoutManager(linearLayoutManager);
        docServiceRv.setAdapter(docCardServeAdapter);

        docCardServeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens the serve base URL plus /gnsq with action=card and the item's id,
                // e.g. an item with id 42 opens .../gnsq?action=card&businessId=42.
                String url = Constraint.getServePreUrl();
                DocServeRes serve = docCardServeAdapter.getItem(position);
                ActivityUtile.startActivityString(CommonServeWebActivity.class, url + "/gnsq?action=card&businessId=" + serve.id, "全科医生服务", "");
            }
        });

        isOutLogin = baseApplication.getUser_2() == null;
        sdFileHelper = new SDFileHelper(this);
        // Created before the request so OnBack can fill it; it is attached to docCardArtRv only in
        // initview.
        articleAdapter = new DocArticleListAdapter(1);
        doRequest();
    }

    /**
     * Hides the label row when there is no detail or the tag list is null or empty; otherwise it
     * shows each tag string.
     */
    private void initTags() {
        if (sysDocVo == null){
            labelsView.setVisibility(View.GONE);
            return;
        }
        if (sysDocVo.tags == null || sysDocVo.tags.isEmpty()) {
            labelsView.setVisibility(View.GONE);
            return;
        }
        labelsView.setLabels(sysDocVo.tags);
        labelsView.setVisibility(View.VISIBLE);
    }


    /**
     * Fills the card from sysDoc and sysDocVo; it is called from OnBack on each successful load,
     * after both are set.
     */
    private void initview() {
        dataNullWarnManager = new DataNullWarnManager(null); // a report only: its answer must not reach OnBack as the card (300)
        // Installs the listener that passes the title ratio to the action bar as headLine scrolls.
        scrollView.setOnScrollChangeListener(new OnHeadChangeListener());

        SpannableString appAtt = new SpannableString("APP关注我\n功能更丰富");
        // Colors characters 0 to 3, the "APP" prefix, in teal; the WeChat line below colors its
        // first two characters green.
        appAtt.setSpan(new ForegroundColorSpan(Color.parseColor("#00a5b1")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        appQrTv.setText(appAtt);
        SpannableString weichatAttention = new SpannableString("微信关注我\n咨询很方便");
        weichatAttention.setSpan(new ForegroundColorSpan(Color.parseColor("#3eb135")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        weichatQrTv.setText(weichatAttention);
        goodAtTv.setTextContent(sysDoc.docSkill);
        introduceTv.setTextContent(sysDoc.docResume);
        // With no comments a placeholder text is shown; otherwise the count is shown, e.g. 12
        // gives "12个评论".
        docCommitNumTv.setText(sysDoc.commentCount == 0 ? "暂无评论" : sysDoc.commentCount + "个评论");
        docNameTv.setText(sysDoc.docName);
        // The reply-time row is hidden when there is no description, but its text is set either
        // way.
        docReplyTimeTv.setVisibility(TextUtils.isEmpty(sysDoc.consultAvgReplyTimeDescription) ? View.GONE : View.VISIBLE);
        docReplyTimeTv.setText("平均响应时间:" + sysDoc.consultAvgReplyTimeDescription);
        // Joins department, title and teaching title with light separators; a separator is added
        // before each of the two later items only when that item is present, so a missing title
        // leaves no stray bar.
        Spanned fromHtml = StringUtile.getColorHtml(new String[]{"#999999", "#D9D9D9", "#999999", "#D9D9D9", "#999999"}, new String[]{
                TextUtils.isEmpty(sysDoc.docDeptName) ? "" : sysDoc.docDeptName,
                TextUtils.isEmpty(sysDoc.docTitle) ? "" : "丨",
                TextUtils.isEmpty(sysDoc.docTitle) ? "" : sysDoc.docTitle,
                TextUtils.isEmpty(sysDoc.teachTitleName) ? "" : "丨",
                TextUtils.isEmpty(sysDoc.teachTitleName) ? "" : sysDoc.teachTitleName});
        docDepartmentTv.setText(fromHtml);
        docHospitalTv.setText(sysDoc.docHosName);
        isFamousDocIv.setVisibility(sysDoc.docFamousConsultStatus ? View.VISIBLE : View.GONE);
        // The score is turned into a string and parsed with 0 as the default, so a value that
        // cannot be parsed counts as 0.
        float socure = NumberUtile.geStringToFloat(String.valueOf(sysDoc.docScoure), 0);
        // The rating bar shows half the score, e.g. 9.0 gives 4.5 stars, while the text shows the
        // full score as "9.0分".
        docScoureRb.setRating(socure / 2);
        docScoureTv.setText(socure + "分");

        // A zero score hides the score widgets, but docScoureCd's visibility is set again from
        // commentCount on the next statement.
        if (socure == 0) {
            docScoureRb.setVisibility(View.GONE);
            docScoureTv.setVisibility(View.GONE);
            docScoureCd.setVisibility(View.GONE);
        }

        docScoureCd.setVisibility(sysDoc.commentCount == 0 ? View.GONE : View.VISIBLE);
        ImageLoadingUtile.loadingCircle(this, sysDoc.docAvatar, R.mipmap.default_head_big_doc, docAvatarIv);
        // The prescription tag shows only when prescriptionStatus is true and docType is not
        // "PHAR".
        docPrescriptionTextTv.setVisibility(sysDoc.prescriptionStatus && !"PHAR".equals(sysDoc.docType) ? View.VISIBLE : View.GONE);


        // docCcpRole 1 and 2 each pick a badge image; any other value hides the badge.
        if (sysDoc.docCcpRole == 1) {
            partyMemberIv.setVisibility(View.VISIBLE);
            partyMemberIv.setImageResource(R.drawable.red_zgdy);
        } else if (sysDoc.docCcpRole == 2) {
            partyMemberIv.setVisibility(View.VISIBLE);
            partyMemberIv.setImageResource(R.drawable.red_zgybdy);
        } else {
            partyMemberIv.setVisibility(View.GONE);
        }
        // A free-clinic entry with a non-empty id shows the free-clinic link, with freeClinicName
        // embedded in its text.
        if (sysDocVo.freeClinicUser != null && !TextUtils.isEmpty(sysDocVo.freeClinicUser.freeClinicId)) {
            freeClinicalDetailTv.setVisibility(View.VISIBLE);
            freeClinicalDetailTv.setText("该医生/护师正在参与“" + sysDocVo.freeClinicUser.freeClinicName + "义诊”，查看义诊详情 >");
        } else {
            freeClinicalDetailTv.setVisibility(View.GONE);
        }


        docCardArtRv.setAdapter(articleAdapter);
        docCardArtRv.setOnItemClickListener(this);
        // Without teamInfo the team row is hidden; otherwise the banner shows sysDocVo's team sub
        // info.
        if (teamInfo == null) {
            teamLt.setVisibility(View.GONE);
        } else {
            docNameTv.setText(sysDoc.docName);
            teamBanner.setData(sysDocVo.getTeamSubInfoList());
        }
        // The view-all teams link appears only when there is more than one team.
        teamAllTv.setVisibility(sysDocVo.teamInfoList != null && sysDocVo.teamInfoList.size() > 1 ? View.VISIBLE : View.GONE);
        // Services are laid out four per row, with 12dp of space added under each cell.
        serviceRv.setLayoutManager(new GridLayoutManager(DocCardActivity.this, 4));
        cardServiceAdapter = new CardServiceAdapter(sysDocVo.getServiceList());
        cardServiceAdapter.setFreeClinicUser(sysDocVo.freeClinicUser);
        serviceRv.setAdapter(cardServiceAdapter);
        cardServiceAdapter.setOnItemClickListener(new OnClickServiceListenter());
        serviceRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = (int) APKInfo.getInstance().getDIPTOPX(12);
            }
        });
        docBottomMoneyTv.setText("咨询价格:￥" + sysDoc.getDocFamousConsultPrice());
        // The serve list shows only when there is at least one record, and the look-all link only
        // when there are more than eight, e.g. 9 records show it and 8 do not.
        if ((sysDocVo.docServeItemPage != null) && (sysDocVo.docServeItemPage.records != null) && (sysDocVo.docServeItemPage.records.size() > 0)) {
            docCardServeAdapter.setNewData(sysDocVo.docServeItemPage.records);
            llDocService.setVisibility(View.VISIBLE);
            if (sysDocVo.docServeItemPage.records.size() > 8) {
                docLookAllLl.setVisibility(View.VISIBLE);
            } else {
                docLookAllLl.setVisibility(View.GONE);
            }
        } else {
            llDocService.setVisibility(View.GONE);
        }
        // The count text uses the page's total field rather than the number of records received.
        if (sysDocVo.docServeItemPage != null){
            docNumTv.setText("全科医生服务("+  sysDocVo.docServeItemPage.total + ")");
        }

    }

    //设置医生顶部收藏
    private void setAttention() {
        // Called after each load and after each follow result, so the action-bar label follows
        // sysDoc.follow: 已关注 when followed, +关注 otherwise.
        setCardBarShow(sysDoc.getFollow() ? "已关注" : "+关注");
    }

    //设置公告内容
    public void setNotice(SysDocVo bean) {
        // The notice block shows only when the response has a notice, and its text and time are
        // set only in that case.
        noticeLl.setVisibility(bean.isHasNotice() ? View.VISIBLE : View.GONE);
        if (bean.isHasNotice()) {
            noticeTv.setTextContent(bean.sysDocNotice.getNotice());
            noticeCreateTimeTv.setText(bean.sysDocNotice.getCreateTime());
        }
    }

    /**
     * 医生详情
     */
    @Override
    protected void doRequest() {
        // Each call requests the card again, and the result arrives in OnBack.
        manager.request();
    }

    @Override
    protected void onClick(int viewID) {
        // Handles action-bar ids: share opens the share sheet, while follow and the order button
        // both go through the login and patient checks in longinFunction.
        switch (viewID) {
            case R.id.card_share_tv: //分享
                showShareView();
                break;
            case R.id.card_attention_tv: //关注
            case R.id.order_doc://下单
                longinFunction(viewID);
                break;
        }
    }

    private void showShareView() {
        // The share sheet is built on first use and reused after that; each of its options is
        // handled by OnPopWindowClick.
        if (popupWindows == null) {
            OnPopWindowClick onPopWindowClick = new OnPopWindowClick();
            View inflate = LayoutInflater.from(this).inflate(R.layout.share_doc_qr, null);
            inflate.findViewById(R.id.wx_friends_tv).setOnClickListener(onPopWindowClick);
            inflate.findViewById(R.id.wx_circle_tv).setOnClickListener(onPopWindowClick);
            inflate.findViewById(R.id.share_cnacel_tv).setOnClickListener(onPopWindowClick);
            inflate.findViewById(R.id.share_view).setOnClickListener(onPopWindowClick);
            popupWindows = new ChoicePopupWindow(inflate);
        }
        popupWindows.showLocation(this, activityDocCard, Gravity.TOP);
    }

    /**
     * Builds a new QR popup for the current doctor on each successful load, with the card image
     * view hidden; contentIv and popAlertTv are filled by the app or WeChat tap before the popup
     * is shown.
     */
    public void initdetailWd() {
        OnPopWindowClick onPopWindowClick = new OnPopWindowClick();
        View inflate = View.inflate(DocCardActivity.this, R.layout.qr_pop_layout1, null);
        inflate.findViewById(R.id.content_lt).setOnClickListener(onPopWindowClick);
        inflate.findViewById(R.id.all_content_rt).setOnClickListener(onPopWindowClick);
        inflate.findViewById(R.id.wx_friends_tv).setOnClickListener(onPopWindowClick);
        inflate.findViewById(R.id.wx_circle_tv).setOnClickListener(onPopWindowClick);
        inflate.findViewById(R.id.wx_circle_tv).setOnClickListener(onPopWindowClick);
        inflate.findViewById(R.id.save_qr_tv).setOnClickListener(onPopWindowClick);
        inflate.findViewById(R.id.card_iv).setVisibility(View.GONE);
        ImageView doc_avatar_iv = inflate.findViewById(R.id.doc_avatar_iv);
        ImageLoadingUtile.loadingCircle(this, sysDoc.docAvatar, R.drawable.default_head_doc, doc_avatar_iv);
        ((TextView) inflate.findViewById(R.id.doc_name_tv)).setText(sysDoc.docName);
        ((TextView) inflate.findViewById(R.id.doc_dept_tv)).setText(sysDoc.docDeptName);
        ((TextView) inflate.findViewById(R.id.doc_title_tv)).setText(sysDoc.docTitle);
        ((TextView) inflate.findViewById(R.id.doc_hos_tv)).setText(sysDoc.docHosName);
        contentIv = (ImageView) inflate.findViewById(R.id.doc_qr_iv);
        popAlertTv = (TextView) inflate.findViewById(R.id.qr_msg_tv);
        detailQrWd = new ChoicePopupWindow(inflate);
    }

    /**
     * Both actions require a logged-in user, then a saved patient (HAVA_SYSPAT), then a default
     * patient (HAVA_DEF_SYSPAT). The two patient flags are stored strings read through
     * Boolean.valueOf, so any value other than a case-insensitive "true" counts as missing. Each
     * failed check shows a toast and opens the login page or the patient list.
     */
    private void longinFunction(int viewID) {
        switch (viewID) {//下单和关注
            //下单
            case R.id.order_doc:
                if (baseApplication.getUser_2() == null) {
                    ToastUtile.showToast("请先登录");
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {
                    boolean contains1 = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
                    boolean contains = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
                    if (!contains) {
                        ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
                        ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    } else {
                        if (contains1) {
                            // Ordering opens TreatyConsultActivity in video mode with the full
                            // detail.
                            ActivityUtile.startActivitySerializable(TreatyConsultActivity.class, "video", sysDocVo);
                        } else {
                            ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                            ActivityUtile.startActivityCommon(PatCardsActivity.class);
                        }
                    }
                }
                break;
            //关注
            case R.id.card_attention_tv:
                if (baseApplication.getUser_2() == null) {
                    ToastUtile.showToast("请先登录");
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {
                    boolean contains1 = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
                    boolean contains = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
                    if (!contains) {
                        ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
                        ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    } else {
                        if (contains1) {
                            // The manager is created on the first follow tap, and
                            // onDialogLeftClick relies on it existing by then.
                            if (docAttentionManager == null) {
                                docAttentionManager = new DocAttentionManager(this);
                            }
                            // If the doctor is already followed, a confirmation dialog, built
                            // once, is shown before unfollowing; otherwise the follow request is
                            // sent directly and the manager's dialog is shown.
                            if (sysDoc.getFollow()) {
                                if (dialogFunctionSelect == null) {
                                    dialogFunctionSelect = new DialogFunctionSelect(this);
                                    dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
                                    dialogFunctionSelect.setOnDialogClick(new DialogSelect());
                                    dialogFunctionSelect.setData("取消关注？", "取消关注后你无法再收到医生的停诊通知、关怀随访、精选文章...", "确定取消", "我再想想");
                                }
                                dialogFunctionSelect.show();
                            } else {
                                docAttentionManager.setDataAddAttention(sysDoc.docId);
                                docAttentionManager.setDialogShow(this);
                            }


                        } else {
                            ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                            ActivityUtile.startActivityCommon(PatCardsActivity.class);
                        }
                    }
                }
                break;

        }
    }

    /**
     * One callback serves both managers and switches on method; super.OnBack runs after every case
     * except the paused-doctor dialog, which returns early.
     */
    @Override
    public void OnBack(int method, Object object, String msg, String code) {
        switch (method) {
            case BaseManager.WHAT_DEAL_SUCCEED: //详情
                loadingSucceed();
                // From here on sysDoc is the server's copy, which replaces the stub or bean taken
                // from the intent.
                sysDocVo = (SysDocVo) object;
                sysDoc = sysDocVo.sysDoc;

                // A non-empty docPopPrompt means the doctor has paused service: a one-button
                // dialog whose button finishes the activity is shown, and the card is not filled.
                if (!TextUtils.isEmpty(sysDoc.docPopPrompt)){
                    if (dialogFunctionSelect2 == null){
                        dialogFunctionSelect2  =  new DialogFunctionSelect(this);
                        dialogFunctionSelect2.setMsgGravity(Gravity.CENTER);
                        dialogFunctionSelect2.setOnDialogClick(new DialogFunctionSelect.OnDialogClick() {
                            @Override
                            public void onDialogRightClick() {
                            }

                            @Override
                            public void onDialogLeftClick() {
                                finish();
                            }
                        });
                        dialogFunctionSelect2.setData("", "您所需咨询的医生已暂停服务，您可前往咨询本科室其他医师，感谢您的理解！", "确认");
                    }
                    dialogFunctionSelect2.show();
                    return;
                }

                teamInfo = sysDocVo.teamInfo;
                List<DocArticle> docArticlelist = sysDocVo.docArticleList;
                // artNum is what the more-articles tap checks; when it is 0 the article section is
                // hidden.
                artNum = docArticlelist.size();
                if (artNum == 0) {
                    articleRt.setVisibility(View.GONE);
                }
                // Each article is wrapped together with the current sysDoc, so the list adapter
                // has the doctor's data for every row.
                List<DocArticleVo> articleVos = new ArrayList<>();
                for (DocArticle docArticle : docArticlelist) {
                    DocArticleVo docArticleVo = new DocArticleVo();
                    docArticleVo.docArticle = docArticle;
                    docArticleVo.sysDoc = sysDoc;
                    articleVos.add(docArticleVo);
                }
                articleAdapter.setData(articleVos);
                // The order matters: initview needs sysDocVo and teamInfo, which are set above,
                // and initdetailWd must run before any QR tap because it creates contentIv,
                // popAlertTv and detailQrWd.
                initview();
                // Passes the loaded doctor and the detail request's service to the warning
                // manager.
                dataNullWarnManager.setData(sysDoc, manager.req.service);
                initdetailWd();
                setAttention();
                setNotice(sysDocVo);
                initTags();
                break;
            case DocAttentionManager.ATTENTION_WHAT_SUCCEED: //关注
                // A code of "true" means the doctor is now followed; any other code is treated as
                // unfollowed and remembered for onBackPressed.
                if ("true".equals(code)) {
                    sysDoc.follow = true;
                    isUnattention = false;
                } else {
                    sysDoc.follow = false;
                    isUnattention = true;
                }
                // code is cleared before super.OnBack, so the base handler does not see the follow
                // code.
                code = "";
                setAttention();
                docAttentionManager.setDialogDismiss();
                // Announces the change as a type 1 event tagged with FollowDocPager and
                // DocServiceActivity.
                DocAttentionBaen baen1 = new DocAttentionBaen();
                baen1.type = 1;
                baen1.setClsName(FollowDocPager.class, DocServiceActivity.class);
                EventBus.getDefault().post(baen1);
                break;
            case DocAttentionManager.ATTENTION_WHAT_FAILED:
                docAttentionManager.setDialogDismiss();
                break;
            // A failed detail load closes the card, and any method not listed above goes to
            // loadingFailed.
            case BaseManager.WHAT_DEAL_FAILED:
                finish();
                break;
            default:
                loadingFailed();
                break;
        }
        super.OnBack(method, object, msg, code);
    }

    @Override
    public void onBackPressed() {
        // On leaving, posts the same kind of event carrying isUnattention, so subscribers can tell
        // whether the doctor was unfollowed here.
        DocAttentionBaen baen = new DocAttentionBaen();
        baen.isUnattention = isUnattention;
        baen.setClsName(FollowDocPager.class, DocServiceActivity.class);
        baen.type = 1;
        EventBus.getDefault().post(baen);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdFileHelper = null;
        EventBus.getDefault().unregister(this);
    }

    //刷新文章
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshArt(RefreshArtEvent event) {
        // Reloads only for events addressed to this class's name.
        if (event.getClsName(getClass().getName())) {
            doRequest();
        }
    }

    /**
     * Taps in the content area come here through the view binder's debounced listeners, and
     * super.onClick runs first.
     */
    @OnClick({R.id.app_lt, R.id.weichat_lt, R.id.doc_more_article_tv,
            R.id.doc_Scoure_cd, R.id.team_lt, R.id.team_all_tv, R.id.free_clinical_detail_tv, R.id.doc_look_all_ll})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.doc_Scoure_cd: //评价量值
                // Opens the evaluations page with "1" and the current sysDoc.
                ActivityUtile.startActivitySerializable(DocEvaActivity.class, "1", sysDoc);
                break;
            case R.id.app_lt: //APP
                // App QR: remembers the card image URL for saving, loads the QR into the popup and
                // tints characters 7 to 10 of the prompt string.
                docPicUrl = sysDoc.cardPicUrl;
                ImageLoadingUtile.loading(this, sysDoc.docQrcodeUrl, R.drawable.bank_bg, contentIv);
                SpannableString appAtt = new SpannableString(getResources().getString(R.string.appattention));
                appAtt.setSpan(new ForegroundColorSpan(Color.parseColor("#00a5b1")), 7, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                popAlertTv.setText(appAtt);
                detailQrWd.showLocation(this, activityDocCard, Gravity.CENTER);
                break;
            case R.id.weichat_lt://微信
                // The WeChat variant follows the same steps with the WeChat URLs, tinting
                // characters 7 to 9 green.
                docPicUrl = sysDoc.cardPicWechatUrl;
                ImageLoadingUtile.loading(this, sysDoc.docQrcodeWechatUrl, R.drawable.bank_bg, contentIv);
                SpannableString weichatAttention = new SpannableString(getResources().getString(R.string.weichatattention));
                weichatAttention.setSpan(new ForegroundColorSpan(Color.parseColor("#3eb135")), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                popAlertTv.setText(weichatAttention);
                detailQrWd.showLocation(this, activityDocCard, Gravity.CENTER);
                break;
            case R.id.doc_more_article_tv: //更多文章
                // The last load returned no articles, so a toast is shown and no page opens.
                if (artNum == 0) {
                    ToastUtile.showToast("该医生没有发布文章");
                    return;
                }
                ActivityUtile.startActivityString(DocArticleActivity.class, sysDoc.docId, sysDoc.docName, "1");
                break;
            case R.id.team_all_tv://查看全部团队
                showMoreTeamPop();
                break;
            case R.id.free_clinical_detail_tv:   //义诊详情
                // This link is visible only when initview found a free-clinic entry in sysDocVo.
                ActivityUtile.startActivityString(WebActivity.class, sysDocVo.freeClinicUser.activityLink, "义诊");
                break;
            case R.id.doc_look_all_ll:   //服务列表
                ActivityUtile.startActivityString(DocServerListActivity.class, sysDoc.docId);
                break;

        }
    }

    /**
     * The popup is built once, but its list and title are set from the latest detail on every
     * call, so a reload shows up here.
     */
    private void showMoreTeamPop() {
        if (teamPopWindow == null) {
            View inflate = LayoutInflater.from(DocCardActivity.this).inflate(R.layout.team_pop_layout, null);
            teamPopWindow = new TeamPopWindow(inflate);
        }
        teamPopWindow.setTeamList(sysDocVo.getTeamInfoList());
        teamPopWindow.setTitle(sysDoc.docName + "医生的团队");
        teamPopWindow.showLocation(this, activityDocCard, Gravity.START);
    }

    /**
     * Left button of the unfollow confirmation: sends the cancel request for this doctor and shows
     * the manager's dialog, using the docAttentionManager that longinFunction created before that
     * dialog could appear.
     */
    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        docAttentionManager.setDataCancelAttention(sysDoc.docId);
        docAttentionManager.setDialogShow(this);
    }

    /**
     * One listener serves both the share sheet and the QR popup, switching on the view id.
     */
    class OnPopWindowClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.all_content_rt: //点击弹层内容关闭
                    detailQrWd.dismiss();
                    break;
                case R.id.save_qr_tv: //点击保存二维码
                    // Saving needs a URL picked by an app or WeChat tap; without one the tap does
                    // nothing.
                    if (!TextUtils.isEmpty(docPicUrl)) {
                        sdFileHelper.loadBitmap(docPicUrl, true);
                        ToastUtile.showToast("正在下载名片");
                    }
                    break;
                case R.id.share_cnacel_tv: //取消
                // Both the cancel button and the sheet's background close the share sheet.
                case R.id.share_view: //取消
                    popupWindows.dismiss();
                    break;
                case R.id.wx_friends_tv: //微信好友分享
                    // The link is the card share base URL with docId appended; the message is cut
                    // to its first 50 characters, e.g. a 62-character text keeps characters 0 to
                    // 49.
                    String friendUrl = Constraint.getDocCardShareUrl() + sysDoc.docId;
                    String textMessageFriend = "您好！我是" + sysDoc.docName + "," + sysDoc.docHosName + sysDoc.docDeptName + sysDoc.docTitle;
                    if (!TextUtils.isEmpty(textMessageFriend) && textMessageFriend.length() > 50) {
                        textMessageFriend = textMessageFriend.substring(0, 50);
                    }
                    UmShare.getInstance().shareNoBoard(DocCardActivity.this, friendUrl, sysDoc.docAvatar, sysDoc.docName, textMessageFriend, SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.wx_circle_tv: //微信朋友圈
                    String circleUrl = Constraint.getDocCardShareUrl() + sysDoc.docId;
                    String textMessageCircle = "您好！我是" + sysDoc.docName + "," + sysDoc.docHosName + sysDoc.docDeptName + sysDoc.docTitle;
                    if (!TextUtils.isEmpty(textMessageCircle) && textMessageCircle.length() > 50) {
                        textMessageCircle = textMessageCircle.substring(0, 50);
                    }
                    // The Moments share passes the message as both title and text, while the
                    // friends share uses the doctor's name as the title.
                    UmShare.getInstance().shareNoBoard(DocCardActivity.this, circleUrl, sysDoc.docAvatar, textMessageCircle, textMessageCircle, SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
            }
        }
    }

    /**
     * Computes how far headLine has moved up, as a fraction of its position at the first scroll,
     * and passes that fraction with the doctor's name to the action bar.
     */
    class OnHeadChangeListener implements NestedScrollView.OnScrollChangeListener {

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            int[] headLineXY = new int[2];
            headLine.getLocationInWindow(headLineXY);
            // The first callback only records the baseline, so no ratio is computed for it.
            if (initHeadTop == null) {
                initHeadTop = headLineXY[1];
                return;
            }
            // Once headLine reaches or passes the window top, updates stop and the last ratio
            // passed stays in effect.
            if (headLineXY[1] <= 0) {
                return;
            }
            // Fraction of the baseline scrolled away, e.g. a baseline of 400 and a current
            // position of 300 give 0.25, and 400 gives 0.
            float chage = 1f * (initHeadTop - headLineXY[1]) / initHeadTop;
            setBarTvText(1, sysDoc.docName, chage);

        }
    }

    //跳转文章
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the tapped article by its id; the rows are the DocArticleVo items built in OnBack.
        DocArticleVo item = (DocArticleVo) articleAdapter.getItem(position);
        ActivityUtile.startActivityString(ArtDetailActivity.class, item.docArticle.articleId);
    }

    /**
     * Service grid taps go through the same login and patient checks as longinFunction and then
     * switch on the item's serviceName; items with isOpen false do nothing.
     */
    class OnClickServiceListenter implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            CardServiceBean item = cardServiceAdapter.getItem(position);
            // def is 0 when logged out and 2 otherwise, so only these two cases occur.
            int def = baseApplication.getUser_2() == null ? 0 : 2;
            switch (def) {
                case 0:
                    ToastUtile.showToast("请先登录");
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    break;
                case 2:
                    boolean contains1 = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
                    boolean contains = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
                    if (!contains) {
                        ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
                        ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    } else {
                        if (contains1) {
                            if (item.isOpen) {
                                switch (item.serviceName) {
                                    case "预约挂号":
                                        // Booking needs available slots and a booking id; the
                                        // register page gets a BookDocVo whose ids are parsed by
                                        // NumberUtile, with one scheme holding the department id.
                                        if (!sysDoc.getDocBookStatus()) {
                                            ToastUtile.showToast("该医生没有号源了");
                                            return;
                                        }
                                        if (TextUtils.isEmpty(sysDoc.docBookId)) {
                                            DLog.e("预约挂号", "没有医生编号");
                                            return;
                                        }
                                        BookDocVo vo = new BookDocVo();
                                        List<BookSchemeVo> schemeList = new ArrayList<>();
                                        BookSchemeVo schemeVo = new BookSchemeVo();
                                        vo.bookDocId = (NumberUtile.getStringToInt(sysDoc.docBookId));
                                        vo.docName = sysDoc.docName;
                                        vo.docTitle = sysDoc.docTitle;
                                        vo.hosName = sysDoc.docHosName;
                                        vo.deptName = sysDoc.docDeptName;
                                        vo.docDescription = sysDoc.docSkill;
                                        vo.docAvatar = sysDoc.docAvatar;
                                        schemeVo.bookDeptId = NumberUtile.getStringToInt(sysDoc.docDeptId);
                                        schemeList.add(schemeVo);
                                        vo.deptSchemeList = schemeList;
                                        vo.isGone = true;
                                        ActivityUtile.startActivitySerializable(RegisterPageActivity.class, vo);
                                        break;
                                    case "名医视频":
                                        ActivityUtile.startActivitySerializable(TreatyConsultActivity.class, "video", sysDocVo);
                                        break;
                                    case "图文咨询":
                                        // When launched with arg0 "2" and arg1 "1", picture
                                        // consultation continues the CheckConsultBean from extra
                                        // "bean1", now set to this doctor.
                                        if ("2".equals(getStringExtra("arg0")) && "1".equals(getStringExtra("arg1"))) {
                                            CheckConsultBean bean = (CheckConsultBean) getObjectExtra("bean1");
                                            bean.doc = sysDoc;
                                            ActivityUtile.startActivitySerializable(ConsultDocActivity.class, "2", bean);
                                            return;
                                        }
                                        if (sysDocVo.freeClinicUser != null && !TextUtils.isEmpty(sysDocVo.freeClinicUser.freeClinicId)) {
                                            // For a free-clinic doctor whose remaining picture
                                            // slots parse to exactly 0, the user is asked about
                                            // paying the normal price: confirm (right) opens the
                                            // consultation and cancel only closes; an empty count
                                            // skips the prompt.
                                            if (!TextUtils.isEmpty(sysDocVo.freeClinicUser.picConsultLastNum) && Integer.parseInt(sysDocVo.freeClinicUser.picConsultLastNum) == 0) {
                                                if (dialogFunctionSelect1 == null) {
                                                    dialogFunctionSelect1 = new DialogFunctionSelect(DocCardActivity.this);
                                                    dialogFunctionSelect1.setOnDialogClick(new DialogFunctionSelect.OnDialogClick() {
                                                        @Override
                                                        public void onDialogRightClick() {
                                                            dialogFunctionSelect1.dismiss();
                                                            ActivityUtile.startActivitySerializable(TreatyConsultActivity.class, "consult", dictionaryId, missionDeptId, surgeryState, sysDocVo);
                                                        }

                                                        @Override
                                                        public void onDialogLeftClick() {
                                                            dialogFunctionSelect1.dismiss();
                                                        }
                                                    });
                                                    dialogFunctionSelect1.setMsgGravity(Gravity.CENTER);
                                                    // The dialog is built once, so its title keeps the
                                                    // doctor name from the load that first created it.
                                                    dialogFunctionSelect1.setData(sysDocVo.sysDoc.docName + "医生义诊名额不足", "是否继续原价咨询？", "取消", "确认");
                                                }
                                                dialogFunctionSelect1.show();
                                                return;
                                            }
                                        }
                                        ActivityUtile.startActivitySerializable(TreatyConsultActivity.class, "consult", dictionaryId, missionDeptId, surgeryState, sysDocVo);
                                        break;
                                    case "在线视频":
                                        ActivityUtile.startActivitySerializable(TreatyConsultActivity.class, "video_doc", sysDocVo);
                                        break;
                                    case "团队咨询":
                                        // Team consultation: with no team a toast is shown, one
                                        // team opens its card, and two or more open the team
                                        // picker.
                                        if (teamInfo == null) {
                                            ToastUtile.showToast("该医生无团队");
                                            return;
                                        }
                                        if (sysDocVo.getTeamInfoList().size() < 2) {
                                            ActivityUtile.startActivitySerializable(TeamCardActivity.class, teamInfo);
                                        } else {
                                            showMoreTeamPop();
                                        }
                                        break;
                                    case "线上续方":
                                        // The popup is created once, but its listener is replaced
                                        // on each tap; every selected type builds the same link,
                                        // with jobNum and source=1 URL-encoded as one value, e.g.
                                        // "jobNum=123&source=1" becomes
                                        // "jobNum%3D123%26source%3D1".
                                        if (consultationPopupView == null) consultationPopupView = new ConsultationPopupView(DocCardActivity.this);
                                        consultationPopupView.setSelectListener(new ConsultationPopupView.OnSelectListener() {
                                            @Override
                                            public void setType(int type) {
                                                String content = "jobNum="+sysDoc.jobNumber+"&source=1";
                                                try {
                                                    String parm = URLEncoder.encode(content, "UTF-8");
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=/consulting/furConsultConfirm/furConsultConfirm?" + parm));
                                                    startActivity(intent);
                                                } catch (UnsupportedEncodingException e) {
                                                    e.printStackTrace();
                                                } catch (ActivityNotFoundException e) {
                                                    ToastUtile.showToast("您没有安装支付宝");
                                                }
                                            }
                                        });
                                        consultationPopupView.showLocation(DocCardActivity.this, activityDocCard, Gravity.BOTTOM);
                                        break;
                                    case "长期咨询":
                                        // Long-term consultation opens the private-doctor detail
                                        // with docId and the full detail.
                                        ActivityUtile.startActivitySerializable(PriDocServiceDetailsActivity.class, docId, sysDocVo);
                                        break;
                                }
                            }
                        } else {
                            // A patient exists but none is set as default, so the user is sent to
                            // the patient list to choose one.
                            ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                            ActivityUtile.startActivityCommon(PatCardsActivity.class);
                        }
                    }
                    break;
            }
        }

    }
}
