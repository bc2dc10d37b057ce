/*
 * Small promotional widget that shows an activity image with a close icon. A caller picks one of
 * the set methods, which fills actionType, image, title and link and then calls init to create the
 * child views. Tapping the image first requires a login, meaning a non-empty token plus a stored
 * patient record, and otherwise opens a web page chosen by actionType. Tapping the close icon
 * hides the whole view.
 */
package com.app.ui.view.action;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.net.common.Constraint;
import com.app.net.res.doc.DictionaryFreeDoc;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.activity.webview.WebActivity;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.gj.patient.R;

/**
 * 广告页面
 */

public class ActionView extends RelativeLayout implements View.OnClickListener{
    private Context context;

    /**
     * 0 selects the free-consultation page and 1 the questionnaire; onClick switches on this
     * value.
     */
    private int actionType;
    private int imgRes;
    private String imgUrl;
    private String webTitle;
    private String urlPath;

    private ImageView actionImg;


    public ActionView(@NonNull Context context) {
        super(context);
        this.context =context;
    }

    public ActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
    }

    public ActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context =context;
    }


    /**
     * 添加活动图片和关闭按钮
     */
    protected void init(){
        // Each call appends new children without removing earlier ones, so calling a set method
        // twice stacks duplicate images and close icons.
        actionImg = new ImageView(context);
        RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(
                (int) APKInfo.getInstance().getDIPTOPX(120),(int)APKInfo.getInstance().getDIPTOPX(80));
        actionImg.setLayoutParams(bp);
        actionImg.setOnClickListener(this);
        // A remote image URL takes priority over the bundled resource; imgRes is used only when
        // imgUrl is null or empty.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoadingUtile.loading(context, imgUrl, actionImg);
        } else {
            actionImg.setImageResource(imgRes);
        }
        // onClick tells the two children apart by these fixed ids, and the questionnaire caption
        // is positioned below id 90001.
        actionImg.setId(90001);
        addView(actionImg);

        //关闭按钮
        ImageView imgIc = new ImageView(context);
        RelativeLayout.LayoutParams actionp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        actionp.leftMargin = (int) APKInfo.getInstance().getDIPTOPX(0);
        imgIc.setOnClickListener(this);
        imgIc.setImageResource(R.mipmap.questionnaire_survey_close);
        imgIc.setId(90002);
        addView(imgIc,actionp);
    }

    /**
     * 义诊
     */
    public void setDiagnosis() {
        actionType=0;
        imgRes = R.mipmap.action_img_icon_new2;
        webTitle = "义诊";
        init();
    }

    public void setDiagnosis(DictionaryFreeDoc doc) {
        actionType=0;
        imgRes = R.mipmap.action_img_icon_new2;
        webTitle = "义诊";
        // With a null doc the defaults set above stay in place, and imgUrl and urlPath keep
        // whatever they held before.
        if(doc!=null) {
            imgUrl = doc.indexIconUrl;
            webTitle = doc.activityName;
            urlPath = doc.activityLink;
        }
        init();
    }



    /**
     * 问卷调查
     */
    public void setQuestionnaire() {
        imgRes = R.mipmap.questionnaire_survey_icon;
        webTitle = "问卷调查";
        actionType=1;
        // init has to run before the caption is added, so actionImg exists when the BELOW rule
        // reads its id.
        init();

        //标题
        TextView text = new TextView(context);
        text.setText("满意度问卷");
        text.setTextColor(0xff333333);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        RelativeLayout.LayoutParams textp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textp.addRule(RelativeLayout.BELOW,actionImg.getId());
        addView(text,textp);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case 90001: {
                // Without a login the tap only opens the login screen and no web page is started.
                if (!isLogin()) {
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }
                switch (actionType) {
                    //问卷调查
                    case 1: {
                        // The questionnaire link is rebuilt on each tap by filling the format with
                        // "1" and the token, so the token current at tap time is used.
                        urlPath = String.format(Constraint.getQuestionnaireUrl(), "1",Constraint.getTOKEN());
                        ActivityUtile.startActivityString(CommonWebActivity.class, urlPath, webTitle,"关闭");
                        break;
                    }
                    //义诊
                    case 0: {
                        // Opens whatever urlPath setDiagnosis stored, titled with webTitle.
                        ActivityUtile.startActivityString(WebActivity.class, urlPath, webTitle);
                        break;
                    }

                    default:
                        break;
                }
                break;
            }
            case 90002:{
                // GONE also releases the layout space instead of only hiding the pixels.
                setVisibility(GONE);
                break;
            }
        }
    }

    public boolean isLogin() {
        boolean isLogin = false;
        String token = Constraint.getTOKEN();
        // An empty or null token counts as logged out without reading storage; otherwise the saved
        // patient object must also exist.
        if (TextUtils.isEmpty(token)) {
            isLogin = false;
        } else {
            SysPat user = (SysPat) DataSave.objectGet(DataSave.PAT_USER);
            isLogin = user != null;
        }
        return isLogin;
    }
}
