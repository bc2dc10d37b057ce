/*
 * Lists a patient's health-education items by title and opens the news detail screen for the
 * tapped item. Each bind attaches a new click listener that holds the row's adapter position. The
 * listener uses that position to look up the item's id and pass it on as the newId of a
 * SysInformation.
 */
package com.app.ui.adapter.endoscopecenter;

import android.view.View;

import com.app.net.res.Infor.SysInformation;
import com.app.net.res.endoscopecenter.EndoscopeMyHealthInfomation;
import com.app.ui.activity.news.NewsDetailActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class MyEducationAdapter extends BaseQuickAdapter<EndoscopeMyHealthInfomation> {
    public static final int INFORMATION = 1110;
    public static final int ARTICLE = 2220;

    int type = 0;

    public MyEducationAdapter(int type) {
        super(R.layout.item_my_education, new ArrayList<EndoscopeMyHealthInfomation>());
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, EndoscopeMyHealthInfomation item) {
        helper.setText(R.id.name_tv, item.informationTitle);
        if (helper.getAdapterPosition() == getItemCount()) {
            helper.setVisible(R.id.line_v, false);
        }
        // The position is captured when the row is bound, so onClick reads getItem at that
        // position as it was at bind time.
        helper.convertView.setOnClickListener(new MyOnClick(helper.getAdapterPosition()));

    }

    class MyOnClick implements View.OnClickListener {
        int position;

        public MyOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only newId is filled in, and this otherwise empty SysInformation goes to the detail
            // screen through ActivityUtile.startActivitySerializable.
            SysInformation sysInfo = new SysInformation();
            sysInfo.newId = getItem(position).id;
            ActivityUtile.startActivitySerializable(NewsDetailActivity.class, sysInfo);
        }
    }
}
