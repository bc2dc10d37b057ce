/*
 * Shows and wires the bottom action buttons of a consultation detail screen, based on the
 * consultation's state number and, for states 1 and 2, its consult type. setBtnsShow chooses the
 * buttons for each state. Picture types "PIC" and "DOCPIC" go through chatType, and every other
 * type goes through videoType. Every button found here gets the same click listener, so the caller
 * has to tell them apart by view id. Apart from chatType hiding the cancel button again, these
 * methods only turn buttons on. setRestGong, which hides all eight buttons, is what clears buttons
 * left over from an earlier state.
 */
package com.app.ui.view.consult;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.net.res.consult.ConsultInfo;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.util.Date;

/*
 * 咨询详情-底部按钮
 * */
public class ConsultBtnsLl extends LinearLayout{

    public ConsultBtnsLl(Context context) {
        super(context);
    }

    public ConsultBtnsLl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConsultBtnsLl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Behavior by state: state 0 shows cancel and pay. States 1 and 2 pick buttons by consult
     * type. State 4 shows evaluate. State 6 hides this whole layout. State -1 and any other value
     * leave every view as it was.
     */
    public void setBtnsShow(ConsultInfo consultInfo, OnClickListener clickListener) {
        int tag = consultInfo.getStateNumber();
        switch (tag) {
            case 0:
                TextView waitCancelTextView = (TextView) findViewById(R.id.pat_cancel_tv);
                waitCancelTextView.setVisibility(View.VISIBLE);
                waitCancelTextView.setOnClickListener(clickListener);
                TextView waitPayTextView = (TextView) findViewById(R.id.pat_pay_tv);
                waitPayTextView.setVisibility(View.VISIBLE);
                waitPayTextView.setOnClickListener(clickListener);
                break;
            case 1:
            case 2:
                // consultType is dereferenced directly, so it must be non-null whenever the state
                // is 1 or 2.
                if(consultInfo.consultType.equals("PIC") || consultInfo.consultType.equals("DOCPIC")){
                    chatType(consultInfo.assId, clickListener);
                }else {
                    videoType(consultInfo.consultTime, clickListener);
                }
                break;
            case 4:
                TextView commonTextView = (TextView) findViewById(R.id.pat_evaluate_tv);
                commonTextView.setVisibility(View.VISIBLE);
                commonTextView.setOnClickListener(clickListener);
                break;
            case 6:
                // This hides the whole button bar rather than single buttons, and nothing in this
                // class makes it visible again.
                setVisibility(View.GONE);
                break;
            case -1:
                break;
            default:
                break;
        }
    }

    public void setRestGong(){
        findViewById(R.id.pat_evaluate_tv).setVisibility(View.GONE);
        findViewById(R.id.pat_cancel_tv).setVisibility(View.GONE);
        findViewById(R.id.pat_pay_tv).setVisibility(View.GONE);
        findViewById(R.id.pat_refund_tv).setVisibility(View.GONE);
        findViewById(R.id.pat_supply_tv).setVisibility(View.GONE);
        findViewById(R.id.pat_video_tv).setVisibility(View.GONE);
        findViewById(R.id.pat_chat_tv).setVisibility(View.GONE);
        findViewById(R.id.pat_compele_tv).setVisibility(View.GONE);
    }

    /**
     * The cancel button is shown first in both cases. When assId is empty, the chat button gets
     * Color.GRAY text and the bg_round_f1_btn background. When assId is non-empty, the cancel
     * button is hidden again and the chat button gets 0xff999999 text and the bordered background.
     * The listener is attached in both branches.
     */
    private void chatType(String assId, OnClickListener clickListener){
        TextView refundhTextView = (TextView) findViewById(R.id.pat_cancel_tv);
        refundhTextView.setVisibility(View.VISIBLE);
        refundhTextView.setOnClickListener(clickListener);

        TextView chatTextView = (TextView) findViewById(R.id.pat_chat_tv);
        chatTextView.setVisibility(View.VISIBLE);
        if(TextUtils.isEmpty(assId)){
            chatTextView.setTextColor(Color.GRAY);
            chatTextView.setBackgroundResource(R.drawable.bg_round_f1_btn);
            chatTextView.setOnClickListener(clickListener);
        }else {
            refundhTextView.setVisibility(View.GONE);

            chatTextView.setTextColor(0xff999999);
            chatTextView.setBackgroundResource(R.drawable.bg_6_border);
            chatTextView.setOnClickListener(clickListener);
        }

    }

    /**
     * The date goes to DateUtile.isOver3Hour before any null check, so what a null date does at
     * that point depends on that helper. If the helper returns true, the refund button is shown;
     * otherwise the complete button is shown.
     */
    private void videoType(Date date, OnClickListener clickListener){
        TextView refundhTextView = (TextView) findViewById(R.id.pat_refund_tv);
        TextView commentTextView = (TextView) findViewById(R.id.pat_compele_tv);
        if(DateUtile.isOver3Hour(date)){
            refundhTextView.setVisibility(View.VISIBLE);
            refundhTextView.setOnClickListener(clickListener);
        }else {
            commentTextView.setVisibility(View.VISIBLE);
            commentTextView.setOnClickListener(clickListener);
        }

        // The supply button is shown in both branches. A non-null date adds only the video button.
        if(null != date){
            TextView suuplyTextView = (TextView) findViewById(R.id.pat_supply_tv);
            suuplyTextView.setVisibility(View.VISIBLE);
            suuplyTextView.setOnClickListener(clickListener);

            TextView videoTextView = (TextView) findViewById(R.id.pat_video_tv);
            videoTextView.setVisibility(View.VISIBLE);
            videoTextView.setOnClickListener(clickListener);
        }else {
            TextView suuplyTextView = (TextView) findViewById(R.id.pat_supply_tv);
            suuplyTextView.setVisibility(View.VISIBLE);
            suuplyTextView.setOnClickListener(clickListener);
        }
    }

}
