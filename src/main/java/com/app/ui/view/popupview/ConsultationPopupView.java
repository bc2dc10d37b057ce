/*
 * Notice popup for consultation. The constructor inflates a scrolling text area and two buttons,
 * and creates an InforSingleManager that reports back through OnBack. Showing the popup dims the
 * Activity window to 0.5 and requests the information titled "线上续方须知"; on success its HTML content
 * fills the text view, and on failure the message is toasted. The left button dismisses, the right
 * one reports type 1 to OnSelectListener and dismisses, and dismiss restores the window alpha to
 * 1.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.net.common.RequestBack;
import com.app.net.manager.consult.ConsultRequestManager;
import com.app.net.manager.endoscopecenter.InforSingleManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.doc.SysDoc;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

public class ConsultationPopupView extends PopupWindow implements View.OnClickListener , RequestBack{

    Activity mactivity;
    private View viewAlpha;
    public OnSelectListener onSelectListener;
    private TextView consulContentTv;
    InforSingleManager inforSingleManager;
    private ConsultRequestManager mConsultRequestManager;
    private SysDoc sysDoc;

    public ConsultationPopupView(Activity activity) {
        super();
        View view= LayoutInflater.from(activity).inflate(R.layout.item_consult_show_price2,null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        mactivity=activity;
        consulContentTv = (TextView) view.findViewById(R.id.consul_content_tv);
        consulContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        view.findViewById(R.id.add_left_iv).setOnClickListener(this);
        view.findViewById(R.id.add_right_iv).setOnClickListener(this);
        // Passing this as the callback routes every response of the notice request to OnBack.
        inforSingleManager = new InforSingleManager(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_left_iv:dismiss();break;
            // With no listener set, the right button does nothing and the popup stays open.
            case R.id.add_right_iv :
                if(onSelectListener!=null){
                    onSelectListener.setType(1);
                    dismiss();
                }
                break;
                default:break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(mactivity,1f);
    }

    public void setSelectListener(OnSelectListener listener){
        onSelectListener=listener;
    }

    public void showLocation(Activity activity,View view,int gravity){
        showAtLocation(view,gravity, 0, 0);
        // A null Activity skips the dimming, but the notice is still requested.
        if(activity!=null) {
            mactivity=activity;
            backgroundAlpha(activity,0.5f);
        }
        inforSingleManager.setData("线上续方须知");
        inforSingleManager.request();
    }

    public void show(View parent, int x, int y, Activity activity){
        super.showAsDropDown(parent,x,y);
        // With a null Activity the method returns right after showing, so there is no dimming and
        // no notice request.
        if(activity==null)return;
        // The notice is only requested in the branch that dims the whole window; when viewAlpha is
        // set, only that view is dimmed.
        if(viewAlpha!=null){
            viewAlpha.setAlpha(0.5f);
        }else {
           backgroundAlpha(activity,0.5f);
            inforSingleManager.setData("线上续方须知");
            inforSingleManager.request();
        }
    }

    public void backgroundAlpha(Activity context, float bgAlpha)
    {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }


    @Override
    public void OnBack(int action, Object datas, String msg, String other) {
        switch (action){
            case InforSingleManager.INFOR_FAIL:
                ToastUtile.showToast(msg);
            break;
            case InforSingleManager.INFOR_SUCCESS:
                SysInformation sysInformation = (SysInformation) datas;
                // A null result or empty content leaves the text view as it was.
                if (sysInformation != null && !TextUtils.isEmpty(sysInformation.content))
                    consulContentTv.setText(Html.fromHtml(sysInformation.content));
                break;
        }
    }


    public interface OnSelectListener{
        void setType(int type);
    }
}
