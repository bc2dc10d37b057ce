/*
 * Shows one news item. The item passed in under the "bean" extra supplies the id for a detail
 * request through NewsDetailManager, and OnBack receives the reply, replaces the item with it and
 * renders it. If the item has a doctor, a bottom bar shows that doctor, and from it the user can
 * open the doctor card or start booking; booking depends on login and on stored patient flags.
 * option() opens a share popup whose buttons also route to onClick, where the item's id builds the
 * shared link. Every handler reads the same item field, so the extra must carry an item before
 * onCreate runs doRequest.
 */
package com.app.ui.activity.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.news.NewsDetailManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookSchemeVo;
import com.app.ui.activity.R;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.popupview.ChoicePopupWindow;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.other.UmShare;
import com.app.utiles.time.DateUtile;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class NewsDetailCenterActivity extends MBaseWebActivity {

    @BindView(R.id.news_title_tv)
    TextView newsTitleTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.read_num_tv)
    TextView readNumTv;
    @BindView(R.id.wv)
    WebViewFly wv;
    /**
     * Starts as the item from the "bean" extra and is replaced by the server's copy on a
     * successful reply, so later share and booking actions use whichever is current.
     */
    SysInformation sysInformation;
    @BindView(R.id.activity_news_detail)
    LinearLayout activityNewsDetail;
    @BindView(R.id.title_lt)
    LinearLayout titleLt;
    @BindView(R.id.content_ns)
    RelativeLayout contentNs;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.doc_nametitle_tv)
    TextView docNametitleTv;
    @BindView(R.id.doc_hosdept_tv)
    TextView docHosdeptTv;
    @BindView(R.id.registered_tv)
    TextView registeredTv;
    @BindView(R.id.doc_avatar_iv)
    ImageView docAvatarIv;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.doc_title_tv)
    TextView docTitleTv;
    @BindView(R.id.doc_teach_title_tv)
    TextView docTeachtitleTv;
    @BindView(R.id.view1)
    View view1;
    NewsDetailManager manager;
    /**
     * Created on the first share request and reused afterwards.
     */
    ChoicePopupWindow popupWindows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_center_detail);
        ButterKnife.bind(this);
        showLine();
        // Must not be null, because doRequest and setDocInfo below read it straight away.
        sysInformation = (SysInformation) getObjectExtra("bean");
        manager = new NewsDetailManager(this);

        setWebView(wv);
        setWebViewFlyListener(new  mWebViewFly());
        setBarBack();
        showLine();
        setBarColor();
        // Puts the share text in bar slot 2; option() below opens the share popup.
        setBarTvText(2, "分享");
        doRequest();
        // Fills the doctor bar from the extra before the reply arrives; initData repeats this with
        // the server's item.
        setDocInfo();

    }

    @Override
    protected void option() {
        super.option();
        showShareView();
    }

    @Override
    protected void doRequest() {
        // The id comes from the extra's item, or from the server's item once a reply has replaced
        // it.
        manager.setData(sysInformation.newId);
        manager.request();
    }

    public void setDocInfo() {
        // With no doctor, the bar, its divider and the avatar are hidden together, so none of the
        // doctor controls stay visible.
        if (sysInformation.sysDoc != null) {
            bottomRl.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            docAvatarIv.setVisibility(View.VISIBLE);

            ImageLoadingUtile.loadingCircle(this, sysInformation.sysDoc.docAvatar,
                    R.drawable.default_head_doc, docAvatarIv);
            docNametitleTv.setText(sysInformation.sysDoc.docName);
            docTitleTv.setText(TextUtils.isEmpty(sysInformation.sysDoc.docTitle)
                    ? "" : sysInformation.sysDoc.docTitle);
            // An empty teaching title also hides view1, so no divider sits next to blank text.
            if (TextUtils.isEmpty(sysInformation.sysDoc.teachTitleName)) {
                docTeachtitleTv.setText("");
                view1.setVisibility(View.GONE);
            } else {
                docTeachtitleTv.setText(sysInformation.sysDoc.teachTitleName);
                view1.setVisibility(View.VISIBLE);
            }
            // Hospital and department are joined with two spaces, so "H" and "D" give "H  D".
            docHosdeptTv.setText(sysInformation.sysDoc.docHosName
                    + "  " + sysInformation.sysDoc.docDeptName);
            // A false booking status disables the button, and a disabled view gets no clicks, so
            // the registered_tv branch of onClick cannot run.
            registeredTv.setEnabled(sysInformation.sysDoc.getDocBookStatus());
        } else {
            bottomRl.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            docAvatarIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        // Both branches end the loading state; only success swaps in the server's item and renders
        // it before the superclass sees the reply.
        if (what != BaseManager.WHAT_DEAL_SUCCEED) {
            loadingSucceed();
        } else {
            sysInformation = (SysInformation) object;
            initData(sysInformation);
            loadingSucceed();
        }
        super.OnBack(what, object, msg, other);
    }

    private void initData(SysInformation sysInformation) {
        String content;
        try {
            // Decoding turns escapes such as %20, and also +, into spaces; if decoding throws, the
            // raw content is used instead.
            content = URLDecoder.decode(sysInformation.content, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            content = sysInformation.content;
        }
        newsTitleTv.setText(sysInformation.title);
        dateTv.setText(DateUtile.getDateFormat(sysInformation.createTime,
                DateUtile.DATA_FORMAT_ZW_YMD));
        readNumTv.setText(" 阅读：" + sysInformation.viewCount + "次");
        // NEWS items carry HTML; any other type is treated as a URL to load, with the title block
        // hidden and the web-style bar used.
        if ("NEWS".equals(sysInformation.newsType)) {
            // The injected style stretches every image to the web view's width; a null base URL
            // makes the page load with about:blank as its base.
            wv.loadDataWithBaseURL(null, "<style>img{border:0;width:100%;}</style>" + content,
                    "text/html", "utf-8", null);
            titleLt.setVisibility(View.VISIBLE);
            setBarColor();
            setBarTvText(1, "资讯详情");
            setBarBack();
        } else {
            titleLt.setVisibility(View.GONE);
            wv.loadUrl(content);
            setBarBackWeb();
            setViewColor(0xff333333, 0xff333333, 0xff3CCFCF, 0xffffffff);
        }
        // Re-applied because the reply may add, change or drop the doctor.
        setDocInfo();
    }

    /**
     * 显示分享的小窗口
     */
    private void showShareView() {
        // Inflated once; the activity itself listens to the four controls, so their taps arrive in
        // onClick.
        if (popupWindows == null) {
            View vs = LayoutInflater.from(this).inflate(R.layout.share_doc_qr, null);
            vs.findViewById(R.id.wx_friends_tv).setOnClickListener(this);
            vs.findViewById(R.id.wx_circle_tv).setOnClickListener(this);
            vs.findViewById(R.id.share_cnacel_tv).setOnClickListener(this);
            vs.findViewById(R.id.share_view).setOnClickListener(this);
            popupWindows = new ChoicePopupWindow(vs);
        }
        // Anchored to the content area at the bottom of the screen.
        popupWindows.showLocation(this, contentNs, Gravity.BOTTOM);
    }

    @Override
    @OnClick({R.id.registered_tv, R.id.art_consult_tv, R.id.doc_avatar_iv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.registered_tv:
                // Stops here unless isLoginNotClose reports true.
                if (!isLoginNotClose()) return;
                // The flags are stored as strings; Boolean.valueOf gives true only for "true" in
                // any letter case, so a missing or other value counts as false.
                boolean isdefdocPatinet =
                        Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
                boolean isusePatinet =
                        Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
                // A patient must exist and one must be the default; if either is missing, a toast
                // appears and the patient card list opens instead of booking.
                if (isusePatinet) {
                    if (isdefdocPatinet) {
                        // Without a booking id, the tap only writes a log line.
                        if (!TextUtils.isEmpty(sysInformation.sysDoc.docBookId)) {//有预约挂号
                            // Builds a booking doctor from the news item's doctor, with a single
                            // scheme that carries only the department id.
                            BookDocVo bookDocVo = new BookDocVo();
                            List<BookSchemeVo> schemeVos = new ArrayList<>();
                            BookSchemeVo schemeVo = new BookSchemeVo();
                            bookDocVo.bookDocId = NumberUtile.getStringToInt(sysInformation.sysDoc.docBookId);
                            bookDocVo.docName = sysInformation.sysDoc.docName;
                            bookDocVo.docTitle = sysInformation.sysDoc.docTitle;
                            bookDocVo.hosName = sysInformation.sysDoc.docHosName;
                            bookDocVo.deptName = sysInformation.sysDoc.docDeptName;
                            bookDocVo.docDescription = sysInformation.sysDoc.docSkill;
                            bookDocVo.docAvatar = sysInformation.sysDoc.docAvatar;
                            schemeVo.bookDeptId = NumberUtile.getStringToInt(sysInformation.sysDoc.docDeptId);
                            schemeVos.add(schemeVo);
                            bookDocVo.deptSchemeList = schemeVos;

                            ActivityUtile.startActivitySerializable(DocBookActivity.class, bookDocVo);
                        } else {
                            DLog.e("预约挂号", "没有医生编号");
                        }
                    } else {
                        ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                        ActivityUtile.startActivityCommon(PatCardsActivity.class);
                        return;
                    }
                } else {
                    ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
                    ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    return;
                }
                break;
            case R.id.art_consult_tv:
            case R.id.doc_avatar_iv:
                // The consult text and the avatar both open the doctor card, passing "2" along
                // with the doctor.
                ActivityUtile.startActivitySerializable(DocCardActivity.class, "2",
                        sysInformation.sysDoc);
                break;
            // The cancel text and the share_view area only close the popup.
            case R.id.share_cnacel_tv:
            case R.id.share_view:
                popupWindows.dismiss();
                break;

            case R.id.wx_friends_tv:
                // The link is the item id appended to a fixed page address, and the description is
                // the item's text as returned by delHtmlTag.
                String url = "https://hospital.example/app/?comefrom=android#/news/detail/" + sysInformation.newId;
                UmShare.getInstance().shareNoBoard(this, url, sysInformation.imgUrl
                        , sysInformation.title, sysInformation.delHtmlTag()
                        , SHARE_MEDIA.WEIXIN);
                popupWindows.dismiss();
                break;
            case R.id.wx_circle_tv:
                // Same as the WEIXIN case but aimed at WEIXIN_CIRCLE.
                String url1 = "https://hospital.example/app/?comefrom=android#/news/detail/" + sysInformation.newId;
                UmShare.getInstance().shareNoBoard(this, url1, sysInformation.imgUrl
                        , sysInformation.title, sysInformation.delHtmlTag()
                        , SHARE_MEDIA.WEIXIN_CIRCLE);
                popupWindows.dismiss();
                break;
        }
    }

    /**
     * Passed to setWebViewFlyListener in onCreate; it returns false for every URL.
     */
    class mWebViewFly implements WebViewFly.WebViewFlyListener{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
}
