/*
 * Shows doctor cards from SysDoc items with name, round avatar, title and hospital, and registers
 * clicks on each card's go_zixun_tv. The list is capped at four cards until setLook(true) lifts
 * the cap.
 */
package com.app.ui.adapter.doc;

import android.widget.ImageView;

import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class EndoscopeCenterNurseAdapter extends BaseQuickAdapter<SysDoc> {

    boolean look = false;

    public EndoscopeCenterNurseAdapter() {
        super(R.layout.item_endoscope_center_nurse, new ArrayList<SysDoc>());
    }

    /**
     * Only stores the flag and triggers no refresh itself.
     */
    public void setLook(boolean look) {
        this.look = look;
    }

    @Override protected void convert(BaseViewHolder helper, SysDoc item) {
        helper.setText(R.id.doc_name_tv, item.docName);
        ImageView docAvatar = helper.getView(R.id.doc_avatar_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.drawable.default_head_doc,
            docAvatar);
        helper.setText(R.id.doc_title_tv, item.docTitle);
        helper.setText(R.id.doc_hos_tv, item.docHosName);
        // Taps on this view are routed to the adapter's child-click listener rather than the
        // whole-item click.
        helper.addOnClickListener(R.id.go_zixun_tv);
    }

    @Override public int getItemCount() {
        if (look) {
            return super.getItemCount();
        }
        // With look false, seven items report a count of 4 and three items report 3.
        return getData().size() > 4.0 ? 4 : super.getItemCount();
    }
}
