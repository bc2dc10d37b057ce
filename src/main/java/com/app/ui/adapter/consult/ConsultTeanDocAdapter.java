/*
 * Fills a list of team doctors (avatar and name) that shows at most four members until asked to
 * expand. When setNewData gets more than four members it keeps the whole list in the data field
 * and hands the adapter only the first four; setShowData later switches between that full list and
 * its first four. Tapping a row opens DocCardActivity for that member's doctor.
 */
package com.app.ui.adapter.consult;

import android.view.View;
import android.widget.ImageView;

import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamMemberVo;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class ConsultTeanDocAdapter extends BaseQuickAdapter<TeamMemberVo> {
    /**
     * Full member list. It is only replaced when setNewData gets more than four items, so
     * setShowData has something to expand only after such a call.
     */
    private List<TeamMemberVo> data = new ArrayList<>();

    public ConsultTeanDocAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    /**
     * Lists of four or fewer, and null or empty input, go to the base adapter unchanged. A list of
     * six stores all six and shows subList(0, 4), a view backed by the caller's list.
     */
    @Override
    public void setNewData(List<TeamMemberVo> data) {

        if (data != null && data.size() != 0) {
            if (data.size() > 4){
                this.data = data;
                super.setNewData(data.subList(0, 4));
            } else {
                super.setNewData(data);
            }

        } else {
            super.setNewData(data);
        }
    }

    /**
     * Type 1 shows the whole stored list and type 2 goes back to its first four; other values only
     * refresh. The early return also skips the refresh, and because the field is only ever set to
     * lists of more than four, subList(0, 4) stays in range.
     */
    public void setShowData(int type) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (type == 1) {
            super.setNewData(data);
        }

        if (type == 2) {
            super.setNewData(data.subList(0, 4));
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberVo item) {
        ImageView docIv = (ImageView) helper.getView(R.id.doc_image_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.mipmap.default_head_pat_man, docIv);
        helper.setText(R.id.doc_name_tv, item.docName);
        // The position is fixed when the row is bound and is read back through getData() on click,
        // so it points into whichever list is shown at that moment.
        helper.getConvertView().setOnClickListener(new MyOnClick(helper.getAdapterPosition()));
    }

    class MyOnClick implements View.OnClickListener {

        private int position;

        public MyOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only docId is copied into the SysDoc that DocCardActivity receives, along with the
            // string "2".
            TeamMemberVo teamMemberVo = getData().get(position);
            SysDoc sysDoc = new SysDoc();
            sysDoc.docId = teamMemberVo.docId;
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", sysDoc);
        }
    }
}
