/*
 * Shows one doctor's article. The article id is read from the intent, ArticleDetailMamager is
 * asked for the article, and OnBack receives the result. On success the returned DocArticleVo is
 * kept, the author block and article body are filled in, and a RefreshArtEvent naming four other
 * screens is posted. The action bar option opens a share popup. Its buttons, like the booking,
 * consult and avatar views, all land in one onClick that dispatches on view id. Booking checks
 * login and stored patient flags before handing a BookDocVo to DocBookActivity.
 */
package com.app.ui.activity.doc;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.manager.article.ArticleDetailMamager;
import com.app.net.res.doc.DocArticleVo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookSchemeVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.event.RefreshArtEvent;
import com.app.ui.view.popupview.ChoicePopupWindow;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.other.UmShare;
import com.app.utiles.time.DateUtile;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文章详情界面
 */
public class ArtDetailActivity extends NormalActionBar
{

	/**
	 * The layout must be set before ButterKnife.bind, which looks views up in it. Handing the
	 * launch intent to onNewIntent gives one path for reading the id and requesting, for both a
	 * fresh launch and a relaunch with a new intent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_art_detail, true);
		ButterKnife.bind(this);

		setBarBack();
		showLine();
		setBarColor();
		setBarTvText(2, "分享");

		onNewIntent(getIntent());

	}

	/**
	 * The manager is created on the first call and reused. Each call sets the current artid and
	 * then requests; the result arrives in OnBack.
	 */
	@Override
	protected void doRequest()
	{
		if(detailManager==null){
			detailManager = new ArticleDetailMamager(this);
		}
		detailManager.setData(artid,false);
		detailManager.request();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// The id comes from the "arg0" extra. If it is absent, artid is null and goes to the
		// manager as is.
		artid = intent.getStringExtra("arg0");
		doRequest();
	}

	/**
	 * 有医生信息了，刷新界面
	 */
	public void setDocInfo()
	{
		// Called from OnBack after articleVo is set, and relies on that response carrying a
		// sysDoc.
		SysDoc sysDoc = articleVo.sysDoc;
		ImageLoadingUtile.loadingCircle(this, sysDoc.docAvatar, R.drawable.default_head_doc, docAvatarIv);

		docNametitleTv.setText(sysDoc.docName);
		// A null or empty title both display as "".
		docTitleTv.setText(TextUtils.isEmpty(sysDoc.docTitle) ? "" : sysDoc.docTitle);
		// The bound view is shown only when there is a teaching title.
		if (TextUtils.isEmpty(sysDoc.teachTitleName))
		{
			docTeachtitleTv.setText("");
			view.setVisibility(View.GONE);
		}
		else
		{
			docTeachtitleTv.setText(sysDoc.teachTitleName);
			view.setVisibility(View.VISIBLE);
		}

		// Hospital and department are joined by two spaces. A null part appears as the text
		// "null", by Java string concatenation.
		docHosdeptTv.setText(sysDoc.docHosName + "  " + sysDoc.docDeptName);

		// Whether booking can be tapped follows the doctor's booking status.
		registeredTv.setEnabled(sysDoc.getDocBookStatus());
	}

	/**
	 * Opens the share popup after the base action-bar handling.
	 */
	@Override
	protected void option()
	{
		super.option();
		showShareView();
	}

