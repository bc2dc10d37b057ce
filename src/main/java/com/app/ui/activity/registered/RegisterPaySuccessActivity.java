/*
 * Shows the result screen after booking or paying, with the text from the "arg0" extra. Whether
 * the "bean1" order extra is present decides both the title and where the commit button leads: the
 * order detail for a booking, otherwise SchoolOrderActivity with the patient from "bean".
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.order.MyOrderDetialActivity1;
import com.app.ui.activity.order.SchoolOrderActivity;
import com.app.utiles.other.ActivityUtile;

import java.io.Serializable;

public class RegisterPaySuccessActivity extends NormalActionBar {
    private String qhmm;
    private TextView qhmmTv;
    private TextView commitTv;
    public SysCommonPatVo pat;
    private BookOrderVo orderVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_pay_success);
        ButterKnife.bind(this);
        pat = (SysCommonPatVo) getObjectExtra("bean");
        orderVo = (BookOrderVo) getObjectExtra("bean1");
        qhmm = getStringExtra("arg0");//取号密码
        if (orderVo != null) {
            setDefaultBar("预约成功");
        } else {
            setDefaultBar("支付成功");
        }
        initCurrView();
    }

    private void initCurrView() {
        qhmmTv = (TextView) findViewById(R.id.qhmm_tv);
        commitTv = (TextView) findViewById(R.id.commit_tv);
        qhmmTv.setText(qhmm);
    }

    @OnClick(R.id.commit_tv)
    @Override
    public void onClick(View v) {
        // super handles the shared action bar clicks; the id check stops commit logic from running
        // for any other view.
        super.onClick(v);
        if (v.getId() == R.id.commit_tv) {
            if(orderVo != null) {
                ActivityUtile.startActivitySerializable(MyOrderDetialActivity1.class, "1", orderVo);
            }
            else {
                ActivityUtile.closeTopActivity(MainActivity.class);
                // The patient from the "bean" extra is the only serializable argument, and it is
                // null when that extra was absent.
                ActivityUtile.startActivity(SchoolOrderActivity.class,null,new Serializable[]{pat});
            }
            // Both branches close this screen, so Back does not return to the confirmation.
            finish();
        }
    }
}
