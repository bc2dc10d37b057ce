/*
 * Collects an ID card number and saves it on the current user. A click validates the entered
 * number, shows a progress dialog and sends an update through `UpdateUserManger`. Results come
 * back through `OnBack` as codes. On success, the cached user is updated and stored, events are
 * posted and the screen finishes. If the card is already registered, a `SelectDialog` asks to
 * verify it. Confirming calls `onSubmit1`, which sends the same number through
 * `CheckIDCardSubmitManager`. Its result, code 13234, opens UploadIdCardSubmitActivity with a
 * patient record built from that result. Every branch ends by passing the code to the base class
 * `OnBack`.
 */
package com.app.ui.activity.account;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.CheckIDCardManager;
import com.app.net.manager.account.CheckIDCardSubmitManager;
import com.app.net.manager.account.ComPatListManager;
import com.app.net.manager.account.UpdateUserManger;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.net.res.registered.CheckIDCardSubmitVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.phone.UploadIdCardSubmitActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.event.MinePagerEvent;
import com.app.ui.event.PatCardEvent;
import com.app.ui.view.dialog.SelectDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.IdCardUtils;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

public class IdentityCardActivity extends NormalActionBar implements SelectDialog.onSubmitClickListenr {
    private SelectDialog selectDialog;
    private UpdateUserManger userManager;
    private CheckIDCardManager checkIDCardManager;
    private CheckIDCardSubmitManager submitManager;

    @BindView(R.id.identity_et)
    EditText identityEt;
    private String id;
    /**
     * The user is read once in `onCreate`. The success branch changes this same object and writes
     * it back with `setUser`.
     */
    private SysPat user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_card);
        setBarColor();
        setBarTvText(1, "完善个人资料");
        setBarBack();
        showLine();
        ButterKnife.bind(this);
        user = baseApplication.getUser_2();
        selectDialog = new SelectDialog(this, R.style.BindingDialog);
        selectDialog.setListenr(this);
        // `submitManager` is created up front. `userManager` is created lazily on first use, in
        // `onViewClicked` or in the 1234 branch.
        submitManager=new CheckIDCardSubmitManager(this);
    }

    @Override
    public void onSubmit1(int type) {
        selectDialog.dismiss();
        // `id` holds the number captured by the last `onViewClicked`. This dialog is shown only
        // from the `ID_CARD_REGISTERED` branch, which answers that request.
        submitManager.setData(id);
        submitManager.request();
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }


    @OnClick(R.id.identity_btn)
    public void onViewClicked() {
        // The number is stored in the field before validation. A later `onSubmit1` or 1234 retry
        // reuses it even if the text field has changed since.
        id = identityEt.getText().toString();
        if (!IdCardUtils.validateCard(id)) {
            ToastUtile.showToast("请输入正确的身份证号码");
            return;
        }
        // The progress dialog is dismissed in the `ID_CARD_REGISTERED`, 1236, success and failure
        // branches. Codes 1234 and 13234, and any unlisted code, leave it showing.
        dialogShow();
        if (userManager==null) {
            userManager = new UpdateUserManger(this);
        }
        // The identity and the supplement flag are both set on the manager before `request()`, so
        // they go out together in one update.
        userManager.setIdentity(user.patId, id);
        userManager.setSupplementStatus();
        userManager.request();
    }

    @Override
    public void OnBack(int code, Object data, String message, String extra) {
        switch (code) {
            case UpdateUserManger.ID_CARD_REGISTERED://该身份证已绑定
                // The whole message, from index 0 to its length, gets the `title_text1` color.
                // `SPAN_EXCLUSIVE_EXCLUSIVE` keeps the span from growing over text inserted at
                // either edge.
                SpannableString string = new SpannableString(getResources().getString(R.string.id_card_registered));
                string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_text1)), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                selectDialog.setData(R.drawable.bindingfail, string, "证件验证", "取消", R.color.colorff, R.color.color_8c);
                selectDialog.show(1);
                dialogDismiss();
                // The server's message is blanked, so the `super.OnBack` call below receives an
                // empty string in place of that text.
                message = "";
                break;
            case 1236:
                dialogDismiss();
                break;
            case BaseManager.WHAT_DEAL_SUCCEED://更新成功
                // Only `patIdcard` is copied from the returned `SysPat` onto the cached user
                // before it is saved.
                SysPat pat = (SysPat) data;
                user.patIdcard = pat.patIdcard;
                baseApplication.setUser(user);
                MinePagerEvent event=new MinePagerEvent(SettingInfoEditActivity.class);
                EventBus.getDefault().post(event);
                PatCardEvent patEvent=new PatCardEvent();
                // This event carries type 2, the user's `sysCommonPatVo`, and
                // `ComPatListManager.class` as its `cls` value.
                patEvent.type=2;
                patEvent.pat=user.sysCommonPatVo;
                patEvent.cls= ComPatListManager.class;
                EventBus.getDefault().post(patEvent);
                dialogDismiss();
                finish();
                break;
            // The 1234 branch resends exactly the update from `onViewClicked`, using the stored
            // `id` and `user.patId`. It does not dismiss the progress dialog.
            case 1234:
                if (userManager==null) {
                    userManager = new UpdateUserManger(this);
                }
                userManager.setIdentity(user.patId, id);
                userManager.setSupplementStatus();
                userManager.request();
                break;
            case BaseManager.WHAT_DEAL_FAILED://更新失败

                dialogDismiss();
                break;
            case 13234:
                // Each identity field of the result is copied into the `compat`-prefixed field of
                // a new `SysCommonPatVo`; `patId` keeps its name. That record, the string "2" and
                // the cached user's mobile are passed to the upload screen.
                submitVo= (CheckIDCardSubmitVo) data;
                SysCommonPatVo vo=new SysCommonPatVo();
                vo.patId=submitVo.patId;
                vo.compatIdcard=submitVo.patIdcard;
                vo.compatMobile=submitVo.patMobile;
                vo.compatName=submitVo.patName;
                ActivityUtile.startActivity(UploadIdCardSubmitActivity.class,
                        vo,"2",user.patMobile);
                break;
        }
        // This runs for every code, after the switch. It passes `message`, which is empty in the
        // registered case, and always an empty `extra`, whatever value came in.
        super.OnBack(code, data, message, "");
    }

    private CheckIDCardSubmitVo submitVo;
}
