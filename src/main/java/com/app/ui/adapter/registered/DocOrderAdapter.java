/*
 * Renders schedule slots for booking, each with a time, a fee, a status badge and a click hook.
 * Status 4 is the bookable case, showing the remaining count or a full label, while other statuses
 * map through getFullValue. A plus-slot case can relabel and enable a full slot and show an extra
 * marker. Badge clicks go through OnItemClick to the listener set with setItemClickListenr.
 */
package com.app.ui.adapter.registered;

import android.view.View;
import android.widget.TextView;

import com.app.net.res.registered.BookScheme;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.NumberUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class DocOrderAdapter extends BaseQuickAdapter<BookScheme> {
    
    private ItemClickListenr itemClickListenr;
        
    public DocOrderAdapter(int layoutResId, List<BookScheme> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, BookScheme item) {
        getViewHolderPosition(helper);
        
        helper.setText(R.id.order_time_tv, item.getTime());
        String value = "";
        // The badge starts disabled for every status except 4, and the plus-slot branches below
        // may enable it.
        boolean unable = item.schemeStats != 4;
        if(4 == item.schemeStats){
            // A null or non-positive count counts as full, while 3 remaining shows "余3".
            if(null != item.numUnlock && item.numUnlock > 0){
                value = "余"+item.numUnlock;
            }else{
                value = "已满";
            }
        }else{
            value = getFullValue(item.schemeStats);
        }
        TextView bookTv = helper.getView(R.id.book_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        bookTv.setText("￥"+ NumberUtile.getTwoNum(item.getBookFee()+""));
        numTv.setText(value);
        if(item.schemeStats == 4) {
            numTv.setBackgroundResource(R.drawable.bg_round_blue_r4_tv);
        }else {
            numTv.setBackgroundResource(R.drawable.bg_round_pale_r4_tv);
        }

        // Hidden on each bind because holders are recycled, and only plus-slot rows show it again.
        helper.setGone(R.id.book_yiman_iv, false);

        // Plus slots apply when status 4 has nothing left or when status is 2, in either case only
        // if plusStatus is set; both relabel and enable the badge.
        if (4 == item.schemeStats) {
            if (null == item.numUnlock || item.numUnlock <= 0) {
                if (item.plusStatus) {
                    numTv.setText("加号");
                    numTv.setBackgroundResource(R.drawable.bg_blue_radius_4);
                    numTv.setTextColor(0xff2f83ff);
                    unable = false;
                    helper.setGone(R.id.book_yiman_iv, true);
                }
            }

        }else if(2 == item.schemeStats && item.plusStatus){
            numTv.setText("加号");
            numTv.setBackgroundResource(R.drawable.bg_blue_radius_4);
            numTv.setTextColor(0xff2f83ff);
            unable = false;
            helper.setGone(R.id.book_yiman_iv, true);
        }

        // A disabled view doesn't run its click listener, so only enabled badges reach
        // onitemClick.
        numTv.setEnabled(!unable);
        // A new listener on each bind captures this row's item, so a recycled view reports the
        // slot it currently shows.
        numTv.setOnClickListener(new OnItemClick(item));

        helper.setGone(R.id.order_area_tv, false);
    }
    
    public void setItemClickListenr(ItemClickListenr itemClickListenr) {
        this.itemClickListenr = itemClickListenr;
    }
    
    class OnItemClick implements View.OnClickListener{
        
        BookScheme bookScheme;
        
        public OnItemClick(BookScheme bookScheme) {
            this.bookScheme = bookScheme;
        }
        
        @Override
        public void onClick(View v) {
            // Clicks made before a listener is set are dropped.
            if(null != itemClickListenr){
                itemClickListenr.onitemClick(bookScheme);
            }
        }
    }
    
    public interface ItemClickListenr {
        public void onitemClick(BookScheme bookScheme);
    }
    
    /**
     * Status codes 0 to 4 map to labels, and any other code gives an empty string.
     */
    public String getFullValue(int status) {
        String flagStr  = "";
        if(2 == status) {
            flagStr = "已满";
        }else if(1 == status) {
            flagStr = "停诊";
        }else if(0 == status) {
            flagStr = "无";
        }else if(3 == status) {
            flagStr = "即将";
        }else if(4 == status) {
            flagStr = "预约";
        }
        return flagStr;
    }
}
