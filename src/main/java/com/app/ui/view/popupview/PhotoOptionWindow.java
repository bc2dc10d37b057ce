/*
 * Bottom sheet with two media options whose labels and result codes depend on a type fixed at
 * construction: 1 means upload and 2 means shoot. A tap closes the window. If the inherited
 * onPopupBackListener is set, the tap also reports one code from 1 to 4 through onPopupBack. show
 * anchors the window to the bottom of the activity's content view.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.ui.view.popupview.base.BasePopupWindow;
import com.gj.patient.R;

/**
 * 照片选择
 */
public class PhotoOptionWindow extends BasePopupWindow {
    /**
     * If onCreate runs inside super(activity), these fields must keep having no initializers,
     * since Java would apply an initializer after super returns and wipe the views found there.
     */
    private TextView option1Tv, option2Tv, cancelTv;
    //1上传,2拍摄
    private int type;

    /**
     * @param activity 上下文
     * @param type     类型    1上传照片/视频,2拍摄照片/视频
     */
    public PhotoOptionWindow(Activity activity, int type) {
        super(activity);
        this.type = type;
        // Needs option1Tv and option2Tv to be found by the time super returns. Any type other than
        // 1 or 2 leaves the layout's own labels.
        switch (type) {
            case 1: //上传
                option1Tv.setText("上传照片");
                option2Tv.setText("上传视频");
                break;
            case 2: //拍摄
                option1Tv.setText("拍摄照片");
                option2Tv.setText("拍摄视频");
                break;
        }
    }


    @Override
    protected void onCreate() {
        setPopupWindowView(R.layout.popup_photo_option);
        option1Tv = (TextView) findViewById(R.id.option_1_tv);
        option2Tv = (TextView) findViewById(R.id.option_2_tv);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        option1Tv.setOnClickListener(this);
        option2Tv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Closes before the listener check, so the window dismisses even when nobody listens or
        // cancel was tapped.
        dismiss();
        if (onPopupBackListener == null) return;
        // The code is derived from type plus button: type 1 gives 1 for photo and 2 for video, and
        // type 2 gives 3 and 4. Cancel, or an unknown type, sends nothing.
        switch (type) {
            case 1: //上传
                switch (v.getId()) {
                    case R.id.option_1_tv://上传照片
                        onPopupBackListener.onPopupBack(0, 1, null);
                        break;
                    case R.id.option_2_tv://上传视频
                        onPopupBackListener.onPopupBack(0, 2, null);
                        break;
                }
                break;
            case 2: //拍摄
                switch (v.getId()) {
                    case R.id.option_1_tv://拍摄照片
                        onPopupBackListener.onPopupBack(0, 3, null);
                        break;
                    case R.id.option_2_tv: //拍摄视频
                        onPopupBackListener.onPopupBack(0, 4, null);
                        break;
                }
                break;
        }
    }

    public void show() {
        showLocation(activity.findViewById(android.R.id.content), Gravity.BOTTOM);
    }

}
