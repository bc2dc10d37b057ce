/*
 * Fills a queue-number card from a QueueNumVo. The header shows either the doctor or, when no
 * doctor name exists, the department with a default image. After that the card shows the hospital,
 * department, visit time, estimated time, current number and the count of people ahead.
 */
package com.app.ui.adapter.pat;

import android.text.TextUtils;
import android.widget.ImageView;

import com.app.net.res.pat.QueueNumVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class MineQueueNumAdapter extends BaseQuickAdapter<QueueNumVo> {

    public MineQueueNumAdapter(int layoutResId, List<QueueNumVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QueueNumVo queueNumVo) {

        // TextUtils.isEmpty treats both null and "" as empty, so either one makes the card fall
        // back to the department.
        boolean hasDoc = !TextUtils.isEmpty(queueNumVo.queueNum.docName);


        ImageView headImg = holder.getView(R.id.doc_iv);

        // Both branches set the title's visibility explicitly, so a recycled view never keeps the
        // previous row's state.
        if (hasDoc) {

            holder.setText(R.id.doc_name_tv, queueNumVo.queueNum.docName);

            holder.setVisible(R.id.doc_title_tv, true);

        } else {
            int defId = R.drawable.commom_queue;
            // Loads the commom_queue drawable as the fallback image into the head image view.
            ImageLoadingUtile.loading(mContext, "", defId, headImg);

            // With no doctor, the department name fills the name slot and also appears again in
            // the department field below.
            holder.setText(R.id.doc_name_tv, queueNumVo.queueNum.deptName);

            holder.setVisible(R.id.doc_title_tv, false);


        }

        holder.setText(R.id.doc_hos_tv, queueNumVo.queueNum.hosName);

        holder.setText(R.id.doc_dept_tv, queueNumVo.queueNum.deptName);

        holder.setText(R.id.medical_time_tv, queueNumVo.getTime());

        holder.setText(R.id.except_time_tv, queueNumVo.estimateBookTime);

        holder.setText(R.id.now_num_tv, queueNumVo.queueNum.getNum());

        holder.setText(R.id.pre_num_tv, queueNumVo.getBefore());

    }
}
