/*
 * Runs the patient medical-record binding flow: a check request asks whether the chosen patient is
 * already bound, needs binding or needs a new record, and OnBack sends each asynchronous reply on
 * to another manager request or to a dialog. The fields pat, hosid, checkState, checkNeedBah,
 * notShowDialog and showCheckInfo carry context from the call that starts a request to the reply
 * that ends it. initManager must run before any check or bind method, since those use the managers
 * it creates. Subclasses take part through checkSuccess, afterBinding, notBindMed and
 * CheckPhoneAndAddressListener. EventBus events bring back the hospital id and completed address
 * data, which starts the new-record request.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.ChangeComPatManager;
import com.app.net.manager.pat.BindCheckManager;
import com.app.net.manager.pat.BindNewManager;
import com.app.net.manager.pat.CheckPatAddressManager;
import com.app.net.manager.pat.CompatBindManager;
import com.app.net.manager.pat.UBindMedManager;
import com.app.net.req.account.ChangeComPatBeanReq;
import com.app.net.res.pat.CheckAddressOrderResult;
import com.app.net.res.pat.SysCommonPatRecord;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.SettingInfoActivity;
import com.app.ui.activity.account.address.UpdateHisAddressDetailActivity;
import com.app.ui.activity.action.PopupViewActivity;
import com.app.ui.activity.registered.CompleteInformationActivity;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.dialog.PatAddressCheckDialog;
import com.app.ui.dialog.UnBindMedicalDialog;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.event.HosInfoEvent;
import com.app.ui.event.PatCardEvent;
import com.app.ui.event.UpdateAddressEvent;
import com.app.ui.view.dialog.BindingDialog;
import com.app.ui.view.dialog.CoverNameDialog;
import com.app.ui.view.dialog.SelectDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//患者姓名绑定流程
public class PatNameBindingActivity extends PopupViewActivity {
    /**
     * Possible string replies of the bind check, matched against checkState in OnBack.
     */
    public static final String CHECK_SUCCESS = "success";
    public static final String CHECK_NEED = "needBind";
    public static final String CHECK_NEED_CREATE = "needCreate";

    /**
     * Set to true by unbind dialog action 1 and to false by action 2; read in unbindmedSuccess to
     * decide whether to run the checks again after unbinding.
     */
    protected boolean isBindMed = false;
    protected SysCommonPatVo pat;
    /**
     * Kept after the check reply so checkAddressDialog, which runs on a later reply, can tell
     * which branch it is in.
     */
    private String checkState;
    /**
     * Null when no hospital id was given; it is parsed from text, so a non-numeric id throws
     * NumberFormatException in the callers.
     */
    private Integer hosid;
    /**
     * Set by checkPhoneAndAddress so that a CHECK_NEED reply leads to the address check instead of
     * a binding offer; cleared once that branch uses it.
     */
    private boolean checkNeedBah;
    /**
     * Once set by checkBindStateNotShowDialog, nothing in this class sets it back, so later
     * CHECK_NEED replies bind at once without asking.
     */
    protected boolean notShowDialog;
    /**
     * Set by checkPhoneAndAddressShowDialog; makes checkAddressDialog apply the name rule even
     * when the address is correct.
     */
    private boolean showCheckInfo;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DLog.e("1111111111111111111111" + this.getClass().getName());
        // Needed so the two onBack subscribers receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    /**
     * Managers are built only once, but the four dialogs and their listeners are built again on
     * every call, replacing any dialog still on screen.
     */
    public void initManager() {
        if (null == bindCheckManager) {
            bindCheckManager = new BindCheckManager(this);
        }
        if (null == dialogCustomWaiting) {
            dialogCustomWaiting = new DialogCustomWaiting(this);
        }
        if (null == bindNewManager) {
            bindNewManager = new BindNewManager(this);
        }
        if (null == compatBindManager) {
            compatBindManager = new CompatBindManager(this);
        }
        if (null == mUBindMedManager) {
            mUBindMedManager = new UBindMedManager(this);
        }
        if (null == mCheckPatAddressManager) {
            mCheckPatAddressManager = new CheckPatAddressManager(this);
        }
        if (null == cardChangeManager) {
            cardChangeManager = new ChangeComPatManager(this);
        }

        bindSelectDialog = new SelectDialog(this, R.style.BindingDialog);
        bindSelectDialog.setListenr(new SelectonSubmitClickListenr());
        bindingDialog = new BindingDialog(this, R.style.BindingDialog);
        bindingDialog.setListenr(new BindonSubmitClickListenr());
        mUnBindMedicalDialog = new UnBindMedicalDialog(this);
        mUnBindMedicalDialog.setBaseDialogListener(new UnBindBaseDialogListener());
        coverNameDialog = new CoverNameDialog(this, R.style.BindingDialog);
        coverNameDialog.setListenr(new NameSubmitClickListenr());
    }

    /**
     * 1校验病案号（是否绑定其他人）
     * 2校验住址信息
     * 3进行绑定
     */
    protected boolean checkBindState(SysCommonPatVo pat) {
        // A null hosid clears the stored hospital id, so the check is made without one.
        return checkBindState(pat, null);
    }

    protected boolean checkBindStateNotShowDialog(SysCommonPatVo pat, String hosid) {
        // Must be set before the request, because the flag is read when the CHECK_NEED reply
        // arrives.
        notShowDialog = true;
        return checkBindState(pat, hosid);
    }

    //校验手机信息
    protected void checkPhoneAndAddress(SysCommonPatVo pat, String hosid, CheckPhoneAndAddressListener checkPhoneAndAddressListener) {
        this.pat = pat;
        this.mcheckPhoneAndAddressListener = checkPhoneAndAddressListener;
        // Marks this request so the reply goes to the address check or the listener instead of
        // binding.
        checkNeedBah = true;
        if (!TextUtils.isEmpty(hosid)) {
            this.hosid = Integer.parseInt(hosid);
        } else {
            this.hosid = null;
        }

        // Unlike checkBindState, this always sends the request, even if the patient already has a
        // record number.
        bindCheckManager.setData(pat.compatId, this.hosid);
        bindCheckManager.request();
        dialogCustomWaiting.show();
    }

    protected void checkPhoneAndAddressShowDialog(SysCommonPatVo pat, String hosid, CheckPhoneAndAddressListener checkPhoneAndAddressListener) {
        // Set before the shared path so the flag is in place when checkAddressDialog runs.
        showCheckInfo = true;
        checkPhoneAndAddress(pat, hosid, checkPhoneAndAddressListener);
    }

    /**
     * Hook: a subclass that returns false gets no binding offer and no direct bind on a CHECK_NEED
     * reply.
     */
    protected boolean notBindMed() {
        return true;
    }

    //校验患者绑定信息
    protected boolean checkBindState(SysCommonPatVo pat, String hosid) {
        this.pat = pat;
        if (!TextUtils.isEmpty(hosid)) {
            this.hosid = Integer.parseInt(hosid);
        } else {
            this.hosid = null;
        }

        // A patient with a record number passes at once and the method returns true; false means
        // the answer will come later through OnBack.
        if (!TextUtils.isEmpty(pat.compatMedicalRecord)) {
            return true;
        }

        bindCheckManager.setData(pat.compatId, this.hosid);
        bindCheckManager.request();
        dialogCustomWaiting.show();
        return false;
    }

    public void checkSuccess() {
    }

    //校验姓名身份证
    protected void checkIsBind(SysCommonPatVo pat) {
        // Always checks without a hospital id, overwriting any id stored earlier.
        this.pat = pat;
        this.hosid = null;
        bindCheckManager.setData(pat.compatId, this.hosid);
        bindCheckManager.request();
        dialogCustomWaiting.show();
    }

    //姓名修改
    public void modName() {
        // Sends the name and id card currently held in pat; the reply is not handled in the switch
        // and goes straight to super.OnBack.
        ChangeComPatBeanReq req = new ChangeComPatBeanReq();
        req.compatId = pat.compatId;
        req.compatIdcard = pat.compatIdcard;
        req.compatName = pat.compatName;
        cardChangeManager.setData(req);
        cardChangeManager.request();
    }

    public void bindMed() {
        // Uses pat and hosid from the last check; the reply comes back as CHANGE_SUCCED or
        // CHANGE_FAILED.
        compatBindManager.setData(pat.compatId, hosid);
        compatBindManager.request();
        dialogCustomWaiting.show();
    }

    public void unBindMed(String compatIdg) {
        mUBindMedManager.setCompatId(compatIdg);
        // The manager shows its own waiting dialog here instead of dialogCustomWaiting; it is
        // dismissed on action 90007 or 90008.
        mUBindMedManager.doRequest();
        mUBindMedManager.setDialogShow(this);
    }

    public void afterBinding() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(UpdateAddressEvent event) {

        // Two filters: the event must be addressed to PatNameBindingActivity, and its className
        // must equal this runtime class, so only the screen whose name was passed to the address
        // form reacts.
        if (!event.getClsName(PatNameBindingActivity.class.getName()))
            return;
        if (!(this.getClass().getName().equals(event.className)))
            return;
        String address = event.address;
        String height = event.height;
        String weight = event.weight;
        String patWorkCode = event.patWorkCode;
        // Creates the new record from the address data, using pat and hosid stored before the form
        // opened; the reply is action 103231 or 95144.
        bindNewManager.setData(pat.compatId, hosid, address, height, weight, patWorkCode);
        bindNewManager.request();
        dialogCustomWaiting.show();
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered on
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBack(HosInfoEvent event) {
        if (!event.getClsName(this.getClass().getName()))
            return;
        // hosid must be numeric text. eventType 1 lets the listener go on, eventType 3 runs the
        // address check again, and other types only store the id.
        this.hosid = Integer.parseInt(event.hosid);
        if (event.eventType == 1) {
            if (mcheckPhoneAndAddressListener != null) {
                mcheckPhoneAndAddressListener.onCheckSuccess();
            }
        }
        if (event.eventType == 3) {
            mCheckPatAddressManager.doRequest();
            dialogShow();
        }

    }


    @Override
    public void OnBack(int action, Object obj, String message, String responseString) {
        // Most branches fall through to dismiss the waiting dialog and call super.OnBack; where
        // this class shows its own dialog, message is blanked first, so super.OnBack gets an empty
        // message.
        switch (action) {
            //绑定用户医保失败(需新建或绑定)
            case CompatBindManager.CHANGE_FAILED:
                bindingDialog.setData(R.drawable.bindingfail, "绑定失败", message, "", "我知道了");
                // Type 4 only closes the dialog when confirmed.
                bindingDialog.show(4);
                message = "";
                break;
            //绑定用户成功
            case CompatBindManager.CHANGE_SUCCED:
                // The reply carries the updated patient; when it is the user's own record, the
                // stored user is updated to match.
                pat = (SysCommonPatVo) obj;
                sysPat = baseApplication.getUser_2();

                if (pat.selfCompat) {
                    sysPat.sysCommonPatVo = pat;
                    baseApplication.setUser(sysPat);
                }

                String medicalno = pat.compatMedicalRecord;
                bindingDialog.setData(R.drawable.bindingsuccess, "绑定成功", "您的病案号是", medicalno, "确定");
                // Type 3 calls afterBinding when confirmed.
                bindingDialog.show(3);
                message = "";
                break;
            //检测是否需要绑定
            case BindCheckManager.BIND_CHECK_SUCCESS:
                checkState = (String) obj;
                switch (checkState) {
                    //需要绑定弹框
                    case CHECK_NEED:
                        // Example: after checkPhoneAndAddress, a CHECK_NEED reply sends the
                        // address check with hosid and compatId; a plain check instead offers
                        // binding or binds directly.
                        if (checkNeedBah) {
                            mCheckPatAddressManager.setData("" + hosid, pat.compatId);
                            mCheckPatAddressManager.doRequest();
                            dialogCustomWaiting.show();
                            checkNeedBah = false;
                        } else {
                            if (notBindMed()) {
                                if (notShowDialog) {
                                    bindMed();
                                } else {
                                    bindSelectDialog.setData(R.drawable.bindingfail, new SpannableString(getResources().getString(R.string.need_binding)), "去绑定", "取消", R.color.colorff, R.color.color_8c);
                                    // Type 1 maps to bindMed in SelectonSubmitClickListenr.
                                    bindSelectDialog.show(1);
                                }
                            }
                        }
                        break;
                    //需要新建病案号弹框
                    case CHECK_NEED_CREATE:
                        SpannableString spString = new SpannableString(getResources().getString(R.string.binding_new));
                        // Colours characters 16 to 19 and 21 to 25 (end index exclusive); the
                        // resource text must be at least 26 characters long in every locale, or
                        // setSpan throws.
                        spString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green_text)), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green_text)), 21, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        bindSelectDialog.setData(R.drawable.bindingfail, spString, "新建病案号", "取消", R.color.colorff, R.color.color_8c);
                        // Type 2 opens the address form to create a new record.
                        bindSelectDialog.show(2);
                        break;
                    //检测成功直接进行完善
                    case CHECK_SUCCESS:
                        // The class-name test also matches subclasses with that text in their
                        // name; such screens run the phone check instead of finishing here.
                        if (getClass().getName().contains("RegisterConfirmActivity")) {
                            mCheckPatAddressManager.setDataPhone("" + hosid, pat.compatId);
                            mCheckPatAddressManager.doRequest();
                            dialogCustomWaiting.show();
                        } else if (checkNeedBah && mcheckPhoneAndAddressListener != null) {
                            checkNeedBah = false;
                            mcheckPhoneAndAddressListener.onCheckSuccess();
                        } else {
                            checkSuccess();
                        }

                        break;
                    default:
                        break;
                }
                break;
            case 95144:
                bindingDialog.setData(R.drawable.bindingfail, "新建失败", message, "", "我知道了");
                // Type 6 only closes the dialog when confirmed.
                bindingDialog.show(6);
                message = "";
                break;
            //新建病案号成功
            case 103231:
                // Same user update as a successful bind, but for a newly created record; dialog
                // type 5 leads to afterBinding.
                pat = (SysCommonPatVo) obj;

                sysPat = baseApplication.getUser_2();

                if (pat.selfCompat) {
                    sysPat.sysCommonPatVo = pat;
                    baseApplication.setUser(sysPat);
                }

                String m = pat.compatMedicalRecord;
                bindingDialog.setData(R.drawable.bindingsuccess, "新建成功", "您的病案号是", m, "继续使用");
                bindingDialog.setsubText1(getResources().getString(R.string.binding_success_text1));
                bindingDialog.show(5);
                message = "";
                break;
            // Reply to unBindMed: closes the manager's dialog and keeps the returned patient for
            // unbindmedSuccess.
            case 90007:
                mUBindMedManager.setDialogDismiss();
                pat = (SysCommonPatVo) obj;
                unbindmedSuccess();
                break;
            // The address-check reply is stored in result before checkAddressDialog reads it.
            case 90123:
                dialogDismiss();
                result = (CheckAddressOrderResult) obj;
                checkAddressDialog();
                message = "";
                break;
            case 90008:
                mUBindMedManager.setDialogDismiss();
                break;
            // Returns early, so super.OnBack is not called for this action.
            case BaseManager.WHAT_PHONE_CHANGE:
                showUpdatePhoneDialog(pat);
                if (dialogCustomWaiting != null) {
                    dialogCustomWaiting.dismiss();
                }
                return;
            default:
                break;
        }
        if (dialogCustomWaiting != null) {
            dialogCustomWaiting.dismiss();
        }
        super.OnBack(action, obj, message, responseString);
    }

    /**
     * Last address-check reply, read by checkAddressDialog and myBaseDialogListener.
     */
    private CheckAddressOrderResult result;

    private void checkAddressDialog() {//分三种情况 校验成功    地址有误  没有地址
        // checkState here is still the value from the bind check that led to this address check.
        if ("success".equalsIgnoreCase(checkState)) {
            // Code "0" lets the flow go on; any other code opens CompleteInformationActivity with
            // the extra "1".
            if ("0".equalsIgnoreCase(result.code)) {
                if (checkNeedBah && mcheckPhoneAndAddressListener != null) {
                    mcheckPhoneAndAddressListener.onCheckSuccess();
                } else {
                    checkSuccess();
                }
            } else {
                ActivityUtile.startActivity(CompleteInformationActivity.class, pat, "" + hosid, "1");
            }
        } else {
            if (result == null) {
                return;
            }
            //如果不显示校验结果,只要地址没错就不用填写了,
            if (showCheckInfo || !result.getAddressSucc()) {
                //姓名为 -1 时直接通过
                if (result.getAddressSucc() && "-1".equals(result.xINGMING)) {
                    mcheckPhoneAndAddressListener.onCheckSuccess();
                } else {
                    if (result.getAddressSucc()) {
                        if (mcheckPhoneAndAddressListener != null) {
                            mcheckPhoneAndAddressListener.onCheckSuccess();
                        }
                    } else {
                        // A wrong or missing address opens CompleteInformationActivity without the
                        // extra "1".
                        ActivityUtile.startActivity(CompleteInformationActivity.class, pat, "" + hosid);
                    }
                }

                return;
            }
            //成功
            if (mcheckPhoneAndAddressListener != null) {
                mcheckPhoneAndAddressListener.onCheckSuccess();
            }
        }
    }

    /**
     * Action 1 opens the address editor in mode "2" with the card number from result; action 0
     * lets the flow go on. The address dialog is dismissed first in both cases.
     */
    class myBaseDialogListener implements BaseDialog.BaseDialogListener {

        @Override
        public void onDialogEvent(int actionId, Object... obj) {
            mPatAddressCheckDialog.dismiss();
            switch (actionId) {
                case 1:
                    ActivityUtile.startActivityString(UpdateHisAddressDetailActivity.class, "2", "" + hosid, pat.compatId, result.jIUZHENKH);
                    break;
                case 0:
                    if (mcheckPhoneAndAddressListener != null) {
                        mcheckPhoneAndAddressListener.onCheckSuccess();
                    }
                    break;
            }
        }
    }

    //解绑弹窗
    protected UnBindMedicalDialog mUnBindMedicalDialog;
    private UBindMedManager mUBindMedManager;
    /**
     * Record chosen in the unbind dialog: its id is unbound, and its bookHosId is used as the
     * hospital for the check that follows.
     */
    protected SysCommonPatRecord currSysCommonPatVo;
    private CoverNameDialog coverNameDialog;
    private CheckPhoneAndAddressListener mcheckPhoneAndAddressListener;

    /**
     * After an unbind, a rebind runs the phone and address check with its dialog and then the bind
     * check; a PatCardEvent of type 6 with the patient is posted in both cases.
     */
    protected void unbindmedSuccess() {
        if (pat == null) {
            return;
        }
        //如果是换绑就要重新校验医保
        if (isBindMed && currSysCommonPatVo != null && pat != null) {
            checkPhoneAndAddressShowDialog(pat, currSysCommonPatVo.bookHosId, new CheckPhoneAndAddressListener() {
                @Override
                public void onCheckSuccess() {
                    checkBindState(pat, currSysCommonPatVo.bookHosId);
                }
            });
        }
        PatCardEvent event = new PatCardEvent();
        event.setClsName(PatCardsActivity.class, SettingInfoActivity.class, PatCardModifyActivity.class);
        event.setClsName(PatCardsActivity.class);
        event.type = 6;
        event.pat = pat;
        EventBus.getDefault().post(event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids an exception if registration did not happen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called when a phone and address check passes; pending work is put here instead of in
     * checkSuccess.
     */
    public interface CheckPhoneAndAddressListener {
        void onCheckSuccess();
    }


    //解绑医保弹框点击事项
    class UnBindBaseDialogListener implements BaseDialog.BaseDialogListener {

        @Override
        public void onDialogEvent(int eventType, Object... object) {
            if (currSysCommonPatVo == null) {
                return;
            }
            switch (eventType) {
                //修改
                case 1:
                    //解绑当前医保
                    isBindMed = true;
                    break;
                //删除
                case 2:
                    isBindMed = false;
                    break;
                default:
                    break;
            }

            unBindMed(currSysCommonPatVo.id);
        }
    }
//end-解绑


    BindCheckManager bindCheckManager;
    private DialogCustomWaiting dialogCustomWaiting;
    BindNewManager bindNewManager;
    private CompatBindManager compatBindManager;
    private CheckPatAddressManager mCheckPatAddressManager;
    private ChangeComPatManager cardChangeManager;
    BindingDialog bindingDialog;
    private SelectDialog bindSelectDialog;
    private SysPat sysPat;
    private PatAddressCheckDialog mPatAddressCheckDialog;


    /**
     * type is the value given to bindSelectDialog.show: 1 binds at once, 2 opens the new-record
     * address form.
     */
    class SelectonSubmitClickListenr implements SelectDialog.onSubmitClickListenr {
        @Override
        public void onSubmit1(int type) {
            switch (type) {
                //去绑定
                case 1:
                    bindMed();
                    break;
                //新建病案号
                case 2:
                    // Passes this runtime class name so the later UpdateAddressEvent passes the
                    // className filter in onBack.
                    ActivityUtile.startActivity(UpdateHisAddressDetailActivity.class, pat, "1", PatNameBindingActivity.this.getClass().getName());
                    break;
            }
            bindSelectDialog.dismiss();
        }

        @Override
        public void onCancel1() {
            bindSelectDialog.dismiss();
        }
    }

    /**
     * type is the value given to bindingDialog.show: 3, 5 and unknown types go on to afterBinding,
     * while 4 and 6 only close the dialog.
     */
    class BindonSubmitClickListenr implements BindingDialog.onSubmitClickListenr {
        @Override
        public void onSubmit(int type) {
            bindingDialog.dismiss();
            switch (type) {
                //点确定完善
                case 3:
                    afterBinding();
                    break;
                //绑定失败二次
                case 4:
                    break;
                //我知道了为继续使用
                case 5:
                    afterBinding();
                    break;
                //我知道了为 新建询问失败
                case 6:
                    break;
                default:
                    afterBinding();
                    break;
            }
        }
    }

    /**
     * Both buttons do the same thing: send the name change for pat, then go on to afterBinding.
     */
    class NameSubmitClickListenr implements CoverNameDialog.onSubmitClickListenr {

        @Override
        public void onSubmit(int type) {
            coverNameDialog.dismiss();
            modName();
            afterBinding();
        }

        @Override
        public void onCancel(int type) {
            coverNameDialog.dismiss();
            modName();
            afterBinding();
        }
    }
}
