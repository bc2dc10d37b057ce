/*
 * Handles a push payload passed in the launching intent's "data" extra. It parses the JSON into a
 * PushVo and drops it if parsing fails, no user is logged in, or the push targets another patient.
 * Otherwise it either calls ActivityUtile.closeTopActivity with MainActivity and the alert text,
 * or passes the payload to InformManager as offline data.
 */
package com.app.ui.getui;

import android.app.Activity;
import android.os.Bundle;

import com.app.net.res.pat.SysPat;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.notification.InformManager;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.Json;

public class PushReceiveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPushData();
        // finish is called right after the synchronous handling, so the activity closes at the end
        // of onCreate.
        finish();
    }


    private void onPushData() {
        String data = getIntent().getStringExtra("data");
        DLog.e("PushService：示例_患者 离线", "推送透传数据/n" + data);
        PushVo pushVo = Json.json2Obj(data, PushVo.class);
        if (null == pushVo) {
            DLog.e("PushService：示例_患者", "推送透传数据(解析失败)");
            return;//解析失败
        }
        SysPat user = ((BaseApplication) getApplicationContext()).getUser_2();
        if (null == user) {
            DLog.e("PushService：示例_患者", "推送透传数据(未登录)");
            return;//未登录
        }
        // Pushes of type "S1" pass for any logged-in user; other types need userId to equal patId.
        // For example, patId "7", userId "9" and type "S2" is dropped.
        if (!user.patId.equals(pushVo.userId) && !pushVo.type.equals("S1")) {
            DLog.e("PushService：示例_患者", "推送透传数据(非本用户的推送)\npatId:" + user.patId + " userId:" + pushVo.userId);
            return;//非本用户的推送
        }
        boolean isExit = pushVo.getExit();
        if (isExit) {
            ActivityUtile.closeTopActivity(MainActivity.class, "2", pushVo.alertBody);
        } else {
            InformManager.getInstance(this).setOfflineData(pushVo);
        }
    }


}
