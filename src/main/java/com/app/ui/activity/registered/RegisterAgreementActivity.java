/*
 * Shows the appointment-registration agreement and lets the user continue only after ticking a
 * consent box. onCreate binds the views, then starts a two-step load: a system-information request
 * yields a news id, OnBack feeds that id to the news-detail request, and the returned content is
 * rendered into the web view. The checkbox recolours the agree button, and the agree button opens
 * HospitaOptionlActivity only while the box is checked. A list adapter and numbered rule texts can
 * also present the rules as rows, with set ranges of some rules coloured red.
 */
package com.app.ui.activity.registered;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.news.NewsDetailManager;
import com.app.net.manager.system.SystemInformationManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends NormalActionBar, which supplies the bar setters used in onCreate and receives the
 * managers' results through OnBack.
 */
public class RegisterAgreementActivity extends NormalActionBar {
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.agree_tv)
    TextView agreeTv;
    @BindView(R.id.web_view)
    WebViewFly webView;
    /**
     * Rows for the adapter, filled by setViewText with rules 1 to 14.
     */
    private List<String> textList = new ArrayList<>();
    private RegisterAgreementAdapter adapter;

    private NewsDetailManager mNewsDetailManager;
    private SystemInformationManager mSystemInformationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_agreement, true);
        // Binding must come before initWeb and setCheck, because both dereference the bound views.
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        showLine();
        setBarTvText(1, "预约挂号");
        initWeb();
        setCheck();
        // The news-detail manager is created before the first request is sent, since the success
        // callback for that request uses it.
        mNewsDetailManager = new NewsDetailManager(this);
        mSystemInformationManager = new SystemInformationManager(this);
        mSystemInformationManager.setRegistrationNotice();
        mSystemInformationManager.doRequest();

    }

    /**
     * Hides both scrollbars of the web view that later holds the loaded agreement.
     */
    private void initWeb() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void OnBack(int what, Object object, String error, String code) {
        super.OnBack(what, object, error, code);
        switch (what) {
            // Step one: the result carries the id of the notice article. A null result ends the
            // chain here without calling loadingSucceed or loadingFailed.
            case SystemInformationManager.SYSTEMINFORMATIONMANAGER_SUCC: {//get newsId success
                SysInformation sysInformation = (SysInformation) object;
                if (sysInformation != null) {
                    mNewsDetailManager.setData(sysInformation.newId);
                    mNewsDetailManager.request();
                }
                break;
            }
            // Step two: the object is read as SysInformation, and its content is rendered into the
            // web view.
            case BaseManager.WHAT_DEAL_SUCCEED: {//get news detail information success
                loadingSucceed();
                SysInformation sysInformation = (SysInformation) object;
                StringUtile.loadWebContent(webView, sysInformation.content);
                break;
            }
            // A failure at either step shows the same failed-loading state.
            case BaseManager.WHAT_DEAL_FAILED://get news detail information failed
            case SystemInformationManager.SYSTEMINFORMATIONMANAGER_FAIL:
                loadingFailed();
                break;
            default:
                break;
        }
    }

    private void setViewText() {
        // Starts at 1, so the introductory text of case 0 is not added, and each call appends 14
        // more rows to the existing list.
        for (int i = 1; i < 15; i++) {
            textList.add(getRegisterText(i));
        }
        adapter.setNewData(textList);
    }

    private void setCheck() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the background changes: the agree button stays clickable, and onClick
                // enforces the consent check itself.
                if (isChecked) {
                    agreeTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_green_btn));
                } else {
                    agreeTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_grey));
                }
            }
        });
    }

    @OnClick({R.id.agree_tv})
    public void onClick() {
        // If the box is unchecked, a toast asks the user to accept the agreement and nothing
        // opens.
        if (!checkBox.isChecked()) {
            ToastUtile.showToast("请同意预约协议");
            return;
        }
        ActivityUtile.startActivityCommon(HospitaOptionlActivity.class);
    }

    /**
     * Each row shows one rule string in text_tv, with part of it coloured by convert.
     */
    class RegisterAgreementAdapter extends BaseQuickAdapter<String> {

        public RegisterAgreementAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The position is one-based. Since setViewText adds rule i at index i-1, the position
            // equals the rule number, so case 9 colours rule 9.
            int position = helper.getAdapterPosition() + 1;
            SpannableString spannableString = new SpannableString(item);
            int start = 0;
            int end = 0;
            switch (position) {
                case 2:
                    start = 2;
                    end = item.length();
                    break;
                // Characters 14 to 47 of rule 1. The item must be at least 47 characters long, or
                // setSpan throws.
                case 1:
                    start = 14;
                    end = 47;
                    break;
                case 9:
                    // The last 20 characters: for example, a 70-character text is coloured from 50
                    // to 70.
                    start = item.length() - 20;
                    end = item.length();
                    break;
                case 11:
                    start = 3;
                    end = item.length();
                    break;
                case 13:
                    start = 3;
                    end = item.length();
                    break;
            }
            // Other positions keep start and end at 0, a zero-length span that colours nothing.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#de0908")), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.text_tv, spannableString);
        }
    }

    public String getRegisterText(int i) {
        // Indices outside 0 to 14 match no case and return this initial value.
        String text = "";
        switch (i) {
            case 0:
                text = "各位病友：\n" +
                        "感谢您对本院的信任，选择来我院就诊，为保证您能顺利完成手机挂号及后续就诊，请您认真阅读并遵守本手机挂号规则，充分理解各条款内容，并选择同意接受或不同意接受。";
                break;
            case 1:
                text = "1.示例医院官方掌上医院包括示例医院APP、示例健康通微信公众号和示例医院支付宝生活号等形式，预约挂号实行实名制预约，请您提供准确的档案信息和手机号码，以便医生出诊时间有变动时与您联系。";
                break;
            case 2:
                // Rule 2 spans several lines, and convert colours it from character 2 to its end.
                text = "2.特别提示：\n" +
                        "    a)  示例医院APP、示例健康通微信公众号、示例医院支付宝生活号均支持未建档就诊人（未分配医院病案号）在线建档；\n" +
                        "    b)  在线建档成功后即可通过示例医院APP、示例健康通微信公众号和示例医院支付宝生活号预约挂号一次。预约挂号成功后，就诊人须持本人身份证原件在医院现场自助机或收费窗口进行身份认证，制作就诊卡后凭纸质或电子挂号单就诊；\n" +
                        "    c)  首次來院的医保患者线上挂号成功后，请于就诊当日先至医院自助机或人工窗口用医保卡建档。\n" +
                        "    d）按照《医院部门服务计划》的规定：除急诊患者抢救外，我院不提供的医疗服务包括：①传染病性疾病；②呼吸内科、消化内科、血液内科、内分泌科、肾脏内科、感染性疾病科、肿瘤内科、肿瘤外科、外科、泌尿外科、胸外科、干部保健科、心脏大血管外科、全科医学、血管外科、风湿免疫科、放射介入、妇科、重症医学科、中医科、示例分院等专业范围内年龄小于14周岁的儿童患者。\n" +
                        "    e）就诊当日，请携带既往就诊资料，凭身份证/就诊卡/医保卡到医院就诊。\n" +
                        "    f）发热病人请到发热门诊就诊。";
                break;
            case 3:
                text = "3.普通号、专家号提前7天放号，每天15：00更新排班号源，号源更新后，次日的号需在“当日挂号”模块中查看";
                break;
            case 4:
                text = "4.请于就诊日上午11：30 ，下午16：30（周日下午15：30）前到自助机或收费窗口取号。手机支付在线预约以及当日挂号费用后无需取号可直接至就诊科室候诊。";
                break;
            case 5:
                text = "5.当日挂号必须在5分钟内支付，超时自动取消。";
                break;
            case 6:
                text = "6.预约挂号可在就诊当天使用支付宝、医保挂账以及医院现场自助机、收费窗口支付的方式完成费用支付。如您已通过手机完成支付，无须再至现场取号，请携带就诊卡（医保卡）凭手机预约记录直接到相关科室就诊。";
                break;
            case 7:
                text = "7.每个绑定了病案号的已认证就诊人每次最多只能预约2个号源，且在该预约就诊或取消前，不可再预约其他挂号。";
                break;
            case 8:
                text = "8.同一账户同一就诊日在同一科室只能预约挂号一次。";
                break;
            case 9:
                text = "9.已认证账户一天（24小时）之内取消预约挂号2次进入黑名单，从当日起（7*24小时）内不能再预约（包括手机注册用户以及手机注册就诊人）。";
                break;
            case 10:
                text = "10. 取消预约挂号截止时间在就诊日当天上午7:00之前，过时将无法取消预约挂号。";
                break;
            case 11:
                text = "11. 就诊人预约挂号成功后未按时现场取号（或支付费用）或取消预约挂号，从当日起（含）七天(7*24小时)内不能再预约（包括手机注册用户以及手机注册就诊人）。";
                break;
            case 12:
                text = "12. 若因就诊人提供的信息不正确或未按时取号，导致预约就诊未成功，医院不承担任何责任。";
                break;
            case 13:
                text = "13. 温馨提醒：初诊且未做过相关检查的病人，建议先看普通门诊。";
                break;
            case 14:
                text = "14. 挂号支付后手机端不可退号，仅限就诊当日现场退费。";
                break;
        }
        return text;
    }
}
