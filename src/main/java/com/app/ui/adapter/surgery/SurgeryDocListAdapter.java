/*
 * Fills each row of a surgery doctor list with the doctor's round avatar, type name, name,
 * department and title, and the consult button label taken from the item.
 */
package com.app.ui.adapter.surgery;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class SurgeryDocListAdapter extends BaseQuickAdapter<SysDoc> {
    public SurgeryDocListAdapter() {
        super(R.layout.item_surgery_doc_list, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysDoc item) {
        super.convert(helper, item);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.drawable.default_head_doc,
                (ImageView) helper.getView(R.id.doc_avatar_iv));

        helper.setText(R.id.doc_type_tv, item.getTypeName());
        // The hint shows only when docType is exactly "DOC"; a null docType hides it.
        helper.setVisible(R.id.doc_hint_tv, "DOC".equals(item.docType));
        helper.setText(R.id.doc_name_tv, item.docName);
        helper.setText(R.id.doc_info_tv, item.docDeptName + " " + item.docTitle);
        helper.setText(R.id.consult_btn_tv, item.getBtnName());
        // Hides the divider on the last row: with 3 items, positions 0 and 1 show it and position
        // 2 does not.
        helper.setVisible(R.id.line_view, helper.getLayoutPosition() < getItemCount() - 1);
    }
}
