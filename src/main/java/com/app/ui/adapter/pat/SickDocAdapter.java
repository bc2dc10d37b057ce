/*
 * Single-select doctor list: each row shows a circular avatar, name, department with title, and
 * hospital. The selected row gets the select background. optionIndex holds the selection: a click
 * sets it, and selectDoc can also set it from a doctor matched by docId. getSelectDoc returns the
 * item at optionIndex.
 */
package com.app.ui.adapter.pat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class SickDocAdapter extends AbstractBaseAdapter<SysDoc> {

    /**
     * Starts at 0, so the first doctor is selected until a click or a selectDoc call changes it.
     */
    private int optionIndex = 0;

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sick_doc_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SysDoc sysDoc = list.get(position);
        // Loads the avatar as a circle, using default_head_doc as the fallback image.
        ImageLoadingUtile.loadingCircle(convertView.getContext(), sysDoc.docAvatar, R.drawable.default_head_doc, holder.docIconIv);
        holder.docItemLl.setOnClickListener(new OnClick(position));
        holder.docNameTv.setText(sysDoc.docName);
        // The department and the title are separated by two spaces.
        holder.docDeptandtitleTv.setText(sysDoc.docDeptName + "  " + sysDoc.docTitle);
        holder.docHosTv.setText(sysDoc.docHosName);
        // Both backgrounds are set explicitly, so recycled rows never keep a stale highlight.
        int resDefaultSelect = optionIndex == position ? R.drawable.sick_pat_select
                : R.drawable.sick_pat_unselect;
        holder.docItemLl.setBackgroundResource(resDefaultSelect);
        return convertView;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.doc_icon_iv)
        ImageView docIconIv;
        @BindView(R.id.doc_name_tv)
        TextView docNameTv;
        @BindView(R.id.doc_deptandtitle_tv)
        TextView docDeptandtitleTv;
        @BindView(R.id.doc_hos_tv)
        TextView docHosTv;
        @BindView(R.id.doc_item_ll)
        LinearLayout docItemLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点击高亮
     */
    public class OnClick implements View.OnClickListener {
        private int index;

        public OnClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            optionIndex = index;
            // A full redraw moves the highlight from the old row to the new one.
            notifyDataSetChanged();
        }
    }

    public void selectDoc(SysDoc sysDoc) {
        // A null argument returns without any change or redraw.
        if (sysDoc == null) return;
        // The loop does not break, so when docIds repeat the last match wins. If nothing matches,
        // the previous selection stays and the list is only redrawn. Each item's docId must be
        // non-null, or equals throws.
        for (int i = 0; i < getCount(); i++) {
            SysDoc sysDoc1 = getItem(i);
            if (sysDoc1.docId.equals(sysDoc.docId)) {
                optionIndex = i;
            }
        }
        notifyDataSetChanged();
    }

    public SysDoc getSelectDoc() {
        // Returns whatever sits at optionIndex, which is the first item when nothing has been
        // chosen.
        return getItem(optionIndex);
    }
}
