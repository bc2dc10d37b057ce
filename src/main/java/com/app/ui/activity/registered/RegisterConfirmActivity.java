/*
 * Shows the booking confirmation screen for an appointment and submits the booking. onCreate binds
 * views, then initCurrView reads the order, department type and optional MDT data from the intent,
 * fills the doctor, schedule and patient rows and starts doctor-info and patient-list requests.
 * Submission runs option, a first-order check, a phone and address check through the superclass,
 * then requestGH, which books through the school manager or OrderManager. Every manager result
 * arrives in OnBack keyed by paramType and is then passed to the superclass. pat, the current
 * patient, is shared and can be replaced by the patient list, event bus events or the
 * identity-card check.
 */
package com.app.ui.activity.registered;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.ComPatListManager;
import com.app.net.manager.code.CodeRegisterManger;
import com.app.net.manager.doc.DocInfoManager;
import com.app.net.manager.pat.CheckFirstOrderManager;
import com.app.net.manager.registered.OrderManager;
import com.app.net.manager.registered.OrderSchoolManager;
import com.app.net.res.ResultObject;
import com.app.net.res.code.CodeRegisterResult;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookNum;
import com.app.net.res.registered.BookScheme;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.bean.OrderData;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.dialog.DialogShowNotice;
import com.app.ui.event.HosInfoEvent;
import com.app.ui.event.RegisterPatEvent;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.image.ImageUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约挂号 就诊信息确认
 */
