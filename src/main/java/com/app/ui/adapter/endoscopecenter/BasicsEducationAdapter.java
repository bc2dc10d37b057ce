/*
 * Lists endoscope health-information items by their inspection item name. Tapping a row opens
 * BasicsEducationActivity, with that row's item passed as a Serializable extra through
 * ActivityUtile.
 */
package com.app.ui.adapter.endoscopecenter;

import android.view.View;

import com.app.net.res.endoscopecenter.EndoscopeHealthInfomation;
import com.app.ui.activity.endoscopecenter.BasicsEducationActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class BasicsEducationAdapter extends BaseQuickAdapter<EndoscopeHealthInfomation> {

    public BasicsEducationAdapter() {
        super(R.layout.item_basics_education, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, EndoscopeHealthInfomation item) {
        helper.setText(R.id.name_tv, item.inspectionItem);
        // The divider line is hidden when the holder's adapter position equals getItemCount().
        if (helper.getAdapterPosition() == getItemCount()) {
            helper.setVisible(R.id.line_v, false);
        }
        helper.convertView.setOnClickListener(new MyOnClick(helper.getAdapterPosition()));
    }

    class MyOnClick implements View.OnClickListener {

        /**
         * Holds the adapter position captured at bind time; the item itself is looked up with
         * getItem only when the row is clicked.
         */
        int i;

        public MyOnClick(int i){
            this.i =i ;
        }
        @Override
        public void onClick(View v) {

            ActivityUtile.startActivitySerializable(BasicsEducationActivity.class,getItem(i));
        }
    }
}
