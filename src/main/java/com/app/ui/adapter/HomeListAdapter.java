/*
 * Shows home-page information items in a list. Each row has a title, the content text, an image
 * from imgUrl and a divider line. The image is passed to ImageLoadingUtile with a default drawable
 * and a corner radius of 4. Rows are reused through a ViewHolder held in the view tag, and the
 * divider is toggled per position.
 */
package com.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

/**
 * 首页列表信息
 */
public class HomeListAdapter extends AbstractBaseAdapter<SysInformation> {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_msg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SysInformation bean = list.get(position);

        holder.msgTitleTv.setText(bean.title);
        holder.msgTxtTv.setText(bean.content);
        ImageLoadingUtile.loadingRectangleRadius(parent.getContext()
                , bean.imgUrl
                , R.mipmap.default_msg
                , holder.msgIv
                , 4);

        // The divider is hidden only on the last row; with 5 items, position 4 gets GONE. It is
        // set on every bind, so a recycled view that was last before gets its line back.
        int num = 0;
        if (position == list.size() - 1) {
            num = View.GONE;
        } else {
            num = View.VISIBLE;
        }
        holder.lineView.setVisibility(num);
        return convertView;
    }

    /**
     * The holder binds the image, both texts and the divider, so item_home_msg must define all
     * four IDs.
     */
    static class ViewHolder {
        @BindView(R.id.msg_iv)
        ImageView msgIv;
        @BindView(R.id.msg_title_tv)
        TextView msgTitleTv;
        @BindView(R.id.msg_txt_tv)
        TextView msgTxtTv;

        @BindView(R.id.line_view)
        View lineView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
