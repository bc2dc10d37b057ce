/*
 * Message-center button: an icon with a small count badge, both built in code, whose click routes
 * to a screen based on saved login and patient data. The badge stays hidden until a non-zero count
 * is set, and one flag switches the click to a fixed record screen instead.
 */
package com.app.ui.view.msg;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.res.pat.SysPat;
import com.app.ui.activity.account.MsgCenterActivity;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.sickroom.DayRecordActivity;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

public class MsgNumberView extends RelativeLayout implements View.OnClickListener {

    private ImageView msgIv;
    private TextView numText;

    public MsgNumberView(Context context) {
        super(context);
        initView(context);
    }

    public MsgNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MsgNumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        msgIv = new ImageView(context);
        RelativeLayout.LayoutParams prlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 12dp spacing, used for the icon's top and bottom margins and, halved, for the badge's
        // top offset.
        int padding = (int) APKInfo.getInstance().getDIPTOPX(12);
        prlp.setMargins(0, padding, 0, padding);
        msgIv.setLayoutParams(prlp);
        msgIv.setImageResource(R.mipmap.main_msg_icon);

        numText = new TextView(context);
        int maxWidth = (int) APKInfo.getInstance().getDIPTOPX(16);
        RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(maxWidth, maxWidth);
        // The badge is a fixed 16dp square placed 12dp from the left and 6dp from the top, half a
        // margin above the icon's top edge. Because it is added after the icon, it draws over it.
        tlp.setMargins(padding, padding / 2, 0, 0);
        numText.setBackgroundResource(R.drawable.new_hint_bg);
        numText.setGravity(Gravity.CENTER);
        numText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        numText.setTextColor(Color.WHITE);
        numText.setLayoutParams(tlp);

        // Only the icon listens for clicks.
        msgIv.setOnClickListener(this);

        numText.setVisibility(View.GONE);

        addView(msgIv);
        addView(numText);
    }

    public void setImageWhiteColor() {
        msgIv.setImageResource(R.mipmap.main_msg_white_icon);
    }

    /**
     * Zero hides the badge, and any other count, negative included, shows it. The text is capped:
     * 150 shows "99+" and 42 shows "42".
     */
    public void setNumCount(int count) {
        if(count == 0){
            numText.setVisibility(View.GONE);
        }else {
            numText.setVisibility(View.VISIBLE);
        }
        if (count > 99) {
            numText.setText("99+");
        } else {
            numText.setText(String.valueOf(count));
        }
    }

    /**
     * One-way switch; no method clears it, so once set every later click opens the record screen.
     */
    boolean isSurgeryMsg = false;

    public void setSurgeryMsg() {
        isSurgeryMsg = true;
    }

    @Override
    public void onClick(View v) {
        if (isSurgeryMsg) {
            ActivityUtile.startActivityString(DayRecordActivity.class, "" + 1);
            return;
        }
        // With no saved user object, the click shows a login prompt and opens the login screen.
        SysPat bean = (SysPat) DataSave.objectGet(DataSave.PAT_USER);
        if (bean == null) {
            ToastUtile.showToast("请先登录");
            ActivityUtile.startActivityCommon(LoginActivity.class);
        } else {
            // Boolean.valueOf gives false for a missing or non-"true" string, so absent flags lead
            // to the patient card screen. Only when both are true does the message center open;
            // having patients without a default shows a different hint on the same card screen.
            boolean isDefault = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
            boolean have = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));

            if (have) {
                if (isDefault) {
                    ActivityUtile.startActivityCommon(MsgCenterActivity.class);
                } else {
                    ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                    ActivityUtile.startActivityCommon(PatCardsActivity.class);
                }
            } else {
                ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
                ActivityUtile.startActivityCommon(PatCardsActivity.class);
            }
        }
    }
}
