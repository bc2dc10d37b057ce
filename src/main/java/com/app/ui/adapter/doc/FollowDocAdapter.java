/*
 * Lists followed doctors: each FollowDocpatVo position shows its nested sysDoc's name, title,
 * hospital, department and round avatar in an item_follow_doc row. Views are reused through a
 * ViewHolder kept in the tag.
 */
package com.app.ui.adapter.doc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.doc.FollowDocpatVo;
import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class FollowDocAdapter extends AbstractBaseAdapter<FollowDocpatVo> {

    /**
     * Used only for avatar loading. It is set only by the one-argument constructor, so the
     * no-argument one leaves it null.
     */
    private Context context;

    public FollowDocAdapter() {
        super();
    }

    public FollowDocAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A reused view already carries its bound ViewHolder in its tag. A new one is inflated
        // without attaching and tagged with a fresh holder.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_follow_doc, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Reads the inherited list field directly and binds only the nested sysDoc, not the
        // wrapper's own fields.
        SysDoc item = list.get(position).sysDoc;
        holder.docNameTv.setText(item.docName);
        holder.docTitleTv.setText(item.docTitle);
        holder.docHospitalTv.setText(item.docHosName);
        holder.docDepartmentTv.setText(item.docDeptName);
        ImageLoadingUtile.loadingCircle(context, item.docAvatar, R.mipmap.default_head_doc,
            holder.docAvatarIv);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.doc_avatar_iv) ImageView docAvatarIv;
        @BindView(R.id.doc_name_tv) TextView docNameTv;
        @BindView(R.id.doc_title_tv) TextView docTitleTv;
        @BindView(R.id.doc_hospital_tv) TextView docHospitalTv;
        @BindView(R.id.doc_department_tv) TextView docDepartmentTv;
        @BindView(R.id.right_arrow_iv) ImageView rightArrowIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
