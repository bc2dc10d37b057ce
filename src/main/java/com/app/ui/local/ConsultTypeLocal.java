/*
 * Maps consultation codes to the text, icon, color and action buttons shown for a consultation.
 * Type codes such as PIC or VIDEO pick a list title, and status codes pick a status label. Status
 * "2" is split further by step and free-video flag through getStatue2. Each button factory
 * inflates a layout and sets a fixed view id, so one shared click listener can tell the buttons
 * apart by id. initOperation picks up to three of these buttons from the consultation's numeric
 * state and appends them to the given layout.
 */
package com.app.ui.local;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.net.res.consult.ConsultInfo;
import com.gj.patient.R;

public class ConsultTypeLocal {


    /**
     * Unknown codes keep the default, which is the same text PIC returns. A null code throws
     * NullPointerException, because a switch on a String calls hashCode on it.
     */
    public static String getListTitle(String s) {
        String result = "导医分诊";
        switch (s) {
            case "PIC":
                result = "导医分诊";
                break;
            case "VIDEO":
                result = "名医视频";
                break;
            case "DOCVIDEO":
                result = "在线医生视频";
                break;
            case "DOCPIC":
                result = "在线医生图文咨询";
                break;
        }
        return result;
    }

    /**
     * States 1, 2, 3, 5 and any other unlisted number return an empty string, so no status text is
     * shown for them.
     */
    public static String getListStatue(ConsultInfo data) {
        String result = "";
        switch (data.getStateNumber()) {
            case 0:
                result = "待付款";
                break;
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                result = "待评价";
                break;
            case 6:
                result = "已评价";
                break;
            case -1:
                result = "已取消";
                break;
        }
        return result;
    }

    /**
     * Takes the status as a string, unlike getListStatue. Status "2" gets one fixed text here,
     * while getStatue builds a step-based label for it. Unlisted codes give an empty string.
     */
    public static String getTitle(String status) {
        String result = "";
        switch (status) {
            case "0":
                result = "请付款30，医生才能收到您的问题";
                break;
            case "2":
                result = "已付费30，医生已答复，16小时候结束";
                break;
            case "6":
                result = "已评价";
                break;
            case "4":
                result = "待评价";
                break;
            case "-1":
                result = "已取消";
                break;
        }
        return result;
    }

    /**
     * step and isFreeVideo are read only when status is "2". Example: getStatue("2", "0", "0")
     * goes to getStatue2, where step "0" first sets the arranged text and isFreeVideo "0" replaces
     * it with the waiting text that step "1" also returns.
     */
    public static String getStatue(String status, String step, String isFreeVideo) {
        String result = "";
        switch (status) {
            case "0":
                result = "待付款";
                break;
            case "2":
                result = getStatue2(step, isFreeVideo);
                break;
            case "6":
                result = "已评价";
                break;
            case "4":
                result = "待评价";
                break;
            case "-1":
                result = "已取消";
                break;
        }
        return result;
    }

    public static String getStatue2(String step, String isFreeVideo) {
        String result = "";
        switch (step) {
            case "0":
                result = "已安排";
                // isFreeVideo must not be null on this path, or the equals call throws; other
                // steps never read it.
                if (isFreeVideo.equals("0")) {
                    result = "等待安排视频";
                }
                break;
            case "1":
                result = "等待安排视频";
                break;
            case "2":
                result = "医生未回复";
                break;
            case "3":
                result = "您的前方还有3人，请耐心等待";
                break;
        }
        return result;
    }


    /**
     * Returns 0 for an unlisted status, and 0 is not a drawable resource id. For status "2", step
     * "3" picks pic_plan and any other step picks not_plan. A null step throws in that branch.
     */
    public static int getStatueDrawable(String status, String step) {
        int result = 0;
        switch (status) {
            case "0":
                result = R.mipmap.pay;
                break;
            case "2":
                result = step.equals("3") ? R.mipmap.pic_plan : R.mipmap.not_plan;
                break;
            case "4":
                result = R.mipmap.not_access;
                break;
            case "6":
                result = R.mipmap.access;
                break;
            case "-1":
                result = R.mipmap.cancel;
                break;
        }
        return result;
    }

    /**
     * Statuses "2" and "4" share one color, and "6" and "-1" share another. Unlisted codes return
     * 0, which as an ARGB color int is fully transparent.
     */
    public static int getStatueColor(String status, Context mContext) {
        int result = 0;
        switch (status) {
            case "0":
                result = mContext.getResources().getColor(R.color.orange);
                break;
            case "2":
                result = mContext.getResources().getColor(R.color.green_tv);

                break;
            case "4":
                result = mContext.getResources().getColor(R.color.green_tv);
                break;
            case "6":
                result = mContext.getResources().getColor(R.color.color66);
                break;

            case "-1":
                result = mContext.getResources().getColor(R.color.color66);
                break;
        }
        return result;
    }


