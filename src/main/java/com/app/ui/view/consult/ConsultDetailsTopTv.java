/*
 * Sets the header status line of a consultation detail screen as text with a leading icon, through
 * TextViewManager. setTextTop picks a title and an icon per state. For states 1 and 2 it calls
 * chat or video, which write into the title and titleTag fields that setTextTop then reads back. A
 * non-empty consultStatusDescription from the ConsultInfo replaces the computed title. The text is
 * applied only when an icon was chosen.
 */
package com.app.ui.view.consult;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.net.res.consult.ConsultInfo;
import com.app.ui.manager.TextViewManager;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.util.Date;

/*
 * 咨询详情-头部状态
 * */
public class ConsultDetailsTopTv extends TextView {

    public ConsultDetailsTopTv(Context context) {
        super(context);
    }

    public ConsultDetailsTopTv(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConsultDetailsTopTv(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scratch outputs of chat and video, read by setTextTop right after one of them runs, together
     * with titleTag below.
     */
    private String title;

    private int titleTag;

    public void setTextTop(ConsultInfo consultInfo) {
        String title = "";
        int tag = 0;
        switch (consultInfo.getStateNumber()){
            case 0:
                title = "等待付款";
                tag = R.mipmap.pay;
                break;
            case 1:
            case 2:

                // The queue message ("N people ahead") is used only when waitCount is positive and
                // startTime is set. Otherwise the title comes from the type-specific helper.
                if(consultInfo.waitCount > 0 && null != consultInfo.startTime){
                    title = "前方还有" + consultInfo.waitCount + "人，请耐心等待";
                    tag = R.mipmap.pic_plan;
                }else {
                    if (consultInfo.consultType.equals("PIC") || consultInfo.consultType.equals("DOCPIC")) {
                        chat(consultInfo.consultTime, consultInfo.startTime);
                    } else {
                        video(consultInfo.consultTime);
                    }
                    title = this.title;
                    tag = this.titleTag;
                }
                break;
            case 4:
                title = "等待评价";
                tag = R.mipmap.not_access;
                break;
            case 6:
                title = "已评价";
                tag = R.mipmap.access;
                break;
            case -1:
                title = "已取消";
                tag = R.mipmap.cancel;
                break;
            default:
                break;
        }
        String text = consultInfo.consultStatusDescription;
        if(TextUtils.isEmpty(text)){
            text = title;
        }
        // For a state outside the listed cases, tag stays 0, so the view keeps its old text even
        // when a status description is present.
        if(tag != 0 && !TextUtils.isEmpty(text)){
            TextViewManager.setText(this,tag,text,0);
        }
    }

    /**
     * startTime takes priority over consultTime, and when both are null the
     * waiting-for-arrangement text is used. Every branch sets the same icon.
     */
    private void chat(Date consultTime,Date startTime){
        if(null != startTime){
            title = "咨询进行中";
            titleTag = R.mipmap.not_plan;
        }else if(consultTime != null){
            title = "安排时间："+DateUtile.getDateFormat(consultTime, DateUtile.DATA_FORMAT_YMD_HM);
            titleTag = R.mipmap.not_plan;
        }else {
            title = "等待安排咨询时间";
            titleTag = R.mipmap.not_plan;
        }
    }

    private void video(Date consultTime){
        if(consultTime == null){
            titleTag = R.mipmap.not_plan;
            title = "等待安排视频咨询";
        }else {
            Date currentTime = new Date();
            // 提前5分钟
            if(currentTime.getTime() >= consultTime.getTime()-300000L){
                titleTag = R.mipmap.not_plan;
                title = "正在视频中";
            }else {
                titleTag = R.mipmap.not_plan;
                title = "等待视频...";
            }
        }
    }

}
