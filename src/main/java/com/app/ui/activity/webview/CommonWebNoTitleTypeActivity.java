/*
 * Hosts a full-screen web page with no action bar and turns the links that page tries to open into
 * native app actions. onCreate reads the URL from the arg0 extra and adds http to bare www hosts.
 * It then sets the user agent and registers itself as the WebViewFly listener before loading, so
 * each navigation reaches shouldOverrideUrlLoading. That method matches tynet links in a fixed
 * order to close, log in, open doctor, schedule or team screens, or report a questionnaire. Any
 * other link goes on to the user agent refresh, phone dialing and the drug-consult check in
 * setConsultEvent.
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

public class CommonWebNoTitleTypeActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    private WebViewFly webView;
    private String url;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_no_title_webview);
        hideActionBar();
        webView = (WebViewFly) findViewById(R.id.web_view);
        setWebView(webView);
        url = getStringExtra("arg0");
        type = getStringExtra("arg1");
        DLog.e("——————url——————", url);

        if (!TextUtils.isEmpty(url) && url.length() > 3) {
            if ("www".equals(url.substring(0, 3))) {
                url = "http://" + url;
            }
        }

        // The token is only added when the URL starts with Constraint.getUrl(), so this runs
        // before the first load.
        setUserAgent(url);
        setWebViewFlyListener(this);
        setLoadingUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        DLog.e("+++++url+++++", url);

        // Empty links go back to the web view. Matching uses contains, so a link holding several
        // markers takes the first branch in this order.
        if (TextUtils.isEmpty(url)) {
            return false;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
            finish();
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.login")) {
            ActivityUtile.closeTopActivity(MainActivity.class, "3");
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.doc.card?id=")) {
            // Only docId is set on the card object; dictionaryId and missionDeptId are passed as
            // separate extras and are null when absent from the query.
            SysDoc doc = new SysDoc();
            Uri uri = Uri.parse(url);
            String docId = uri.getQueryParameter("id");
            String dictionaryId = uri.getQueryParameter("dictionaryId");
            String missionDeptId = uri.getQueryParameter("missionDeptId");
            doc.docId = docId;
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "3",
                    dictionaryId, missionDeptId, doc);
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.book.doc.expert.scheme.list?docBookId=")) {
            BookDocVo bookDocVo = new BookDocVo();
            Uri uri = Uri.parse(url);
            String docBookId = uri.getQueryParameter("docBookId");
            // Integer.valueOf throws NumberFormatException when docBookId is missing or not
            // numeric.
            bookDocVo.bookDocId = Integer.valueOf(docBookId);
            ActivityUtile.startActivitySerializable(DocBookActivity.class, "2", bookDocVo);
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.team.info.card?id=")) {
            TeamInfoVo teamInfoVo = new TeamInfoVo();
            // The id is everything after the prefix, so "...card?id=42" gives "42", and any
            // further query text stays in the id.
            String teamId = url.replace("tynet://smarthos.team.info.card?id=", "");
            teamInfoVo.id = teamId;
            ActivityUtile.startActivitySerializable(TeamCardActivity.class, teamInfoVo);
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.system.questionnaire.record.submit?questionnaireId=")) {
            String questionnaireUrl = url.replace("tynet://smarthos.system.questionnaire.record.submit?questionnaireId=", "");
            // From "...submit?questionnaireId=7&recordId=9" the remainder is "7&recordId=9", which
            // splits into ["7&recordId", "9"], so the value after the second equals sign is used.
            // With no second "=", string[1] throws.
            String[] string = questionnaireUrl.split("=");
            String submitQuestionnaireId = string[1];
            DLog.e("url", questionnaireUrl + ", " + submitQuestionnaireId);
            QuestionnaireEvent event = new QuestionnaireEvent();
            event.cls = GroupChatJoinActivity.class;
            event.submitQuestionnaireId = submitQuestionnaireId;
            EventBus.getDefault().post(event);
            ActivityUtile.startActivityString(SubmitResultActivity.class, "门诊患者满意度调查问卷", "3");
            // This branch returns nothing, so control falls through to the checks below and the
            // method ends by returning false.
            finish();
        }
        // The token rule is reapplied per link, so leaving the hospital's host drops the token.
        if (url.startsWith("http")) {
            setUserAgent(url);
        }
        if (!TextUtils.isEmpty(url)&& url.contains("tel:")) {
            // The number is the text after the first colon, so "tel:10086" dials "10086". The
            // reload uses the field this.url, the screen's original page, not the link.
            ActivityUtile.callPhone(url.split(":")[1]);
            // 拨号后重新加载当前页面
            setLoadingUrl(this.url);
        }
        // Every link that gets here, web pages included, is compared against the drug-consult
        // page.
        setConsultEvent(url);
        return false;
    }

    // 跳药
    private void setConsultEvent(String url) {
        // 正式
        if (Constraint.getType() == 0) {
            // Constraint.getType() picks which environment host is stripped: 0 selects one host
            // and any other value the test host. The remaining path then has its slashes turned
            // into backslashes and must equal string2Unicode of the continuation URL exactly
            // before the event is posted and the screen closes.
            url = url.replace("https://pwap.hospital.example", "");
        } else {
            // 测试
            url = url.replace("https://testpwap.hospital.example", "");
        }
        url = url.replace("/", "\\");
         DLog.e("Linfo1", url);
        DLog.e("Linfo2", StringUtile.string2Unicode(Constraint.getOnlineContinuationUrl()));
        if (StringUtile.string2Unicode(Constraint.getOnlineContinuationUrl()).equals(url)) {
            ConditionDescriptionEvent event = new ConditionDescriptionEvent();
            event.setClsName(PatSelectDrugActivity.class);
            EventBus.getDefault().post(event);
            finish();
        }
    }

}
