/*
 * Shared base for both launch screens. initData deletes a file through the application, starts a
 * countdown on a Handler and requests guide images. Each tick rewrites the skip label. When the
 * countdown runs out or the user taps skip, start opens MainActivity and finishes.
 */
package com.app.ui.activity.launch;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.app.net.manager.guide.GuideImgManager;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.utiles.other.ActivityUtile;

public class LaunchBaseActivity extends Activity {

    private StartHandler startHandler;
    TextView countDownTv;
    /**
     * Starting at 4, the ticks show 3, 2 and 1. The tick that reaches 1 calls start, about two
     * seconds after the first tick.
     */
    private int time=4;

    protected void initData(){
        startHandler=new StartHandler();
        ((BaseApplication)getApplication()).deleteFile();
        // The first tick is queued with no delay and writes to countDownTv, so subclasses must
        // assign it before calling initData.
        startHandler.sendEmptyMessage(1);
        GuideImgManager.getInstance().request();
    }

    protected void start(){
        // Dropping the pending tick stops the countdown from calling start again after a tap on
        // skip.
        startHandler.removeMessages(1);
        ActivityUtile.startActivityCommon(MainActivity.class);
        finish();
    }

    class StartHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            countDownTv.setText("跳过:" + time);
            if(time > 1){ //倒计时未结束，一秒后继续，结束后进入MainActivity
                startHandler.sendEmptyMessageDelayed(1,1000);
            }else{
                start();
            }
        }
    }

}
