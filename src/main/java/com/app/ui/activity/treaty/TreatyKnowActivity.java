/*
 * Shows the terms for an online prescription renewal with a doctor, taken from the "bean" intent
 * extra: the doctor's details, the terms text with its middle part colored, and the fee fetched
 * from the server. The "next" button stays hidden until the fee arrives and is restyled when the
 * agreement checkbox changes. Tapping it while logged in with the box checked sends the psychiatry
 * request. Its boolean result either shows a reminder dialog or goes straight to
 * HospitalStewardSelectActivity, and the dialog's left button leads to the same screen.
 */
package com.app.ui.activity.treaty;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.manager.consult.ConsultPsychiatryManager;
import com.app.net.manager.consult.ConsultRequestManager;
import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

/**
 * @description: 线上续方须知
 */
public class TreatyKnowActivity extends NormalActionBar {

    private ImageView treatyAvatarIv;
    private TextView treatyProfessionTv;
    private TextView treatySectionTv;
    private TextView treatyPriceTv;
    private TextView treatyContentTv;
    private TextView treatyNextTv;
    private CheckBox checkcb;

    private boolean isTrue = false;
    /**
     * Read from the "bean" extra. setData dereferences it first, so a missing extra fails with a
     * null pointer there.
     */
    private SysDoc sysDoc;
    //问诊费用
    private ConsultRequestManager mConsultRequestManager;
    /**
     * Built in setData during onCreate, so it exists before any psychiatry result can reach
     * OnBack.
     */
    private DialogFunctionSelect mDialogFunctionSelect;
    private ConsultPsychiatryManager mConsultPsychiatryManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treaty_know);
        setDefaultBar("申请须知");

        // The doctor has to be read before setData and the two requests, since all of them use it.
        sysDoc = (SysDoc) getObjectExtra("bean");
        // Views are looked up before setData writes into them.
        initCurrView();
        setData();
        mConsultRequestManager = new ConsultRequestManager(this);
        // The fee request goes out now. The psychiatry manager is only given the doctor id here,
        // and its request is sent from OnClick.
        mConsultRequestManager.getFee(sysDoc.docId);
        mConsultPsychiatryManager = new ConsultPsychiatryManager(this);
        mConsultPsychiatryManager.setData(sysDoc.docId);

    }

    @Override
    public void OnBack(int tag, Object result, String msg, String errorCode) {
        // The base handler runs first, and the progress dialog is dismissed after the switch for
        // every tag.
        super.OnBack(tag, result, msg, errorCode);
        switch (tag) {
            case ConsultRequestManager.CONSULTREQUESTMANAGER_SUCC:
                // The fee arrives as a string and is shown after a yen sign; for example, "50"
                // shows as "¥ 50". The next button appears only at this point, so the user cannot
                // go on before the fee is known.
                String storePrice = (String) result;
                treatyPriceTv.setText("¥ " + storePrice);
                treatyNextTv.setVisibility(View.VISIBLE);
                break;
            case ConsultPsychiatryManager.CONSULTPSYCHIATRYMANAGER_SUCC:

                // true shows the reminder dialog, whose left button goes to the same screen; false
                // navigates straight away.
                boolean isOpenFunction = (boolean) result;
                if (isOpenFunction) {
                    mDialogFunctionSelect.show();
                } else {
                    ActivityUtile.startActivitySerializable(HospitalStewardSelectActivity.class, "2", sysDoc);
                }


                break;
            default:
                break;
        }

        dialogDismiss();
    }

    private void setData() {
        ImageLoadingUtile.loadingCircle(this, sysDoc.docAvatar, R.mipmap.default_head_doc, treatyAvatarIv);
        treatyProfessionTv.setText(sysDoc.docName + " | " + sysDoc.docTitle);
        treatySectionTv.setText(sysDoc.docDeptName + " " + sysDoc.docHosName);
        // The price stays blank until the fee result fills it in.
        treatyPriceTv.setText("");
        //各段文字颜色，中段为红色
        String[] red = {"#333333", "#FF2D31", "#333333"};
        // The text is split into three parts so that only the refund sentence gets the middle
        // color; the <br> tags are HTML line breaks in the markup that is built.
        String[] words = {
                "1.根据国家互联网在线诊疗要求，我们目前只为复诊患者提供在线续方服务；<br>" +
                        "2.请如实填写既往病史、就诊信息、需要提供本院或者外院(三甲、三乙医院）近2个月内打印版病历(需包含姓名，病案号，医院名称，日期)（手写病历，手写处方恕不认可）；<br>" +
                        "3.如您已在示例医疗中心就诊过，请绑定病案号，医生可查询到您更多的就诊、检查信息；<br>" +
                        "4.网上续方药品目录在逐步扩增中，会逐步囊括常见慢病药物，部分药物可能暂时无法提供；<br>" +
                        "5.因您的情况不适合续方或药品缺货等因素导致无法满足您实际配药需求的，诊查费（挂号费）不予退还；<br>" +
                        "6.费用类型为互联网复诊费（挂号费），支付及取消规则请参考“当日挂号”，",
                "即一旦支付，无法在线取消订单及退费，只支持线下示例分部人工窗口退费；",
                "<br>" +
                        "7. 订单提交后三日内如不支付诊查费，将导致欠费，会影响您的线上挂号及线下就诊；三日后，订单自动取消<br>" +
                        "8.医生接诊后，线上续方服务将会48小时后自动结束，请尽快提问；<br>" +
                        "9.医保暂不支持脱卡支付，配送药品一律自费结算，一旦药品寄出，费用则不予退还。"};

        Spanned content = StringUtile.getColorHtml(red, words);
        treatyContentTv.setText(content);

        mDialogFunctionSelect = new DialogFunctionSelect(this);
        mDialogFunctionSelect.setOnDialogClick(new MOnDialogClick());
        // Both buttons use the same blue, and single-button mode shows only the acknowledgement.
        mDialogFunctionSelect.setBtnColour(0xFF1A96D5, 0xFF1A96D5);
        mDialogFunctionSelect.setSingleBtn(true);
        mDialogFunctionSelect.setData("", "根据《互联网线上诊疗规范》，您需要在" + sysDoc.docName + "医生处就诊过，才能发起线上续方申请，若未就诊过，医生可能会拒绝为您在线续方。", "知道了", "");
    }

    private void initCurrView() {
        treatyAvatarIv = (ImageView) findViewById(R.id.treaty_avatar_iv);
        treatyProfessionTv = (TextView) findViewById(R.id.treaty_profession_tv);
        treatySectionTv = (TextView) findViewById(R.id.treaty_section_tv);
        treatyPriceTv = (TextView) findViewById(R.id.treaty_price_tv);
        treatyContentTv = (TextView) findViewById(R.id.treaty_content_tv);
        treatyNextTv = (TextView) findViewById(R.id.treaty_next_tv);

        checkcb = (CheckBox) findViewById(R.id.chat_check_cb);
        // Checking the box turns the next button white on blue, and unchecking turns it grey on
        // light grey.
        checkcb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isTrue = true;
                    treatyNextTv.setTextColor(0xFFFFFFFF);
                    treatyNextTv.setBackgroundColor(0xFF1A96D5);
                } else {
                    treatyNextTv.setTextColor(0xFF8C8C8C);
                    treatyNextTv.setBackgroundColor(0xFFF4F4F4);
                    isTrue = false;
                }
            }
        });
        // Hidden until the fee arrives in OnBack.
        treatyNextTv.setVisibility(View.GONE);
    }

    @OnClick({R.id.treaty_next_tv, R.id.chat_check_cb})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.treaty_next_tv:
                // Nothing happens here when isLogin returns false.
                if (isLogin()) {
                    if (!checkcb.isChecked()) {
                        ToastUtile.showToast("请阅读申请须知");
                        return;
                    }

                    // The progress dialog is shown after the request and closed in OnBack.
                    mConsultPsychiatryManager.doRequest();

                    dialogShow();
                }

                break;
        }
    }

    class MOnDialogClick implements DialogFunctionSelect.OnDialogClick {

        @Override
        public void onDialogLeftClick() {
            // The dialog is dismissed before the steward selection screen opens with the key "2"
            // and the doctor, the same target as the false result in OnBack.
            mDialogFunctionSelect.dismiss();
            ActivityUtile.startActivitySerializable(HospitalStewardSelectActivity.class, "2", sysDoc);
        }

        @Override
        public void onDialogRightClick() {

        }
    }
}