public class RegisterConfirmActivity extends PatNameBindingActivity {
    @BindView(R.id.doc_avatar_iv)
    ImageView docAvatarIv;
    @BindView(R.id.doc_name_tv)
    TextView docNameTv;
    @BindView(R.id.doc_title_tv)
    TextView docTitleTv;
    @BindView(R.id.doc_hospital_tv)
    TextView docHospitalTv;
    @BindView(R.id.doc_department_tv)
    TextView docDepartmentTv;
    @BindView(R.id.register_time_tv)
    TextView registerTimeTv;
    @BindView(R.id.register_time_plan_tv)
    TextView registerTimePlanTv;
    @BindView(R.id.register_pay_tv)
    TextView registerPayTv;
    @BindView(R.id.register_price_tv)
    TextView registerPriceTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_number_tv)
    TextView userNumberTv;
    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;
    @BindView(R.id.medical_record_tv)
    TextView illNumberTv;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.eva_time_rt)
    RelativeLayout evaTimeRt;
    @BindView(R.id.pay_way_rt)
    RelativeLayout payWayRt;


    /**
     * "1" selects the school booking path in requestGH and the offline-payment label in
     * setRegister.
     */
    private String deptType;
    private OrderManager orderManager;
    private OrderSchoolManager mOrderSchoolManager;
    private DialogCustomWaiting dialog;
    private DialogShowNotice dialogShowNotice;
    private String illNumber;
    private int type;
    /**
     * Filled only by HosInfoEvent and copied into bookDocVo.platHosId when the first-order result
     * arrives.
     */
    private String hosid;
    private CheckFirstOrderManager mCheckFirstOrderManager;
    private Boolean isFirstOrder;
    private ComPatListManager comPatListManager;

    private CodeRegisterManger codeRegisterManger;
    private DocInfoManager mDocInfoManager;
    private MDTOfficessBean mdtOfficessBean;
    /**
     * Must be read from the intent before setDoc and setRegister run, since both dereference it
     * without a null check.
     */
    private OrderData orderData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_register);
        // Binding has to follow setContentView, because the views exist only after the layout is
        // inflated.
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "就诊信息确认");
        setBarTvText(2, "提交");

        showLine();
        initCurrView();
    }

    private void initCurrView() {
        // "bean" is the OrderData, "arg0" the department type and "bean1" an optional MDT bean
        // that may be null.
        orderData = (OrderData) getObjectExtra("bean");
        deptType = getStringExtra("arg0");
        type = orderData.type;
        mdtOfficessBean = (MDTOfficessBean) getObjectExtra("bean1");

        setDoc();
        setRegister();

        // Starts with the logged-in user's patient; the patient-list result (75475) can replace it
        // with the self patient.
        pat = baseApplication.getUser_2().sysCommonPatVo;

        initManager();
        setUserChange(pat);

        orderManager = new OrderManager(this);
        mOrderSchoolManager = new OrderSchoolManager(this);
        dialog = new DialogCustomWaiting(this);

        mCheckFirstOrderManager = new CheckFirstOrderManager(this);

        mDocInfoManager = new DocInfoManager(this);
        // Only expert bookings fetch doctor details; the reply (1800) overwrites the title row.
        if (orderData.bookDocVo.isExpert()) {
            mDocInfoManager.setDocId(orderData.bookDocVo.bookDocId + "");
            mDocInfoManager.request();
        }


        comPatListManager = new ComPatListManager(this);
        comPatListManager.request();
    }

    @Override
    protected void option() {
        // A patient is required before anything is sent.
        if (pat == null) {
            ToastUtile.showToast("请选择就诊人");
            return;
        }
        // When checkBindState returns false the submission stops here; any prompt comes from the
        // superclass.
        if (!checkBindState(pat)) {
            return;
        }

        mCheckFirstOrderManager.setData(pat.compatId);
        // The answer comes back in OnBack as 90121, which continues the booking.
        mCheckFirstOrderManager.doRequest();

        dialogShow();
    }

    //设置医生的信息
    private void setDoc() {

        BookDocVo bookDocVo = orderData.bookDocVo;
        int resId = R.mipmap.default_head_doc;
        // Picks the avatar placeholder: deptCategory "1" gives zk_dept, otherwise a null bookDocId
        // gives dept, otherwise default_head_doc.
        if ("1".equals(bookDocVo.deptCategory)) {
            resId = R.mipmap.zk_dept;
        } else if (bookDocVo.bookDocId == null) {
            resId = R.mipmap.dept;
        }

        ImageLoadingUtile.loadingCircle(this, bookDocVo.docAvatar, resId, docAvatarIv);
        // An MDT booking loads again with an empty URL, so the MDT placeholder replaces whatever
        // the first load showed.
        if (mdtOfficessBean != null) {
            ImageLoadingUtile.loadingCircle(this, "", R.mipmap.dept_mdt, docAvatarIv);
        }

        docNameTv.setText(bookDocVo.docName);
        docTitleTv.setText(bookDocVo.docTitle);
        docHospitalTv.setText(bookDocVo.hosName);
        BookScheme bookSchemes = orderData.bookScheme;
        docDepartmentTv.setText(bookSchemes.deptName);

    }

    private void setRegister() {
        BookScheme bookSchemes = orderData.bookScheme;
        registerTimeTv.setText(bookSchemes.getTime());

        registerPriceTv.setText("¥ " + NumberUtile.getTwoNum(bookSchemes.getBookFee() + ""));
        // Only the label changes here; the booking route itself is chosen in requestGH from the
        // same value.
        if ("1".equals(deptType)) {
            registerPayTv.setText("线下支付");
        } else {
            registerPayTv.setText("在线支付");
        }

        BookNum bookNum = orderData.bookNum;
        // With haloSwitchHos "true" a range such as "08:00-08:30" is shown. Otherwise type 1 or a
        // start of "00:00" hides the row. A type 2 booking at "09:30" shows just "09:30".
        if ("true".equals(orderData.haloSwitchHos)) {
            registerTimePlanTv.setText(bookNum.getTime() + "-" + bookNum.getendTime());
        } else {
            if (orderData.type == 1 || bookNum.getTime().equals("00:00")) {
                evaTimeRt.setVisibility(View.GONE);
            } else {
                registerTimePlanTv.setText(bookNum.getTime());
            }
        }
    }

    /**
     * 就诊人基础信息显示 默认显示成本人
     */
    private void setUserChange(SysCommonPatVo sysCommonPat) {
        if (sysCommonPat == null) {
            return;
        }
        userNameTv.setText(sysCommonPat.compatName);
        userNumberTv.setText(sysCommonPat.getHintCard());
        userPhoneTv.setText(sysCommonPat.getHintPhone());
        illNumber = sysCommonPat.compatMedicalRecord;
        // An empty or null record number shows the "not yet bound" text instead.
        illNumberTv.setText(TextUtils.isEmpty(illNumber) ? "暂未绑定病案号" : illNumber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the current patient's ID card each time the screen returns to the foreground,
        // for example after IdentityCardActivity.
        examineIdentityCard(pat);
    }

    /**
     * 当医院 患者 身份证过期了 需要先更换 身份证 再 进行挂号
     */
    @Override
    protected void examineCompatPat(SysCommonPatVo sysCommonPat) {
        // Adopts the patient passed in and refreshes only the masked card number.
        pat = sysCommonPat;
        userNumberTv.setText(sysCommonPat.getHintCard());
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        finish();
    }


    @OnClick({R.id.user_chnage_tv, R.id.code_refresh_iv})
    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only the change-patient view is handled here; the captcha refresh click is left to
        // super.onClick.
        if (v.getId() == R.id.user_chnage_tv) {
            ActivityUtile.startActivityString(PatCardsActivity.class, "100");
        }
    }


    @Override
    public void OnBack(int paramType, Object object, String msg, String msgCode) {

        switch (paramType) {
            case 90121:
                isFirstOrder = (Boolean) object;
                orderData.bookDocVo.platHosId = hosid;
                // The phone and address check sits between the first-order result and the booking;
                // requestGH runs only on success.
                checkPhoneAndAddress(pat, null, new CheckPhoneAndAddressListener() {
                    @Override
                    public void onCheckSuccess() {
                        requestGH();
                    }
                });
                break;

            case 300:
                dialog.dismiss();
                BookOrderVo bookOrderVo = (BookOrderVo) object;
                bookOrderVo.compatId = pat.compatId;
                // Type 1 orders with a non-zero fee go to payment; a type 1 order with fee 0, or
                // any other type, goes straight to the success screen.
                if (orderData.type == 1 && bookOrderVo.bookFee.intValue() != 0) {//判断是否支付
                    ActivityUtile.startActivitySerializable(RegisterPayActivity.class, bookOrderVo);
                    finish();
                } else {
                    ActivityUtile.startActivity(RegisterPaySuccessActivity.class, new String[]{bookOrderVo.getNumPasswordZ2()}, new Serializable[]{pat, bookOrderVo});
                    finish();
                }
                break;

            case 301:
                dialog.dismiss();
                if (dialogShowNotice == null) {
                    dialogShowNotice = new DialogShowNotice(this);
                }
                dialogShowNotice.setContent(msg);
                dialogShowNotice.show();
                // The message is blanked before super.OnBack receives it, so the superclass gets
                // an empty msg after this dialog shows it.
                msg = "";
                break;

            case 90131:

                dialog.dismiss();

                // Here the result object is a String and becomes the success screen's string
                // extra, with no order object passed along.
                ActivityUtile.startActivity(RegisterPaySuccessActivity.class, new String[]{(String) object}, new Serializable[]{pat});

                finish();
                break;

            case 90132:
                dialog.dismiss();
                ToastUtile.showToast(msg);
                break;

            case 1800:
                SysDoc sysDoc = (SysDoc) object;
                docTitleTv.setText(sysDoc.docTitle);
                break;

            // The list is scanned in order and the first entry with selfCompat set becomes pat; if
            // none has it, pat is unchanged.
            case 75475:
                ResultObject<SysCommonPatVo> resultObject = (ResultObject<SysCommonPatVo>) object;
                for (int i = 0; i < resultObject.getList().size(); i++) {
                    SysCommonPatVo pat = resultObject.getList().get(i);
                    if (pat.selfCompat) {
                        this.pat = pat;
                        setUserChange(pat);
                        break;
                    }
                }
                dialogDismiss();
                break;

            case 600:
                String image = ((CodeRegisterResult) object).captcha;
                // Removes literal backslash-n sequences, not newline characters, before decoding
                // the image string.
                image = image.replace("\\n", "");
                Bitmap bitmap = ImageUtile.stringToBitmap(image);
                // A failed decode is only logged; the null bitmap is still set, which blanks the
                // image.
                if (bitmap == null) {
                    DLog.e("图形验证码", "解码失败\n" + image);
                }
                codeIv.setImageBitmap(bitmap);
                break;
            case 601:
                codeIv.setImageBitmap(null);
                break;

            // Any other code just closes the waiting dialog.
            default:
                dialogDismiss();

        }
        // Every code, handled or not, is forwarded to the superclass afterwards.
        super.OnBack(paramType, object, msg, msgCode);
    }

    @Override
    public void afterBinding() {
        setUserChange(pat);
        // After a binding completes, the displayed patient is refreshed and submission is retried.
        option();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(RegisterPatEvent event) {
        // Ignores events that getClsName does not accept for this class name.
        if (!event.getClsName(this.getClass().getName())) {
            return;
        }
        this.pat = event.sysCommonPat;
        setUserChange(pat);
    }


    /**
     * Sticky, so an event posted before this screen subscribed is still delivered. eventType 1
     * books immediately and 3 only shows the waiting dialog.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBack(HosInfoEvent event) {
        if (!event.getClsName(this.getClass().getName())) {
            return;
        }
        this.hosid = event.hosid;
        if (event.eventType == 1) {
            requestGH();
        }
        if (event.eventType == 3) {
            dialogShow();
        }

    }


    private void requestGH() {

        BookNum bookSch = orderData.bookNum;
        if ("1".equals(deptType)) {
            //校园挂号接口
            mOrderSchoolManager.setSchoolData(bookSch.sCHDATE, orderData.bookScheme.dayType, bookSch.aCCESSDEPTID, bookSch.aCCESSSCHID, bookSch.aCCESSDOCTORID, pat.getMedicalRecord(), pat.patId, pat.compatId);
            mOrderSchoolManager.request();
        } else {
            // A null bookNum or bookScheme passes a null id. The hospital id comes from
            // bookScheme.bookHosId for type 1 and from orderData.bookHosId otherwise, and "auto"
            // is passed as the last argument.
            orderManager.setData(bookSch == null ? null : bookSch.bookNumId, orderData.bookScheme != null ? orderData.bookScheme.bookSchemeId : null, orderData.type == 1 ? (orderData.bookScheme.bookHosId + "") : orderData.bookHosId, pat.compatId, "auto");

            orderManager.setDate(orderData.type);
            // Type 1 at a hospital with haloSwitchHos "true" leaves for
            // TodayHaloRegisterPayActivity and returns before the request and the waiting dialog.
            if ("true".equals(orderData.haloSwitchHos) && orderData.type == 1) {
                //只有开通了当日通的医院才能走到该功能
                ActivityUtile.startActivitySerializable(TodayHaloRegisterPayActivity.class, pat.compatId, orderData);
                return;
            }
            //如果科室是MDT 调用MDT的科室参数
            if (orderData.type == 2) {
                if (mdtOfficessBean != null && !EmptyUtils.isListEmpty(mdtOfficessBean.mdtDeptList)) {
                    orderManager.setMdtDeptList(mdtOfficessBean.mdtDeptList);
                }
            }
            orderManager.request();
        }
        // Shown after either booking request; the result cases close it.
        dialog.show();
    }

}
