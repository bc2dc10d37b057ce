/*
 * Launch screen: it shows a stored launch image if the file exists and runs a countdown driven by
 * StartHandler messages. It then opens MainActivity when DataSave's GUIDANCE flag is "true", or
 * GuidanceActivity otherwise. The countdown and a tap both end in start(), which cancels pending
 * ticks first and returns early once the activity is finishing, so the next screen opens only
 * once.
 */
package com.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.net.manager.guide.GuideImgManager;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.bean.Constant;
import com.app.utiles.image.ImageUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.gj.patient.R;

import java.io.File;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 启动页：显示启动图与倒计时，可点击跳过；首次启动进入引导页，否则进入主页
 */
public class StartActivity extends BaseActivity {

    @BindView(R.id.guide_iv)
    ImageView guideIv;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;

    private StartHandler startHandler;
    private int time = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        String imgPath = Constant.getLaunchPath();
        if (new File(imgPath).exists()) { //本地存在启动图图片 使用启动图片作为内容
            guideIv.setImageBitmap(ImageUtile.getBitmapByPath(imgPath));
        }
        startHandler = new StartHandler();
        baseApplication.deleteFile();
        // The first tick runs at once: time goes from 4 to 3 and shows 跳过:3, then to 2 after one
        // second, then to 1 after another second, which calls start(). That is about two seconds
        // in all.
        startHandler.sendEmptyMessage(1);
        GuideImgManager.getInstance().request();
    }

    public void onViewClicked() {
        start();
    }

    private void start() {
        startHandler.removeMessages(1);
        // A second call, made after finish(), stops here.
        if (isFinishing()) {
            return;
        }
        if ("true".equals(DataSave.stringGet(DataSave.GUIDANCE))) {
            ActivityUtile.startActivityCommon(MainActivity.class);
        } else {
            ActivityUtile.startActivityCommon(GuidanceActivity.class);
        }
        finish();
    }

    class StartHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            countDownTv.setText("跳过:" + time);
            if (time > 1) { //倒计时未结束，一秒后继续
                startHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                start();
            }
        }
    }
}
