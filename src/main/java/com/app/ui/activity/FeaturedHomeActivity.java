/*
 * Shows a set of feature entries and sends each tap to a screen, a web page or an external app.
 * onCreate inflates the layout, looks up the entries and the dialog in initCurrView, and registers
 * this activity for their clicks, which onClick handles by view id. Several entries first pass
 * isLogin and isDefSyspat. The day-surgery entry then asks DictionaryManager for a switch value
 * and only opens a screen once OnBack receives DIC_GET_SUCCESS. isDefSyspat, onSubmit1 and
 * onCancel1 share selectDialog to send the user to PatCardsActivity when no default patient is
 * set.
 */
package com.app.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.app.net.common.Constraint;
import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.statistics.ReportStatVisitManager;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCommomActivity;
import com.app.ui.activity.doc.DocFamousVideoActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.endoscopecenter.EndoscopeCenterActivity;
import com.app.ui.activity.health.HealthMissonMainActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.know.check.CheckKnowMainActivity;
import com.app.ui.activity.know.drug.DrugDescriptionMainActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.team.TeamListActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.view.dialog.SelectDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;

/**
 * Implements onSubmitClickListenr so that selectDialog reports its button presses back through
 * onSubmit1 and onCancel1.
 */
public class FeaturedHomeActivity extends NormalActionBar implements SelectDialog.onSubmitClickListenr {

    private LinearLayout tsfwJpdyLl;

    private LinearLayout tsfwJkxjLl;

    private LinearLayout tsfwJcxzLl;

    /**
     * 药品查询
     */
    private LinearLayout tsfwYpcxLl;

    private LinearLayout tsfwYyzxLl;

    /**
     * 名医视频
     */
    private LinearLayout tsfwMyspLl;

    /**
     * 名医团队
     */
    private LinearLayout tsfwMytdLl;

    /**
     * 日间手术
     */
    private LinearLayout tsfwRjssLl;

    private LinearLayout tsfwLcsyzmLl;

    /**
     * 满意度调查
     */
    private LinearLayout tsfwMyddcLl;

    /**
     * 内镜中心
     */
    private LinearLayout tsfwNjzxLl;

    /**
     * 体检预约
     */
    private LinearLayout tsfwTjyyLl;

    /**
     * Created at the end of onCreate and reused for every day-surgery tap; its answers arrive in
     * OnBack.
     */
    private DictionaryManager mDictionaryManager;

    /**
     * Built in initCurrView and shared: isDefSyspat fills and shows it, while onSubmit1 and
     * onCancel1 dismiss it.
     */
    private SelectDialog selectDialog;

    /**
     * Set only in OnBack, when a code-90011 callback carries message SELF_PAY_STATUS and non-null
     * Boolean data.
     */
    private boolean openPayment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initCurrView, because findViewById searches the inflated
        // content; if it were set later, every entry field would be null and the
        // setOnClickListener calls below would throw.
        setContentView(R.layout.activity_alone_featured_service);
        setDefaultBar("特色服务");

        //页面控件初始化
        initCurrView();

        tsfwJpdyLl.setOnClickListener(this);
        tsfwJkxjLl.setOnClickListener(this);
        tsfwJcxzLl.setOnClickListener(this);
        //药品查询
        tsfwYpcxLl.setOnClickListener(this);
        tsfwYyzxLl.setOnClickListener(this);
        //名医视频
        tsfwMyspLl.setOnClickListener(this);
        //名医团队
        tsfwMytdLl.setOnClickListener(this);
        //日间手术
        tsfwRjssLl.setOnClickListener(this);
        tsfwLcsyzmLl.setOnClickListener(this);
        //满意度调查
        tsfwMyddcLl.setOnClickListener(this);
        //内镜中心
        tsfwNjzxLl.setOnClickListener(this);
        //体检预约
        tsfwTjyyLl.setOnClickListener(this);

