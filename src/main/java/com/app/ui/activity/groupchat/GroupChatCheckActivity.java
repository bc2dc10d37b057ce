/*
 * Shows the review state of a submission, chosen by the string extra "arg0": "1" means waiting for
 * review and "2" means reviewed. initCurrView sets the title icon and text, the first button's
 * label, the second button's visibility and the bar title for that state. onClick reads the same
 * value to decide what the first button does.
 */
package com.app.ui.activity.groupchat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.manager.TextViewManager;
import com.app.utiles.other.ActivityUtile;

public class GroupChatCheckActivity extends NormalActionBar {

    private TextView checkTitleTv;
    private TextView checkBtn1Tv;
    private TextView checkBtn2Tv;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_check);
        // The state is read before initCurrView because the view setup switches on it.
        type=this.getStringExtra("arg0");
        initCurrView();
    }

    private void initCurrView(){
        checkTitleTv=(TextView) this.findViewById(R.id.check_title_tv);
        checkBtn1Tv=(TextView) this.findViewById(R.id.check_btn_1_tv);
        checkBtn2Tv=(TextView) this.findViewById(R.id.check_btn_2_tv);
        checkBtn1Tv.setOnClickListener(this);
        checkBtn2Tv.setOnClickListener(this);
        switch (type){
            case "1"://待审核
                TextViewManager.setText(checkTitleTv,R.mipmap.order_wait,"已提交，请等待管理员审核",1);
                checkBtn1Tv.setText("前往首页");
                // INVISIBLE rather than GONE keeps the button's space in the layout, so the first
                // button does not shift between the two states.
                checkBtn2Tv.setVisibility(View.INVISIBLE);
                setDefaultBar("待审核");
                break;
            case "2"://已审核
                TextViewManager.setText(checkTitleTv,R.mipmap.has_check_icon,"已审核",1);
                checkBtn1Tv.setText("进入圈子");
                checkBtn2Tv.setVisibility(View.VISIBLE);
                setDefaultBar("已审核");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.check_btn_1_tv:
                switch (type){
                    case "1"://待审核
                        // In the waiting state, the first button calls closeTopActivity with
                        // MainActivity, the same call the second button makes in the reviewed
                        // state.
                        ActivityUtile.closeTopActivity(MainActivity.class);
                        break;
                    case "2"://已审核
                        break;
                }
                break;
            case R.id.check_btn_2_tv:
                ActivityUtile.closeTopActivity(MainActivity.class);
                break;
        }
    }
}