	@Override
	@OnClick(
	{ R.id.registered_tv, R.id.art_consult_tv, R.id.doc_avatar_iv })
	public void onClick(View v)
	{

		// One handler serves the three bound views and the four popup views registered in
		// showShareView. Base handling runs first.
		super.onClick(v);
		switch (v.getId())
		{
		// Consult and avatar both open DocCardActivity, passing the doctor object under "2".
		case R.id.art_consult_tv://查看详情		
		case R.id.doc_avatar_iv://查看详情
			ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", articleVo.sysDoc);
			break;
		case R.id.registered_tv://预约挂号
			if (isLoginNotClose())
			{
				// The flags are stored as strings. Boolean.valueOf returns true only for "true" in
				// any case, so a missing value counts as false and sends the user to
				// PatCardsActivity.
				boolean hava_def_syspat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
				boolean havaSyspat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
				// No patient is checked before no default patient, so a user with neither sees the
				// add-patient message.
				if (!havaSyspat)
				{
					ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");

					ActivityUtile.startActivityCommon(PatCardsActivity.class);
					return;
				}
				else if (!hava_def_syspat)
				{

					ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");

					ActivityUtile.startActivityCommon(PatCardsActivity.class);
					return;
				}

				SysDoc sysDoc = articleVo.sysDoc;
				// Without a booking id there is nothing to book; only a log line is written.
				if (TextUtils.isEmpty(sysDoc.docBookId))
				{
					DLog.e("预约挂号", "没有医生编号");
					return;
				}
				// The doctor is copied into a BookDocVo with one scheme holding just the
				// department id. Skill goes into docDescription.
				BookDocVo doc = new BookDocVo();
				List<BookSchemeVo> scheme = new ArrayList<>();
				BookSchemeVo schemeVo = new BookSchemeVo();
				doc.bookDocId = NumberUtile.getStringToInt(sysDoc.docBookId);
				doc.docName = sysDoc.docName;
				doc.docTitle = sysDoc.docTitle;
				doc.hosName = sysDoc.docHosName;
				doc.deptName = sysDoc.docDeptName;
				doc.docDescription = sysDoc.docSkill;
				doc.docAvatar = sysDoc.docAvatar;
				schemeVo.bookDeptId = NumberUtile.getStringToInt(sysDoc.docDeptId);
				scheme.add(schemeVo);
				doc.deptSchemeList = scheme;
				ActivityUtile.startActivitySerializable(DocBookActivity.class, doc);
			}
			break;
		// With no article loaded yet, sharing only closes the popup.
		case R.id.wx_friends_tv:
			if (articleVo == null)
			{
				popupWindows.dismiss();
				break;
			}
			// Link = share base URL + articleId.
			String wxurl = Constraint.getArtDetailShareUrl() + articleVo.docArticle.articleId;
			String wxdesc = articleVo.docArticle.remark;
			// URL-type articles share a fixed label instead of their remark.
			if (articleVo.docArticle.articleType.equals("URL"))
			{
				wxdesc = "[网页文章]";
			}
			// Text is cut to 50 characters, so an 80-character remark keeps characters 0–49. A
			// null or empty result becomes "查看详情".
			if (!TextUtils.isEmpty(wxdesc)&&wxdesc.length()>50)
			{
				wxdesc=wxdesc.substring(0, 50);
			}
			wxdesc = TextUtils.isEmpty(wxdesc) ? "查看详情" : wxdesc;
			UmShare.getInstance().shareNoBoard(this, wxurl, articleVo.sysDoc.docAvatar, articleVo.docArticle.title,
					wxdesc, SHARE_MEDIA.WEIXIN);
			popupWindows.dismiss();

			break;
		// Same as the friends share above, except the target is SHARE_MEDIA.WEIXIN_CIRCLE.
		case R.id.wx_circle_tv:
			if (articleVo == null)
			{
				popupWindows.dismiss();
				break;
			}
			String pyqurl = Constraint.getArtDetailShareUrl() + articleVo.docArticle.articleId;
			String pyqdesc = articleVo.docArticle.remark;
			if (articleVo.docArticle.articleType.equals("URL"))
			{
				pyqdesc = "[网页文章]";
			}
			if (!TextUtils.isEmpty(pyqdesc)&&pyqdesc.length()>50)
			{
				pyqdesc=pyqdesc.substring(0, 50);
			}
			pyqdesc = TextUtils.isEmpty(pyqdesc) ? "查看详情" : pyqdesc;
			UmShare.getInstance().shareNoBoard(this, pyqurl, articleVo.sysDoc.docAvatar, articleVo.docArticle.title,
					pyqdesc, SHARE_MEDIA.WEIXIN_CIRCLE);
			popupWindows.dismiss();

			break;
		// The backdrop and cancel button only close the popup.
		case R.id.share_view:
		case R.id.share_cnacel_tv:
			popupWindows.dismiss();
			break;
		}

	}

	/**
	 * 设置文章数据
	 */
	public void setArtData()
	{
		// Nothing is shown until both articleVo and its docArticle are present.
		if (articleVo != null)
		{
			if (articleVo.docArticle != null)
			{
				artTitleTv.setText(articleVo.docArticle.title);
				// The recommend tag shows only for graded articles.
				artRecommandTv.setVisibility(articleVo.docArticle.isGrade ? View.VISIBLE : View.GONE);
				artTimeTv.setText(DateUtile.getDateFormat(articleVo.docArticle.createTime, DateUtile.DATA_FORMAT_MD_2));
				readNumTv.setText(articleVo.docArticle.readTimes + "阅读");
					// The content string is used only for HTML articles.
					String data = articleVo.articleContent;
					// initWeb runs before loading so that its settings and client apply to this
					// load.
					initWeb();
					switch (articleVo.docArticle.articleType)
					{
					// Inline HTML gets a style prefix that makes every img full width without a
					// border, and is loaded with no base URL.
					case "HTML":
						webView.loadDataWithBaseURL(null, "<style>img{border:0;width:100%;}</style>" + data,
								"text/html", "utf-8", null);
						artTitleLt.setVisibility(View.GONE);
						break;
					// URL and APP articles both load the server page at detail URL + articleId.
					// All three known types hide the title layout. Any other type loads nothing
					// and leaves the title layout visible.
					case "URL":
						String url = Constraint.getArtDetailUrl() + articleVo.docArticle.articleId;
						webView.loadUrl(url);

						artTitleLt.setVisibility(View.GONE);
						break;
					case "APP":
						String urlapp = Constraint.getArtDetailUrl() + articleVo.docArticle.articleId;
						webView.loadUrl(urlapp);	
						artTitleLt.setVisibility(View.GONE);
						break;
								
					}
					
					
			}
		}

	}

