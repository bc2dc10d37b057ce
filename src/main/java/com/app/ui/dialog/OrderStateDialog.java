/*
 * Shows an order-status dialog whose image, title and texts come from a status type plus optional
 * overrides. Callers choose these through one of the setDialogType overloads, may pass the order
 * with setOrderDate, then call show(), which fills the views. The finish button can open the order
 * detail screen, then notifies an OverDialogListener and closes.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.consult.BookOrderVo;
import com.app.ui.activity.order.MyOrderDetialActivity1;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

/**
 * Description：订单状态
 */
public class OrderStateDialog extends Dialog {
    public static final int ORDER_OVER_TIME=108;
    public static final int ORDER_FAIL=109;
    @BindView(R.id.order_state_iv)
    ImageView orderStateIv;
    @BindView(R.id.order_state_title_tv)
    TextView orderStateTitleTv;
    @BindView(R.id.order_state_content_tv)
    TextView orderStateContentTv;
    @BindView(R.id.roder_explain_tv)
    TextView roderExplainTv;
    /**
     * Both type and orderType use -1 to mean unset. isPayActivity also decides whether the finish
     * button opens the order detail screen.
     */
    private int type = -1;
    private int orderType =-1;
    private boolean isPayActivity=false;
    private Spanned content;
    private BookOrderVo bean;
    private OverDialogListener listener;
    String title;
    public OrderStateDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    /**
     * The shorter overloads leave title and orderType untouched, so values from an earlier
     * five-argument call stay in effect.
     */
    public void setDialogType(int type,boolean isPay) {
        setDialogType(type,isPay,null);
    }

    public void setDialogType(int type,boolean isPay,Spanned spanned) {
        this.type = type;
        this.isPayActivity=isPay;
        this.content=spanned;
    }

    public void setDialogType(int type,boolean isPay,Spanned spanned,String title,int orderType) {
        this.type = type;
        this.isPayActivity=isPay;
        this.content=spanned;
        this.title=title;
        this.orderType=orderType;
    }

    public void setOrderDate(BookOrderVo bean) {
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_state);
        ButterKnife.bind(this);
    }

    /**
     * Settings are applied in a fixed order so later ones win. The ORDER_OVER_TIME defaults come
     * first, then a non-null content replaces the explanation, orderType 0 replaces the content
     * text, and a non-empty title replaces the title. Any type other than -1 or ORDER_OVER_TIME
     * keeps the layout's own image and texts.
     */
    public void inisDialogView() {
        if (this.type == -1) {//关闭
            dismiss();
        }
        if (this.type == ORDER_OVER_TIME) {//挂号中
            orderStateIv.setImageDrawable(this.getContext().getResources().getDrawable(R.mipmap.order_wait));
            orderStateTitleTv.setText("\u6b63\u5728\u6302\u53f7\u4e2d");
            orderStateContentTv.setText("\u5f88\u62b1\u6b49\uff0c\u7531\u4e8e\u533b\u9662\u6570\u636e\u5ef6\u8fdf\uff0c\u60a8\u7684\u6302\u53f7\u6b63\u5728\u52aa\u529b\u63d0\u4ea4\u4e2d...");
            Spanned spanned = StringUtile.getColorHtml(new String[]{"#1A96D5", "#000000"}, new String[]{"\u8bf7\u8010\u5fc3\u7b49\u5f855\u5206\u949f\uff0c\u4e0d\u8981\u91cd\u590d\u6302\u53f7,",
                    "\u6211\u4eec\u4f1a\u5728\u7b2c\u4e00\u65f6\u95f4\u901a\u77e5\u60a8\u6302\u53f7\u7ed3\u679c"
            });
            roderExplainTv.setText(spanned);
        }
        if(content!=null){
            roderExplainTv.setText(content);
        }

        if(orderType==0){
            orderStateContentTv.setText("很抱歉，您的取号失败。如已付款将为您自动退款");
            // The reset means the next call does not apply this text again unless setDialogType
            // sets orderType to 0 once more.
            orderType=-1;
        }
        if(!TextUtils.isEmpty(title)){
            orderStateTitleTv.setText(title);
        }
        if(isPayActivity){
            setCanceledOnTouchOutside(false);
        }

    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() because onCreate, triggered by the first show, binds the views.
        inisDialogView();
    }


    @OnClick(R.id.finish_tv)
    public void onViewClicked() {
        // Opens the detail screen with the stored order before notifying the listener and closing.
        if(isPayActivity){
            ActivityUtile.startActivitySerializable(MyOrderDetialActivity1.class,bean);
        }
        if(listener!=null){
            listener.overDialog();
        }
        dismiss();
    }

    public interface OverDialogListener{
        void overDialog();
    }

    public void setDialogListener(OverDialogListener listener){
        this.listener=listener;
    }
}