    public static TextView getPayButton(Context mContext) {
        // Inflating with a null parent drops the root's layout attributes, so the view gets the
        // default layout params of whatever layout it is later added to.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_pay_button, null);
        // This fixed id is what lets a shared click listener recognise the pay button.
        tv.setId(R.id.pay_btn);
        return tv;
    }

    public static TextView getCancelButton(Context mContext) {
        // Sets only the id and text and keeps the look of the generic consult button layout;
        // getAccessButton and getChatNotCanInButton override that look.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_button, null);
        tv.setId(R.id.cancel_application_btn);
        tv.setText("取消申请");
        return tv;
    }

    public static TextView getAccessButton(Context mContext) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_button, null);
        tv.setId(R.id.access_btn);
        tv.setText("评价");
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundResource(R.drawable.bg_round_green_tv);
        return tv;
    }

    public static TextView getUseVideoButton(Context mContext) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_button, null);
        tv.setId(R.id.use_video_btn);
        tv.setText("试用视频");
        return tv;
    }

    public static TextView getAddMessageButton(Context mContext) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_button, null);
        tv.setId(R.id.add_message_btn);
        tv.setText("补充资料");
        return tv;
    }

    public static TextView getReturnMoneyButton(Context mContext) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_button, null);
        tv.setId(R.id.cancel_money_btn);
        tv.setText("退款");
        return tv;
    }

    public static TextView getChatNotCanInButton(Context mContext) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_button, null);
        // Uses the same chat_in_btn id as getChatCanInButton, so a listener cannot tell the two
        // apart by id; only the background and text color set here differ.
        tv.setId(R.id.chat_in_btn);
        tv.setText("进入分诊");
        tv.setBackgroundResource(R.drawable.bg_round_f1_btn);
        tv.setTextColor(mContext.getResources().getColor(R.color.color99));
        return tv;
    }

    public static TextView getChatCanInButton(Context mContext) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_button, null);
        tv.setId(R.id.chat_in_btn);
        tv.setText("进入分诊");
        return tv;
    }

    public static TextView getChatVideoButton(Context mContext) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_button, null);
        tv.setId(R.id.chat_video_btn);
        tv.setText("进入视频");
        return tv;
    }

    /**
     * Adds views without removing existing children, so calling this twice on the same layout
     * shows the buttons twice. Buttons appear in the order tv1, tv2, tv3.
     */
    public static void initOperation(Context mContext, LinearLayout mOperationLayout, ConsultInfo mConsultInfo, View.OnClickListener listener) {
        TextView tv1 = null, tv2 = null, tv3 = null;
        // State 0 gives cancel and pay. States 1 and 2 choose buttons by consult type. State 4
        // gives only the rating button. States -1, 3, 5, 6 and unlisted states add nothing.
        switch (mConsultInfo.getStateNumber()) {
            case -1:
                break;
            case 0:
                tv1 = getCancelButton(mContext);
                tv2 = getPayButton(mContext);
                break;
            case 1:
            case 2:
                // consultType must not be null here. Non-PIC types always get refund and add-info
                // buttons, and get the try-video button only once startTime is set. Example: a
                // VIDEO consultation in state 2 with a null startTime shows two buttons.
                if (mConsultInfo.consultType.equals("PIC")) {
                    tv1 = getCancelButton(mContext);
                    tv2 = getChatCanInButton(mContext);
                } else {
                    if (mConsultInfo.startTime == null) {
                        tv1 = getReturnMoneyButton(mContext);
                        tv2 = getAddMessageButton(mContext);
                    } else {
                        tv1 = getReturnMoneyButton(mContext);
                        tv2 = getAddMessageButton(mContext);
                        tv3 = getUseVideoButton(mContext);
                    }
                }
                break;
            case 3:
                break;
            case 4:
                tv1 = getAccessButton(mContext);
                break;
            case 5:
                break;
            case 6:
                break;
        }
        // Each non-null button is added first and then given the same listener, which can branch
        // on the id its factory set.
        if (tv1 != null) {
            mOperationLayout.addView(tv1);
            tv1.setOnClickListener(listener);
        }
        if (tv2 != null) {
            mOperationLayout.addView(tv2);
            tv2.setOnClickListener(listener);
        }
        if (tv3 != null) {
            mOperationLayout.addView(tv3);
            tv3.setOnClickListener(listener);
        }
    }
}