	/**
	 * 初始化webview
	 */
	private void initWeb()
	{

		WebSettings webSettings = webView.getSettings();
		// JavaScript is needed here for the padding script that onPageFinished injects through a
		// javascript: URL.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setDefaultTextEncodingName("UTF -8");
		webSettings.setJavaScriptEnabled(true);

		webSettings.setBlockNetworkImage(false);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			// Lets an https page load some http resources. The setter exists only from API 21.
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			// Allows media to play without a tap. The setter exists only from API 17.
			webSettings.setMediaPlaybackRequiresUserGesture(false);
		}

		// 设置缓存
		webSettings.setDatabaseEnabled(true);
		webSettings.setAppCacheEnabled(true);
		// 1024 * 1024 * 8 = 8,388,608 bytes (8 MB) of app cache, stored under the app's cache
		// directory.
		webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
		webSettings.setAllowFileAccess(false);
		webSettings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
		webSettings.setDomStorageEnabled(true);
		// initWeb runs on every setArtData, so each load installs a fresh client.
		webView.setWebViewClient(new webViewClient());

	}

	/**
	 * Success stores the article, fills the screen, notifies the listed screens and closes the
	 * dialog. Failure shows the failed state. The base OnBack runs afterwards in both cases.
	 */
	@Override
	public void OnBack(int what, Object data, String message, String statuse)
	{
		switch (what)
		{
		case BaseManager.WHAT_DEAL_SUCCEED:
			loadingSucceed();
			// The success payload is cast directly to DocArticleVo.
			articleVo = (DocArticleVo) data;
			setDocInfo();
			setArtData();
			RefreshArtEvent refresh = new RefreshArtEvent();
			refresh.setClsName(DocCardActivity.class, DocArticleActivity.class, TeamCardActivity.class,
					DocNewArtActivity.class);
			EventBus.getDefault().post(refresh);
			dialogDismiss();
			break;
		case BaseManager.WHAT_DEAL_FAILED:
			loadingFailed();
			break;

		}
		super.OnBack(what, data, message, statuse);
	}

	
	
	/**
	 * Returning true keeps every navigation inside this WebView, which reloads only http/https
	 * links. Any other scheme is dropped.
	 */
	class webViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			if (isWebScheme(url))
			{
				view.loadUrl(url);
			}
			return true;
		}

		private boolean isWebScheme(String url)
		{
			if (TextUtils.isEmpty(url))
			{
				return false;
			}
			String scheme = Uri.parse(url).getScheme();
			return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			// After each page finishes, 3% body padding is added. This works only because initWeb
			// enables JavaScript.
			webView.loadUrl("javascript:document.body.style.padding=\"3%\"; void 0");
		}
	}

	/**
	 * Created lazily in doRequest.
	 */
	ArticleDetailMamager detailManager;
	// 文章id
	String	artid;
	/**
	 * articleVo stays null until the first successful response, which is why the share cases check
	 * it.
	 */
	DocArticleVo	articleVo;

	@BindView(R.id.art_recommand_tv)
	TextView				artRecommandTv;
	@BindView(R.id.art_time_tv)
	TextView				artTimeTv;
	@BindView(R.id.art_title_tv)
	TextView				artTitleTv;
	@BindView(R.id.art_title_lt)
	LinearLayout	artTitleLt;
	@BindView(R.id.read_num_tv)
	TextView				readNumTv;
	@BindView(R.id.webView)
	WebView					webView;
	@BindView(R.id.content_lt)
	RelativeLayout	contentLt;
	@BindView(R.id.doc_nametitle_tv)
	TextView				docNametitleTv;
	@BindView(R.id.doc_title_tv)
	TextView				docTitleTv;
	@BindView(R.id.doc_teach_title_tv)
	TextView				docTeachtitleTv;
	@BindView(R.id.view)
	View						view;
	@BindView(R.id.doc_hosdept_tv)
	TextView				docHosdeptTv;
	@BindView(R.id.registered_tv)
	TextView				registeredTv;
	@BindView(R.id.doc_avatar_iv)
	ImageView				docAvatarIv;

	/**
	 * Built on the first share and reused afterwards.
	 */
	ChoicePopupWindow	popupWindows;

	/**
	 * 分享的Dialog
	 */
	private void showShareView()
	{

		// The activity is the click listener for the four popup views, so their clicks reach
		// onClick.
		if (popupWindows == null)
		{

			View sharQQView = LayoutInflater.from(this).inflate(R.layout.share_doc_qr, null);
			sharQQView.findViewById(R.id.wx_friends_tv).setOnClickListener(this);
			sharQQView.findViewById(R.id.wx_circle_tv).setOnClickListener(this);
			sharQQView.findViewById(R.id.share_cnacel_tv).setOnClickListener(this);
			sharQQView.findViewById(R.id.share_view).setOnClickListener(this);
			popupWindows = new ChoicePopupWindow(sharQQView);
		}
		// The popup is anchored at the bottom of the content layout each time it opens.
		popupWindows.showLocation(this, contentLt, Gravity.BOTTOM);

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The WebView is destroyed after the base onDestroy.
		webView.destroy();
	}

}
