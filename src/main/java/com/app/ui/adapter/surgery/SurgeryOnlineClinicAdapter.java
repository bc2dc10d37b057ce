/*
 * Builds rows for clinic articles in a plain list adapter, reusing recycled row views through a
 * holder stored in each view's tag. Each row shows the title, an author line when a creator name
 * exists, and a cover image with rounded corners and a placeholder.
 */
package com.app.ui.adapter.surgery;

import android.text.TextUtils;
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

public class SurgeryOnlineClinicAdapter extends AbstractBaseAdapter<SysInformation> {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in its tag, set below when it was first
        // inflated; without that setTag this cast would give null.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_surgery_online_clinic, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        SysInformation infor = getItem(position);

        holder.titleTv.setText(infor.title);
        // The text is reset to empty rather than left alone, so a reused row does not keep the
        // previous article's author line.
        if (!TextUtils.isEmpty(infor.creatorName)) {
            holder.authorTv.setText("作者：" + infor.creatorName);
        } else {
            holder.authorTv.setText("");
        }

        ImageLoadingUtile.loadingRectangleRadius(parent.getContext(), infor.imgUrl, R.mipmap.default_msg, holder.knowledgeIv, 6);


        return convertView;
    }

    /**
     * Holds the row's three views, bound once by ButterKnife when the row is inflated, so later
     * binds skip the view lookups.
     */
    static
    class ViewHolder {
        @BindView(R.id.knowledge_iv)
        ImageView knowledgeIv;
        @BindView(R.id.author_tv)
        TextView authorTv;
        @BindView(R.id.title_tv)
        TextView titleTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
