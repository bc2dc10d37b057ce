/*
 * Popup offering three consultation types. The buttons xsys_iv, zjky_iv and zjkd_iv report types
 * 1, 2 and 3 to OnSelectListener, and close_iv dismisses. showAtLocation dims the constructor's
 * Activity, while show dims either a view or a passed Activity. This class sets no dismiss
 * listener, so resetting the alpha after dismissal happens outside it.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.gj.patient.R;

public class OnlineConsultationPopupView extends PopupWindow implements View.OnClickListener{

    Activity mactivity;
    private View viewAlpha;
    public OnSelectListener onSelectListener;


    public OnlineConsultationPopupView(Activity activity) {
        super();
        View view= LayoutInflater.from(activity).inflate(R.layout.pop_xswz_three_type,null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        mactivity=activity;

        view.findViewById(R.id.close_iv).setOnClickListener(this);
        view.findViewById(R.id.xsys_iv).setOnClickListener(this);
        view.findViewById(R.id.zjky_iv).setOnClickListener(this);
        view.findViewById(R.id.zjkd_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:dismiss();break;
            // Choosing a type leaves the popup open; dismissing is up to the listener.
            case R.id.xsys_iv :
                // With no listener set, the tap is ignored.
                if(onSelectListener==null) break;
                onSelectListener.setType(1);
                break;
            case R.id.zjky_iv:
                if(onSelectListener==null) break;
                onSelectListener.setType(2);
                break;
            case R.id.zjkd_iv:
                if(onSelectListener==null) break;
                onSelectListener.setType(3);
                break;
            default:
                break;
        }
    }


    public void setSelectListener(OnSelectListener listener){
        onSelectListener=listener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the Activity given to the constructor, not one passed by the caller.
        super.showAtLocation(parent, gravity, x, y);
        // Dims to 0.3 here, while show dims to 0.5.
        backgroundAlpha(mactivity,0.3f);
    }

    public void show(View parent, int x, int y, Activity activity){
        super.showAsDropDown(parent,x,y);
        // A null Activity shows the popup without any dimming.
        if(activity==null)return;
        if(viewAlpha!=null){
            viewAlpha.setAlpha(0.5f);
        }else {
            backgroundAlpha(activity,0.5f);
        }
    }

    /**
     * Sets the alpha of the whole Activity window: 1 is fully opaque, and lower values make that
     * window translucent, which reads as dimming behind the popup.
     */
    public void backgroundAlpha(Activity context, float bgAlpha)
    {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    public interface OnSelectListener{
        void setType(int type);
    }
}
