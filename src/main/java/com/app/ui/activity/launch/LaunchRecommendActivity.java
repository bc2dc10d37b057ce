/*
 * Launch screen used when a launch image file exists. It decodes that file into the image view,
 * then binds the countdown label as a skip button and starts the shared countdown from the base
 * class.
 */
package com.app.ui.activity.launch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.bean.Constant;
import com.app.utiles.image.ImageUtile;

public class LaunchRecommendActivity extends LaunchBaseActivity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launch_recommen);
		ImageView mImageView = (ImageView) findViewById(R.id.iv);
		mImageView.setImageBitmap(ImageUtile.getBitmapByPath(Constant.getLaunchPath()));
		countDownTv = (TextView) findViewById(R.id.count_down_tv);
		countDownTv.setOnClickListener(this);
		initData();
	}

	@Override
	public void onClick(View v){
		start();
	}

}