        // Must exist before any day-surgery tap, since onClick calls setData and request on it.
        mDictionaryManager = new DictionaryManager(this);

    }

    @Override
    protected void doRequest() {

    }

    private void initCurrView() {
        tsfwJpdyLl = (LinearLayout) findViewById(R.id.tsfw_jpdy_ll);
        tsfwJkxjLl = (LinearLayout) findViewById(R.id.tsfw_jkxj_ll);
        tsfwJcxzLl = (LinearLayout) findViewById(R.id.tsfw_jcxz_ll);
        tsfwYpcxLl = (LinearLayout) findViewById(R.id.tsfw_ypcx_ll);
        tsfwYyzxLl = (LinearLayout) findViewById(R.id.tsfw_yyzx_ll);
        tsfwMyspLl = (LinearLayout) findViewById(R.id.tsfw_mysp_ll);
        tsfwMytdLl = (LinearLayout) findViewById(R.id.tsfw_mytd_ll);
        tsfwRjssLl = (LinearLayout) findViewById(R.id.tsfw_rjss_ll);
        tsfwLcsyzmLl = (LinearLayout) findViewById(R.id.tsfw_lcsyzm_ll);
        tsfwMyddcLl = (LinearLayout) findViewById(R.id.tsfw_myddc_ll);
        tsfwNjzxLl = (LinearLayout) findViewById(R.id.tsfw_njzx_ll);
        tsfwTjyyLl = (LinearLayout) findViewById(R.id.tsfw_tjyy_ll);

        // One dialog instance serves both the add-patient prompt and the set-default prompt;
        // isDefSyspat refills its text before each show.
        selectDialog = new SelectDialog(this, R.style.BindingDialog);
        selectDialog.setListenr(this);
    }

    @Override
    protected void onClick(int viewId) {
        switch (viewId) {
            case R.id.tsfw_jpdy_ll:
                // Hands the page to an external app through its own URI scheme; if no installed
                // app can handle the scheme, a toast says so.
                Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=/filmPatch/choosePatient/choosePatient"));
                try {
                    startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }
                break;
            case R.id.tsfw_jkxj_ll:
                ActivityUtile.startActivityCommon(HealthMissonMainActivity.class);
                break;
            case R.id.tsfw_jcxz_ll:
                ActivityUtile.startActivityCommon(CheckKnowMainActivity.class);
                break;
            case R.id.tsfw_ypcx_ll:
                ActivityUtile.startActivityCommon(DrugDescriptionMainActivity.class);
                break;
            case R.id.tsfw_yyzx_ll:
                ActivityUtile.startActivityString(DocCommomActivity.class, "2");
                break;
            case R.id.tsfw_mysp_ll:
                ActivityUtile.startActivityCommon(DocFamousVideoActivity.class);
                break;
            case R.id.tsfw_mytd_ll:
                ActivityUtile.startActivityCommon(TeamListActivity.class);
                break;
            case R.id.tsfw_rjss_ll:
                // Login is checked before the patient check, so a signed-out user never sees the
                // patient dialog.
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                // The visit is reported before the switch lookup, so it is counted even when the
                // switch turns out to be off.
                ReportStatVisitManager.getInstance().setType("DAY_SURGERY", "").doRequest();
                // Nothing opens here: OnBack starts HospitalStewardSelectActivity only when
                // DIC_GET_SUCCESS brings status "1", and shows a toast otherwise.
                mDictionaryManager.setData("DAY_SURGERY_SWITCH", null);
                mDictionaryManager.request();
                // OnBack calls dialogDismiss first on every callback, which closes what is shown
                // here whatever the lookup returns.
                dialogShow();
                break;
            case R.id.tsfw_myddc_ll:
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                String mUrl = Constraint.getQuestionnaireUrl();
                // The template's format placeholders are filled in order, first with "1" and then
                // with the token; for example, a template like "?type=%s&token=%s" with token abc
                // becomes "?type=1&token=abc".
                mUrl = String.format(mUrl, "1", Constraint.getTOKEN());
                ActivityUtile.startActivityString(CommonWebActivity.class, mUrl, "问卷调查", "关闭");
                break;
            case R.id.tsfw_njzx_ll:
                // Unlike the day-surgery and health-check entries, this entry needs neither login
                // nor a default patient.
                ReportStatVisitManager.getInstance().setType("ENDOSCOPE_CENTER", "").doRequest();
                ActivityUtile.startActivityCommon(EndoscopeCenterActivity.class);
                break;
            case R.id.tsfw_tjyy_ll:
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                ReportStatVisitManager.getInstance().setType("HEALTHCHECK_ORDER", "").doRequest();
                ActivityUtile.startActivityCommon(CheckBodyCenterActivity.class);
                break;
        }
    }

    /**
     * requestCode selects the branch; for code 90011, message names which setting the Boolean data
     * belongs to.
     */
    @Override
    public void OnBack(int requestCode, Object data, String str, String message) {
        // Runs before the switch for every request code, so the wait dialog from a day-surgery tap
        // closes on success and on failure alike.
        super.dialogDismiss();
        switch (requestCode) {
            // After storing SELF_PAY_STATUS, this branch continues into the 90012 case, so both
            // codes reach super.OnBack with message emptied.
            case 90011:
                Boolean boole = (Boolean) data;
                if (boole != null) {
                    switch (message) {
                        case "SELF_PAY_STATUS":
                            openPayment = boole;
                            break;
                    }
                }
            case 90012:
                message = "";
                break;
            case DictionaryManager.DIC_GET_SUCCESS:
                String status = (String) data;
                // Using "1".equals keeps a null status on the toast branch instead of throwing.
                if ("1".equals(status)) {
                    ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "3");
                } else {
                    ToastUtile.showToast("暂未开通");
                }
                break;
            case 474545:
                // data is taken as the page address and shown in CommonWebActivity.
                ActivityUtile.startActivityString(CommonWebActivity.class, (String) data, "智能分诊", "关闭");
                break;
        }
        // Every code, handled here or not, is also passed on to the base class.
        super.OnBack(requestCode, data, str, message);
    }

    /**
     * Returns true only when the stored default-patient flag parses as true. Otherwise it shows
     * selectDialog in mode 2 if some patient exists (asking for a default to be set) or in mode 1
     * if none exists (asking for one to be added), and returns false so the caller stops. Both
     * flags go through Boolean.parseBoolean, so null or any text other than "true" (in any case)
     * counts as false.
     */
    public boolean isDefSyspat() {
        boolean myPatHavePersonnel = Boolean.parseBoolean(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
        if (myPatHavePersonnel) {
            return true;
        }
        boolean myPatHave = Boolean.parseBoolean(DataSave.stringGet(DataSave.HAVA_SYSPAT));
        if (myPatHave) {
            if (myPatHavePersonnel) {
                return true;
            }
            String content = "您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人";
            SpannableString sp = new SpannableString(content);
            selectDialog.setData(R.drawable.bindingfail, sp, "去设置", "取消", R.color.colorff, R.color.color_8c);
            selectDialog.show(2);
            return false;
        } else {
            String content = "您还没有就诊人信息，请先添加就诊人";
            SpannableString sp = new SpannableString(content);
            selectDialog.setData(R.drawable.bindingfail, sp, "去添加", "取消", R.color.colorff, R.color.color_8c);
            selectDialog.show(1);
        }
        return false;
    }

    /**
     * type is not consulted: both dialog modes lead to the same patient card list.
     */
    @Override
    public void onSubmit1(int type) {
        selectDialog.dismiss();
        ActivityUtile.startActivityCommon(PatCardsActivity.class);
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }
}
