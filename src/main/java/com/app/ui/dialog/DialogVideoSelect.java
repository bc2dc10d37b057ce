/*
 * Shows a two-button dialog with an optional title and a message. The setters only store text,
 * colours, message gravity and size, and show() copies them into the bound views. Text can be
 * passed as string resources, as plain strings, or as a Spanned message. Button taps go to an
 * OnDialogVideoClick listener when one is set; otherwise they just dismiss the dialog.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gj.patient.R;

public class DialogVideoSelect extends Dialog {
    @BindView(R.id.select_title_tv)
    TextView selectTitleTv;
    @BindView(R.id.select_count_tv)
    TextView selectCountTv;
    @BindView(R.id.select_right_tv)
    TextView selectRightTv;
    @BindView(R.id.select_left_tv)
    TextView selectLeftTv;

    private String titleTxt;
    private String counntTxt;
    private Spanned counntSpanned;
    private String leftTxt;
    private String rightTxt;
    /**
     * These are opaque ARGB colours. textSize goes to TextView.setTextSize(float), so it is in sp.
     */
    private int leftTxtColour = 0xffff0000;
    private int rightTxtColour = 0xff333333;
    private int msgColour = 0xff999999;
    private int location = Gravity.CENTER;
    private int textSize =15;
    private OnDialogVideoClick onDialogClick;

    public DialogVideoSelect(Context context) {
        super(context, R.style.CommonDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_select);
        ButterKnife.bind(this);
    }

    /**
     * Each resource id is resolved right away through the dialog's context, so every id must name
     * a valid string resource.
     */
    public void setData(@StringRes int titleTxt, @StringRes int counntTxt, @StringRes int leftTxt, @StringRes int rightTxt) {
        Context context = getContext();
        this.titleTxt = context.getString(titleTxt);
        this.counntTxt = context.getString(counntTxt);
        this.leftTxt = context.getString(leftTxt);
        this.rightTxt = context.getString(rightTxt);
    }

    public void setData(String titleTxt, String counntTxt, String leftTxt, String rightTxt) {
        this.titleTxt = titleTxt;
        this.counntTxt = counntTxt;
        this.leftTxt = leftTxt;
        this.rightTxt = rightTxt;
    }

    /**
     * Clearing counntTxt makes the private setData fall back to this Spanned. Call this after
     * either public setData, because those overwrite counntTxt and the plain text would win again.
     */
    public void setContextSpanned(Spanned spanned){
        counntSpanned=spanned;
        counntTxt="";
    }

    public void setMsgGravity(int location){
        this.location=location;
    }

    /**
     * Sets colour, gravity and size together, replacing any gravity set earlier through
     * setMsgGravity.
     */
    public void setMsgColour(int msgColour,int location,int textSize){
        this.msgColour=msgColour;
        this.location=location;
        this.textSize=textSize;
    }

    public void setBtnColour(int leftTxtColour, int rightTxtColour){
        this.leftTxtColour=leftTxtColour;
        this.rightTxtColour=rightTxtColour;
    }

    /**
     * A null or empty title hides the title view with GONE, so it takes no space. An empty message
     * text shows counntSpanned instead, which stays null unless setContextSpanned was called.
     */
    private void setData(){
        selectTitleTv.setText(titleTxt);
        int visibility= TextUtils.isEmpty(titleTxt)?View.GONE:View.VISIBLE;
        selectTitleTv.setVisibility(visibility);
        if(TextUtils.isEmpty(counntTxt)){
            selectCountTv.setText(counntSpanned);
        }else{
            selectCountTv.setText(counntTxt);
        }
        selectCountTv.setTextColor(msgColour);
        selectCountTv.setTextSize(textSize);
        selectCountTv.setGravity(location);
        selectLeftTv.setText(leftTxt);
        selectLeftTv.setTextColor(leftTxtColour);
        selectRightTv.setText(rightTxt);
        selectRightTv.setTextColor(rightTxtColour);
    }

    /**
     * super.show() must come first. The first show runs onCreate, which inflates the layout and
     * binds the views, so filling them earlier would hit null fields.
     */
    @Override
    public void show() {
        super.show();
        setData();
    }

    /**
     * With a listener set, the dialog stays open and the listener decides whether to dismiss it.
     * Without one, either button only closes the dialog.
     */
    @OnClick({R.id.select_right_tv, R.id.select_left_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_right_tv:
                if(onDialogClick!=null){
                    onDialogClick.onDialogVideoRightClick();
                }else{
                    dismiss();
                }
                break;
            case R.id.select_left_tv:
                if(onDialogClick!=null){
                    onDialogClick.onDialogVideoLeftClick();
                }else{
                    dismiss();
                }
                break;
        }
    }

    public void setOnDialogClick(OnDialogVideoClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogVideoClick {
        void onDialogVideoRightClick();

        void onDialogVideoLeftClick();
    }
}
