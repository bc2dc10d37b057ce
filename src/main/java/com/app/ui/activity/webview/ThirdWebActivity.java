package com.app.ui.activity.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.app.net.common.Constraint;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.groupchat.GroupChatJoinActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.registered.DocOptionActivity;
import com.app.ui.activity.result.SubmitResultActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.event.QuestionnaireEvent;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

import org.greenrobot.eventbus.EventBus;

public class ThirdWebActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener{

    private WebViewFly webView;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);

        setBarBackWeb1();
        setBarColor();
        showLine();

        webView = findViewById(R.id.web_view);
        setWebView(webView);
        WebSettings webSettings = webView.getSettings();
        // The user agent gets the same "zhe2/pat " suffix as the other web screens, but without
        // the token.
        String usAg = webSettings.getUserAgentString() + "zhe2/pat ";
        webView.getSettings().setUserAgentString(usAg);

        // "thirdUrl" takes priority; "arg0" is read only when "thirdUrl" is null or empty.
        url = getStringExtra("thirdUrl");
        if (TextUtils.isEmpty(url)) {
            url = getStringExtra("arg0");
        }

        DLog.e("——————url——————",url);

        if (!TextUtils.isEmpty(url)) {
            if (url.length() > 3 && "www".equals(url.substring(0, 3))) {
                url = "http://" + url;
            }
        }

        // The title starts empty so that "arg1" is used when "title" is missing. A non-null but
        // empty "title" first sets an empty bar text, which "arg1" then replaces.
        String title = "";
        if (getStringExtra("title") != null) {
            title = getStringExtra("title");
            setBarTvText(1, getStringExtra("title"));
        }

        if (TextUtils.isEmpty(title)) {
            if (getStringExtra("arg1") != null) {
                setBarTvText(1, getStringExtra("arg1"));
            }
        }

        String arg2 = getStringExtra("arg2");
        if (!TextUtils.isEmpty(arg2)) {
            // "保存" switches to the second back style and "关闭" keeps the first. Any other value
            // keeps the setBarBackWeb1 style set at the start of onCreate.
            switch (arg2) {
                case "保存":
                    setBarBackWeb2();
                    break;
                case "关闭":
                    setBarBackWeb1();
                    break;
            }
        }

        setWebViewFlyListener(this);

        setLoadingUrl(url);
    }

    @Override
    public void onBackPressed() {
        // With "arg2" set to "关闭", the back key closes the screen outright; otherwise the base
        // class decides what happens.
        String arg2 = getStringExtra("arg2");
        if ("关闭".equals(arg2)) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        DLog.e("+++++url+++++",url);
        if (TextUtils.isEmpty(url)) {
            return false;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
            finish();
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.login")) {
            ActivityUtile.closeTopActivity(MainActivity.class, "3");
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.book.expert.doc.list?")) {
            Uri uri = Uri.parse(url);
            String bookDeptId = uri.getQueryParameter("bookDeptId");
            String deptName = uri.getQueryParameter("deptName");
            String platHosId = uri.getQueryParameter("platHosId");
            String bookSort = uri.getQueryParameter("bookSort");
            // Only a bookSort of "halo" becomes "true"; any other value, or no value, becomes
            // "false". The values are passed in this order: bookDeptId, deptName, an empty string,
            // platHosId, then the flag.
            String bookSort1 = "halo".equals(bookSort) ? "true" : "false";
            ActivityUtile.startActivityString(DocOptionActivity.class, bookDeptId, deptName, "", platHosId, bookSort1);
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.doc.card?id=")) {
            // Only docId is set on the SysDoc; dictionaryId and missionDeptId are passed as
            // separate strings after "3".
            SysDoc sysDoc = new SysDoc();
            Uri uri = Uri.parse(url);
            String docId = uri.getQueryParameter("id");
            String dictionaryId = uri.getQueryParameter("dictionaryId");
            String missionDeptId = uri.getQueryParameter("missionDeptId");
            sysDoc.docId = docId;
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "3", dictionaryId, missionDeptId, sysDoc);
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.book.doc.expert.scheme.list?docBookId=")) {
            BookDocVo bookDocVo = new BookDocVo();
            Uri uri = Uri.parse(url);
            String docBookId = uri.getQueryParameter("docBookId");
            // docBookId has to be a decimal integer for Integer.valueOf to accept it.
            bookDocVo.bookDocId = Integer.valueOf(docBookId);
            ActivityUtile.startActivitySerializable(DocBookActivity.class, "2", bookDocVo);
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.team.info.card?id=")) { //互联网医院团队信息卡片入口
            TeamInfoVo teamInfoVo = new TeamInfoVo();
            // Everything after the prefix becomes the team id, so "...card?id=42&x=1" gives the id
            // "42&x=1".
            url = url.replace("tynet://smarthos.team.info.card?id=", "");
            teamInfoVo.id = url;
            ActivityUtile.startActivitySerializable(TeamCardActivity.class, teamInfoVo);
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.system.questionnaire.record.submit?questionnaireId=")) {
            // For "...submit?questionnaireId=7&recordId=9" the remainder is "7&recordId=9".
            // Splitting it on "=" gives ["7&recordId", "9"], so id is "9", the text after the
            // first "=". The remainder must contain at least one "=".
            String record = url.replace("tynet://smarthos.system.questionnaire.record.submit?questionnaireId=", "");
            String[] split = record.split("=");
            String id = split[1];

            DLog.e("url",record + ", " + id);

            QuestionnaireEvent questionnaireEvent = new QuestionnaireEvent();
            questionnaireEvent.cls = GroupChatJoinActivity.class;
            questionnaireEvent.submitQuestionnaireId = id;//这里要传id过去
            // The event carrying GroupChatJoinActivity.class and the id is posted before
            // SubmitResultActivity is started.
            EventBus.getDefault().post(questionnaireEvent);
            ActivityUtile.startActivityString(SubmitResultActivity.class,"门诊患者满意度调查问卷", "3");
            // This branch has no return, so after finish() control falls through to the checks
            // below and ends by returning false.
            finish();
        }
        //图聚新webView
        if(!TextUtils.isEmpty(url) && url.contains("https://his.ipalmap.com/navigation/dist/index.html")){
            ActivityUtile.startActivityString(TuJvWebActivity.class,url);
            return true;
        }
        else if (!TextUtils.isEmpty(url) && url.contains("tel:")) {
            // For "tel:12345" the split gives ["tel", "12345"], so the number is the text after
            // the first colon.
            String[] split = url.split(":");
            String phone = split[1];
            ActivityUtile.callPhone(phone);
            // this.url is the field holding the page first loaded, not the tel link parameter that
            // shadows it, so the original page is loaded again.
            setLoadingUrl(this.url);
            return false;
        }
        return false;
    }
}
