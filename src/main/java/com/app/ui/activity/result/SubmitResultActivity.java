/*
 * Shows a result screen whose bar title comes from the "arg0" extra and whose icon and message are
 * picked by the "arg1" code. Codes "0" and "1" show modify success or failure. Codes "2" to "4"
 * show a submit-success icon. Only codes "3" and "4" reveal the back button, and its click is
 * handled in onClick.
 */
package com.app.ui.activity.result;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.other.ActivityUtile;

/**
 * 提交界面
 */
public class SubmitResultActivity extends NormalActionBar
{
    private ImageView submitResultIv;
    private TextView  submitResultTv;
    private TextView  submitBackTv;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before setDefaultBar and initCurrView, because both look up views
        // in it.
        setContentView(R.layout.activity_result_submit);
        setDefaultBar(getStringExtra("arg0"));
        initCurrView();
    }

    private void initCurrView()
    {
        submitResultIv = (ImageView) findViewById(R.id.submit_result_iv);
        submitResultTv = (TextView) findViewById(R.id.submit_result_tv);
        submitBackTv = (TextView) findViewById(R.id.submit_back_tv);
        // The button is hidden by default, so only codes "3" and "4" can lead to onClick.
        submitBackTv.setOnClickListener(this);
        submitBackTv.setVisibility(View.GONE);
        // The "arg1" extra must be present, since a switch on a null String throws
        // NullPointerException. An unmatched code leaves the layout's own icon and text in place.
        switch (getStringExtra("arg1")){
            case "0":
                submitResultIv.setImageDrawable(getResources().getDrawable(R.mipmap.update_succ_icon));
                submitResultTv.setText("修改成功");
                break;
            case "1":
                submitResultIv.setImageDrawable(getResources().getDrawable(R.mipmap.update_fail_icon));
                submitResultTv.setText("修改失败");
                break;
            // Codes "2" and "3" show the same icon and text; "3" differs only by also showing the
            // back button.
            case "2":
                submitResultIv.setImageDrawable(getResources().getDrawable(R.mipmap.submit_succ_icon));
                submitResultTv.setText("提交成功");
                break;
            case "3":
                submitResultIv.setImageDrawable(getResources().getDrawable(R.mipmap.submit_succ_icon));
                submitResultTv.setText("提交成功");
                submitBackTv.setVisibility(View.VISIBLE);
                break;
            case "4":
                submitResultIv.setImageDrawable(getResources().getDrawable(R.mipmap.submit_succ_icon));
                // Code "4" takes its message text from the "arg2" extra instead of a fixed string.
                String contect = getStringExtra("arg2");
                submitResultTv.setText(contect);
                submitBackTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, so any bar clicks it deals with still work.
        super.onClick(v);
        switch (v.getId()){
            case R.id.submit_back_tv:
                // Passes MainActivity as the class argument to the shared close helper.
                ActivityUtile.closeTopActivity(MainActivity.class);
                break;
        }
    }
}
