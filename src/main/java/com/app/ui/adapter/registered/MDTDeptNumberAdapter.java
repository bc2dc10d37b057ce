/*
 * Lists the time slots of one multi-discipline booking, one BookScheme per row, each with its
 * time, a status tag and a fee. The fee is one shared value given through setPrice, so every row
 * shows the same price. Rows are recycled through a ButterKnife ViewHolder over item_doc_number.
 */
package com.app.ui.adapter.registered;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.registered.BookScheme;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.other.NumberUtile;
import com.gj.patient.R;

/**
 * 就诊时间分时段
 */

public class MDTDeptNumberAdapter  extends AbstractBaseAdapter<BookScheme> {

    /**
     * Kept as a string and passed to NumberUtile.getTwoNum on every bind. setPrice should be
     * called before the rows are shown.
     */
    String deadprice;//就诊的价格
    /**
     * 设置 就诊的价格
     * @param price
     */
    public void setPrice(String price) {
        this.deadprice = price;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if(convertView==null){
            // Inflates through the parent's context because this adapter holds no Context of its
            // own.
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doc_number,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        BookScheme bookSchemeHead=list.get(position);
        viewHolder.timeTv.setText(bookSchemeHead.getTime());

        // The pale background is the default. Only status 4 with a positive numUnlock switches to
        // blue, and every tag uses white text on either background.
        int fillColor=R.drawable.bg_round_pale_r4_tv;

        // For example, status 4 with numUnlock 2 shows "余2" on blue. Status 4 with 0 or null shows
        // "已满" on the pale background, and any other status takes its label from getStateText.
        if(4 ==bookSchemeHead .schemeStats){
            if ( bookSchemeHead.numUnlock != null && bookSchemeHead.numUnlock > 0) {
                viewHolder.tagTv.setText("余" + bookSchemeHead.numUnlock);
                fillColor = R.drawable.bg_round_blue_r4_tv;
            } else {
                viewHolder.tagTv.setText("已满");
            }
        }else {
            viewHolder.tagTv.setText(getStateText(bookSchemeHead));
        }


        viewHolder.tagTv.setTextColor(Color.WHITE);
        viewHolder.tagTv.setBackgroundResource(fillColor);

        viewHolder.priceTv.setText("¥"+ NumberUtile.getTwoNum(deadprice));

        return convertView;
    }

    /**
     * Maps schemeStats 0 to 4 to their labels. Any other value returns "".
     */
    public String getStateText(BookScheme bookSchemeHead ){
        String infoMsg="";
        int stat=bookSchemeHead.schemeStats;
        switch (stat){
            case 0:
                infoMsg="无";
                break;
            case 1:
                infoMsg="停诊";
                break;
            case 2:
                infoMsg="已满";
                break;
            case 3:
                infoMsg="即将";
                break;
            case 4:
                infoMsg="预约";
                break;
        }
        return infoMsg;
    }

    static class ViewHolder {
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.tag_tv)
        TextView tagTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        ViewHolder (View view) {
            ButterKnife.bind(this, view);
        }
    }

}
