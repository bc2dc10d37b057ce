/*
 * Shows a web page full-screen without an action bar, loading the URL from "arg0", and turns
 * custom links into native actions: closing, login through MainActivity, a doctor card that also
 * carries surgeryState, visit schemes, a team card and the questionnaire result page. Tel links go
 * to the dialer and the starting page is reloaded. setConsultEvent compares a link, stripped of
 * its host, with the encoded online continuation address and on a match posts a
 * ConditionDescriptionEvent and finishes.
 */
package com.app.ui.activity.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.app.net.common.Constraint;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.consult.PatSelectDrugActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.groupchat.GroupChatJoinActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.result.SubmitResultActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.event.ConditionDescriptionEvent;
import com.app.ui.event.QuestionnaireEvent;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.StringUtile;

import org.greenrobot.eventbus.EventBus;

public class CommonWebNoTitleActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    private WebViewFly webView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_no_title_webview);
        hideActionBar();
        webView = (WebViewFly) findViewById(R.id.web_view);
        setWebView(webView);
        //设置请求的请求头
        url = getStringExtra("arg0");
        DLog.e("——————url——————", url);
        if (!TextUtils.isEmpty(url) && url.length() > 3 && "www".equals(url.substring(0, 3))) {
            url = "http://" + url;
        }
        setUserAgent(url);
        setWebViewFlyListener(this);
        setLoadingUrl(url);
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
        //去医生名片
        if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.doc.card?id=")) {
            SysDoc docVo = new SysDoc();
            Uri url1 = Uri.parse(url);
            String docId = url1.getQueryParameter("id");
            String dictionaryId = url1.getQueryParameter("dictionaryId");
            String missionDeptId = url1.getQueryParameter("missionDeptId");
            String surgeryState = url1.getQueryParameter("surgeryState");
            docVo.docId = docId;
            // surgeryState is passed after missionDeptId; it is null when the link lacks it.
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "3", dictionaryId, missionDeptId, surgeryState, docVo);
            return true;
        }
        //去出诊方案
        if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.book.doc.expert.scheme.list?docBookId=")) {
            BookDocVo docVo = new BookDocVo();
            Uri url1 = Uri.parse(url);
            String bookDocId = url1.getQueryParameter("docBookId");
            docVo.bookDocId = Integer.valueOf(bookDocId);
            ActivityUtile.startActivitySerializable(DocBookActivity.class, "2", docVo);
            return true;
        }
        //去团队名片
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.team.info.card?id=")) {
            TeamInfoVo teamInfoVo = new TeamInfoVo();
            // "...card?id=7" gives "7"; any further parameters stay in the id.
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
            EventBus.getDefault().post(event);
            //提问问卷下一页，装载问卷结果页面
            ActivityUtile.startActivityString(SubmitResultActivity.class, "门诊患者满意度调查问卷", "3");
            finish();
        }
        if (!TextUtils.isEmpty(url) && url.contains("tel:")) {
            // The number after "tel:" is dialled, then the "arg0" page is loaded again.
            ActivityUtile.callPhone(url.split(":")[1]);
            setLoadingUrl(this.url);
        }
        if (url.startsWith("http")) setUserAgent(url);
        return false;
    }


    private void setConsultEvent(String urlCy) {
        // Constraint.getType() 0 strips one host prefix and any other type strips the other. Every
        // "/" then becomes "\" before the result is compared with string2Unicode of the online
        // continuation URL.
        if (Constraint.getType() == 0) {
            urlCy = urlCy.replace("https://pwap.example", "");
        } else {
            urlCy = urlCy.replace("https://testpwap.example", "");
        }
        urlCy=urlCy.replace("/","\\");
        DLog.e("Linfo1",urlCy);
        DLog.e("Linfo2",StringUtile.string2Unicode(Constraint.getOnlineContinuationUrl()));
        if (StringUtile.string2Unicode(Constraint.getOnlineContinuationUrl()).equals(urlCy)) {
            ConditionDescriptionEvent event = new ConditionDescriptionEvent();
            event.setClsName(PatSelectDrugActivity.class);
            EventBus.getDefault().post(event);
            finish();
        }
    }
}
