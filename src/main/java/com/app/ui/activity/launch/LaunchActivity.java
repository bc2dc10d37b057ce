/*
 * Decides which launch screen to show. If a launch image file exists at Constant.getLaunchPath(),
 * it opens the image screen, otherwise the default one. It then finishes itself, so Back from the
 * next screen does not return here.
 */
package com.app.ui.activity.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ui.bean.Constant;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

import java.io.File;

public class LaunchActivity extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		String imgPath = Constant.getLaunchPath();
		DLog.e("启动", "path:" + imgPath);
		if(new File(imgPath).exists()){ //本地存在启动图图片 使用启动图片作为内容
			ActivityUtile.startActivityCommon(LaunchRecommendActivity.class);
		}else{
			ActivityUtile.startActivityCommon(LaunchDefaultActivity.class);
		}
		finish();
	}
}
