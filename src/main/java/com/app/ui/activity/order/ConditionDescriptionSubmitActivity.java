/*
 * Loads and edits a booking's condition description and then submits it, using one
 * DescriptionSubmitManager whose "other" value selects the mode. Mode "1" fetches the saved text
 * into the form, and mode "2" sends the form, after which the result screen opens. OnBack receives
 * that same value and uses it to route the response. Each history field is edited on
 * ConditionDescriptionWriteActivity, whose reply comes back as a ConditionDescriptionEvent
 * carrying the same type code that was sent. The marital field is instead filled from a bottom
 * popup. The submit button is shown only while the booking date and half-day have not passed.
 */
package com.app.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.manager.registered.DescriptionSubmitManager;
import com.app.net.req.order.OrderDescriptionReq;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.order.OrderDescriptionRes;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.result.SubmitResultActivity;
import com.app.ui.event.ConditionDescriptionEvent;
import com.app.ui.view.CountNumImportView;
import com.app.ui.view.popupview.CommDataPopupView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.time.DateUtile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConditionDescriptionSubmitActivity extends NormalActionBar {

    /**
     * The free-text description, capped at 100 characters in initCurrView. It is the one field
     * submitDescription refuses to send empty.
     */
    private CountNumImportView conditionDescriptionEt;
    private TextView conditionAllergyHistoryTv;
    private TextView conditionDiseaseTv;
    private TextView conditionSurgrtyTv;
    private TextView conditionTraumaTv;
    private TextView conditionOtherTv;
    private TextView conditionBabyTv;
    private TextView conditionMenstruationTv;
    private TextView conditionFamilyHistoryTv;
    private TextView conditionSubmitTv;
    private LinearLayout conditionSexLl;

    /**
     * The booking passed in as the "bean" extra. onCreate and initCurrView dereference it
     * directly, so the screen needs it to be present.
     */
    private BookOrderVo bean;
    /**
     * Reused for both loading and submitting. Its "other" value is the mode that OnBack switches
     * on.
     */
    private DescriptionSubmitManager mDescriptionSubmitManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_description_submit);
        setDefaultBar("病情描述");
        // bean must be read before initCurrView, which uses its bookTime, bookAmpm and sex.
        bean = (BookOrderVo) getObjectExtra("bean");
        initCurrView();
        // Registration is paired with unregister in onDestroy, so edit results reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        mDescriptionSubmitManager = new DescriptionSubmitManager(this);
        mDescriptionSubmitManager.setOrderId(bean.platOrderId);
        // Mode "1" makes the first request load the saved description; its response is handled in
        // the "1" branch of OnBack.
        mDescriptionSubmitManager.setOther("1");
        doRequest();
    }

    private void initCurrView() {
        conditionDescriptionEt = (CountNumImportView) findViewById(R.id.condition_description_et);
        conditionAllergyHistoryTv = (TextView) findViewById(R.id.condition_allergy_history_tv);
        conditionDiseaseTv = (TextView) findViewById(R.id.condition_disease_tv);
        conditionSurgrtyTv = (TextView) findViewById(R.id.condition_surgrty_tv);
        conditionTraumaTv = (TextView) findViewById(R.id.condition_trauma_tv);
        conditionOtherTv = (TextView) findViewById(R.id.condition_other_tv);
        conditionBabyTv = (TextView) findViewById(R.id.condition_baby_tv);
        conditionMenstruationTv = (TextView) findViewById(R.id.condition_menstruation_tv);
        conditionFamilyHistoryTv = (TextView) findViewById(R.id.condition_family_history_tv);
        conditionSubmitTv = (TextView) findViewById(R.id.condition_submit_tv);
        conditionSexLl = (LinearLayout) findViewById(R.id.condition_sex_ll);

        conditionDescriptionEt.setNumLimit(100);
        conditionDescriptionEt.setNumMax();
        conditionDescriptionEt.setHintText("请填写病情描述");
        conditionDescriptionEt.setInputTxt(15f,0xff999999);
        conditionDescriptionEt.setCountTxt(15f);

        // Both dates have their dashes removed and are compared as integers. A later day therefore
        // compares greater when both strings use the same year-month-day digit order. Any other
        // non-digit character makes parseInt throw.
        String bookDate = bean.bookTime.replaceAll("-", "");
        String date = DateUtile.getDateFormat(new Date(), DateUtile.DATA_FORMAT_YMD).replaceAll("-", "");

        // When the booking is today, the cutoff depends on the half-day. For a morning booking the
        // button shows at hour 11 and is hidden from hour 12. For an afternoon booking it shows at
        // hour 16 and is hidden from hour 17. Any other bookAmpm value leaves the visibility from
        // the layout unchanged.
        if (Integer.parseInt(date) == Integer.parseInt(bookDate)) {
            Calendar instance = Calendar.getInstance();
            int hour = instance.get(Calendar.HOUR_OF_DAY);

            String bookAmPm = bean.bookAmpm;

            if ("am".equals(bookAmPm)) {
                conditionSubmitTv.setVisibility(hour < 12 ? View.VISIBLE : View.GONE);
            } else if ("pm".equals(bookAmPm)) {
                conditionSubmitTv.setVisibility(hour < 17 ? View.VISIBLE : View.GONE);
            }
        } else if (Integer.parseInt(date) < Integer.parseInt(bookDate)) {
            conditionSubmitTv.setVisibility(View.VISIBLE);
        } else {
            conditionSubmitTv.setVisibility(View.GONE);
        }

        // The sex-specific row is hidden when isMan() is true and shown otherwise.
        if (bean.isMan()) {
            conditionSexLl.setVisibility(View.GONE);
        } else {
            conditionSexLl.setVisibility(View.VISIBLE);
        }

    }
    @OnClick({R.id.condition_disease_tv, R.id.condition_surgrty_tv, R.id.condition_trauma_tv,
            R.id.condition_other_tv, R.id.condition_baby_tv, R.id.condition_allergy_history_tv,
            R.id.condition_menstruation_tv, R.id.condition_family_history_tv,R.id.condition_submit_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.condition_disease_tv:
                ActivityUtile.startActivityString(ConditionDescriptionWriteActivity.class,"疾病史","2",conditionDiseaseTv.getText().toString());
                break;
            case R.id.condition_surgrty_tv:
                ActivityUtile.startActivityString(ConditionDescriptionWriteActivity.class,"手术史","3",conditionSurgrtyTv.getText().toString());
                break;
            case R.id.condition_trauma_tv:
                ActivityUtile.startActivityString(ConditionDescriptionWriteActivity.class,"外伤史","4",conditionTraumaTv.getText().toString());
                break;
            case R.id.condition_other_tv:
                ActivityUtile.startActivityString(ConditionDescriptionWriteActivity.class,"其他","5",conditionOtherTv.getText().toString());


                break;
            case R.id.condition_baby_tv:
                choiceMarry();
                break;
            case R.id.condition_allergy_history_tv:
                ActivityUtile.startActivityString(ConditionDescriptionWriteActivity.class,"过敏史","1",conditionAllergyHistoryTv.getText().toString());

                break;
            case R.id.condition_menstruation_tv:
                ActivityUtile.startActivityString(ConditionDescriptionWriteActivity.class,"月经史","7",conditionMenstruationTv.getText().toString());
                break;
            case R.id.condition_family_history_tv:
                ActivityUtile.startActivityString(ConditionDescriptionWriteActivity.class,"家族史","8",conditionFamilyHistoryTv.getText().toString());
                break;
            case R.id.condition_submit_tv:
                submitDescription();
                break;

        }
    }
    /**
     * Every field is read as currently shown. Only the description is required, and empty history
     * fields are sent as empty strings.
     */
    private void submitDescription() {
        String description = conditionDescriptionEt.getText();
        String allergy = conditionAllergyHistoryTv.getText().toString();
        String disease = conditionDiseaseTv.getText().toString();
        String surgrty = conditionSurgrtyTv.getText().toString();
        String trauma = conditionTraumaTv.getText().toString();
        String other = conditionOtherTv.getText().toString();
        String baby = conditionBabyTv.getText().toString();
        String menstruation = conditionMenstruationTv.getText().toString();
        String family = conditionFamilyHistoryTv.getText().toString();

        if (TextUtils.isEmpty(description)) {
            ToastUtile.showToast("请填写病情描述");
            return;
        }

        // The request object belongs to the manager. Filling it in place is what makes these
        // values part of the next doRequest.
        OrderDescriptionReq req = mDescriptionSubmitManager.getReq();
        req.zhusu = description;
        req.guominshi = allergy;
        req.suohuanjibing = disease;
        req.shoushushi = surgrty;
        req.waishangshi = trauma;
        req.qita = other;
        req.hunyushi = baby;
        req.yuejingshi = menstruation;
        req.jiazushi = family;
        mDescriptionSubmitManager.setData(bean);
        // Switching the mode to "2" makes OnBack treat the response as a submit result and not as
        // loaded data.
        mDescriptionSubmitManager.setOther("2");
        doRequest();
        dialogShow();
    }
    @Override
    protected void doRequest() {
        super.doRequest();
        mDescriptionSubmitManager.doRequest();
    }
    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case 90095:
                // other carries the request mode, not a user message; it is blanked before
                // super.OnBack so the base class does not show it.
                switch (other) {
                    case "1":
                        OrderDescriptionRes res = (OrderDescriptionRes) obj;
                        setData(res);
                        break;
                    case "2":
                        // After a successful submit, the result screen opens and this screen
                        // closes, so the form cannot be submitted twice from it.
                        ActivityUtile.startActivityString(SubmitResultActivity.class,"病情描述","2");
                        finish();
                        break;
                }
                other = "";
                break;
            case 90096:
                // Failure response; other is blanked here as well before the base handler runs.
                other = "";
                break;
        }
        // The dialog shown by submitDescription is dismissed for every response, whatever its
        // code.
        dialogDismiss();
        super.OnBack(what, obj, msg, other);
    }
    private void setData(OrderDescriptionRes res) {
        // A null response leaves the form as it is.
        if (res == null) {
            return;
        }
        conditionDescriptionEt.setText(res.zhusu);
        if (!TextUtils.isEmpty(res.zhusu)) {
            // The cursor is moved to the end of the loaded text, so typing continues after it.
            conditionDescriptionEt.getEditText().setSelection(res.zhusu.length());
        }
        conditionAllergyHistoryTv.setText(res.guominshi);
        conditionDiseaseTv.setText(res.suohuanjibing);
        conditionSurgrtyTv.setText(res.shoushushi);
        conditionTraumaTv.setText(res.waishangshi);
        conditionOtherTv.setText(res.qita);
        conditionBabyTv.setText(res.hunyushi);
        conditionMenstruationTv.setText(res.yuejingshi);
        conditionFamilyHistoryTv.setText(res.jiazushi);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(ConditionDescriptionEvent event) {
        // Events meant for another class are ignored. Otherwise the type code picks the view, and
        // an unknown code changes nothing.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        switch (event.type) {
            case "1":
                conditionAllergyHistoryTv.setText(event.val);
                break;
            case "2":
                conditionDiseaseTv.setText(event.val);
                break;
            case "3":
                conditionSurgrtyTv.setText(event.val);
                break;
            case "4":
                conditionTraumaTv.setText(event.val);
                break;
            case "5":
                conditionOtherTv.setText(event.val);
                break;
            // Code "6" fills the same marital view that the popup writes to, so the most recent of
            // the two wins.
            case "6":
                conditionBabyTv.setText(event.val);
                break;
            case "7":
                conditionMenstruationTv.setText(event.val);
                break;
            case "8":
                conditionFamilyHistoryTv.setText(event.val);
                break;
        }
    }

    /**
     * Created on the first tap and then reused, so its listener and options are set only once.
     */
    private CommDataPopupView mCommDataPopupView;
    private void choiceMarry() {
        if (mCommDataPopupView == null) {
            mCommDataPopupView = new CommDataPopupView(this);
            mCommDataPopupView.setOnSelectListener(new mOnSelectListener());
            // The first argument is passed as null. The options are the five fixed marital-status
            // labels shown in the popup.
            mCommDataPopupView.setData(null, new ArrayList<String>() {{
                add("已婚");
                add("未婚");
                add("离异");
                add("丧偶");
                add("未知");
            }});
        }
        mCommDataPopupView.showLocation(Gravity.BOTTOM);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The tv argument is ignored. The chosen label always goes into the marital view, and it is
     * sent on the next submit.
     */
    class mOnSelectListener implements CommDataPopupView.OnSelectListener{

        @Override
        public void onSelectData(TextView tv, String value) {
            conditionBabyTv.setText(value);

        }

    }

}
