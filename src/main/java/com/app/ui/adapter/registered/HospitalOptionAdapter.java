/*
 * Binds a hospital selection row from a BookHosVo, showing its picture, name, level and address.
 * getExView inflates select_hospital_item once per recycled view and caches the found views in a
 * ViewHolder kept in the view tag. The data comes from mList in AdapterBase.
 */
package com.app.ui.adapter.registered;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.net.res.registered.BookHosVo;
import com.app.ui.adapter.base.AdapterBase;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class HospitalOptionAdapter extends AdapterBase<BookHosVo> {
    private Context context;

    public HospitalOptionAdapter(Context context){
        this.context=context;
    }

    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_hospital_item, null);

            viewHolder.hos_iv = (ImageView) convertView.findViewById(R.id.hos_iv);

            viewHolder.hospital_count = (TextView) convertView.findViewById(R.id.hospital_count);
            viewHolder.hospital_name_tv = (TextView) convertView.findViewById(R.id.hospital_name_tv);
            viewHolder.hospital_level_tv = (TextView) convertView.findViewById(R.id.hospital_level_tv);
            viewHolder.comment_score_tv = (TextView) convertView.findViewById(R.id.comment_score_tv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BookHosVo bookHosVo = mList.get(position);
        // Each text is set only when its field is non-empty, so an empty or null field leaves the
        // TextView unchanged.
        if(!TextUtils.isEmpty(bookHosVo.hosName))viewHolder.hospital_name_tv.setText(bookHosVo.hosName);
        if(!TextUtils.isEmpty(bookHosVo.hosLevel))viewHolder.hospital_level_tv.setText(bookHosVo.hosLevel);
        if(!TextUtils.isEmpty(bookHosVo.hosAddress))viewHolder.comment_score_tv.setText(bookHosVo.hosAddress);
        // A count above zero builds the text "预约量：" plus the number, but the view is set to GONE
        // right after, so the count is not displayed.
        if (bookHosVo.hosBookCount != null && bookHosVo.hosBookCount > 0) {
            viewHolder.hospital_count.setText("预约量："+bookHosVo.hosBookCount);
            viewHolder.hospital_count.setVisibility(View.GONE);
        }
        // Loads hosPic into hos_iv, with hospital_null as the placeholder image.
        ImageLoadingUtile.loading(context, bookHosVo.hosPic, R.drawable.hospital_null, viewHolder.hos_iv);

        return convertView;
    }

    static class ViewHolder {
        ImageView hos_iv;
        TextView  hospital_count,hospital_name_tv,hospital_level_tv,comment_score_tv;

    }

    /**
     * Left empty, so reaching the end of this list triggers nothing here.
     */
    @Override
    protected void onReachBottom() {

    }

}
