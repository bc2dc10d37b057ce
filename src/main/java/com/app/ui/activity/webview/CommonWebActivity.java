/*
 * Hosts a web page under an action bar and routes custom links from it to native screens: close,
 * login through MainActivity, the expert doctor list, a doctor card, a doctor's visit schemes, a
 * team card, the questionnaire result page and the prescription-renewal step. The URL comes from
 * "arg0", the title from "arg1" and the bar style from "arg2". Dialer calls and EventBus posts
 * happen inside shouldOverrideUrlLoading. setConsultEvent runs last, for every link on which no
 * earlier branch returned.
 */
package com.app.ui.activity.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.app.net.res.doc.SysDoc;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.consult.PatSelectDrugActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.groupchat.GroupChatJoinActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.registered.DocOptionActivity;
import com.app.ui.activity.result.SubmitResultActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.event.ConditionDescriptionEvent;
import com.app.ui.event.QuestionnaireEvent;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

import org.greenrobot.eventbus.EventBus;

public class CommonWebActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    private WebViewFly webView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        setBarBackWeb1();
        setBarColor();
        showLine();
        webView = (WebViewFly) findViewById(R.id.web_view);
        setWebView(webView);
        //设置请求的请求头
        url = getStringExtra("arg0");
        DLog.e("——————url——————", url);
        if (!TextUtils.isEmpty(url) && url.length() > 3 && "www".equals(url.substring(0, 3))) {
            url = "http://" + url;
        }
        if (getStringExtra("arg1") != null) {
            setBarTvText(1, getStringExtra("arg1"));
        }
        String rightText = getStringExtra("arg2");
        if (!TextUtils.isEmpty(rightText)) {
            switch (rightText) {
                case "保存":
                    setBarBackWeb2();
                    break;
                case "关闭":
                    setBarBackWeb1();
                    break;
            }
        }
        setUserAgent(url);
        setWebViewFlyListener(this);
        setLoadingUrl(url);
    }

    @Override
    public void onBackPressed() {
        // When "arg2" is "关闭", back closes the screen at once; otherwise the base class decides.
        if ("关闭".equals(getStringExtra("arg2"))) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        DLog.e("+++++url+++++", url);
        if (TextUtils.isEmpty(url)) return false;
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
            finish();
            return true;
        }
        //返回登录界面
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.login")) {
            ActivityUtile.closeTopActivity(MainActivity.class, "3");
            return true;
        }
        //出诊信息列表
        if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.book.expert.doc.list?")) {
            Uri url1 = Uri.parse(url);
            String bookDeptId = url1.getQueryParameter("bookDeptId");
            String deptName = url1.getQueryParameter("deptName");
            String platHosId = url1.getQueryParameter("platHosId");
            String bookSort = url1.getQueryParameter("bookSort");
            // Only a bookSort of "halo" gives "true"; any other value, or a missing parameter,
            // gives "false".
            String sortFlag = "halo".equals(bookSort) ? "true" : "false";
            ActivityUtile.startActivityString(DocOptionActivity.class, bookDeptId, deptName, "", platHosId, sortFlag);
            return true;
        }
        //去医生名片
        if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.doc.card?id=")) {
            SysDoc docVo = new SysDoc();
            Uri url1 = Uri.parse(url);
            String docId = url1.getQueryParameter("id");
            String dictionaryId = url1.getQueryParameter("dictionaryId");
            String missionDeptId = url1.getQueryParameter("missionDeptId");
            docVo.docId = docId;
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "3", dictionaryId, missionDeptId, docVo);
            return true;
        }
        //去出诊方案
        if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.book.doc.expert.scheme.list?docBookId=")) {
            BookDocVo docVo = new BookDocVo();
            Uri url1 = Uri.parse(url);
            String bookDocId = url1.getQueryParameter("docBookId");
            // The docBookId text is parsed with Integer.valueOf, so "15" becomes 15.
            docVo.bookDocId = Integer.valueOf(bookDocId);
            ActivityUtile.startActivitySerializable(DocBookActivity.class, "2", docVo);
            return true;
        }
        //去团队名片
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.team.info.card?id=")) {
            TeamInfoVo teamInfoVo = new TeamInfoVo();
            // The team id is everything after the prefix: "...card?id=7" gives "7", and any later
            // parameters stay attached to it.
            String teamId = url.replace("tynet://smarthos.team.info.card?id=", "");
            teamInfoVo.id = teamId;
            ActivityUtile.startActivitySerializable(TeamCardActivity.class, teamInfoVo);
            return true;
        }
        //提交调查问卷
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.system.questionnaire.record.submit?questionnaireId=")) {
            String questionnaireUrl = url.replace("tynet://smarthos.system.questionnaire.record.submit?questionnaireId=", "");
            //得到问卷id
            String submitQuestionnaireId = questionnaireUrl.split("=")[1];
            DLog.e("url", questionnaireUrl + ", " + submitQuestionnaireId);
            //提问问卷的装载调查问卷的Id
            QuestionnaireEvent event = new QuestionnaireEvent();
            event.cls = GroupChatJoinActivity.class;
            event.submitQuestionnaireId = submitQuestionnaireId;
            // The event carries GroupChatJoinActivity as its class along with the id. The result
            // page is started before this screen finishes.
            EventBus.getDefault().post(event);
            //提问问卷下一页，装载问卷结果页面
            ActivityUtile.startActivityString(SubmitResultActivity.class, "门诊患者满意度调查问卷", "3");
            finish();
        }
        if (!TextUtils.isEmpty(url) && url.contains("tel:")) {
            // "tel:12345" dials "12345". this.url is the field from "arg0", so the starting page
            // is loaded again.
            ActivityUtile.callPhone(url.split(":")[1]);
            setLoadingUrl(this.url);
        }
        if (url.startsWith("http")) setUserAgent(url);
        setConsultEvent(url);
        return false;
    }


    /**
     * Acts only on an exact match with the renewal-submit string. It posts a
     * ConditionDescriptionEvent naming PatSelectDrugActivity, stops the WebView's current load and
     * closes the screen.
     */
    private void setConsultEvent(String urlCy) {
        //续方个人处方下一步
        if ("tynet://smarthos.page.renewal.submit".equals(urlCy)) {
            ConditionDescriptionEvent event = new ConditionDescriptionEvent();
            event.setClsName(PatSelectDrugActivity.class);
            EventBus.getDefault().post(event);
            webView.stopLoading();
            finish();
        }
    }
}
