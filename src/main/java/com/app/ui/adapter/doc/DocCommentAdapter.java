/*
 * Binds patient evaluations of a doctor. Each row shows a circular avatar whose fallback image
 * comes from the patient's sex icon, a masked name, the module name, the comment date in
 * DATA_FORMAT_ZW_YMD1, the trimmed comment text and a star rating. The list starts empty.
 */
package com.app.ui.adapter.doc;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.net.res.doc.SysDocVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class DocCommentAdapter extends BaseQuickAdapter<SysDocVo> {

    public DocCommentAdapter() {
        super(R.layout.doc_eva_item, new ArrayList<>());
    }



    @Override
    protected void convert(BaseViewHolder helper, SysDocVo item) {
        ImageView headIv = helper.getView(R.id.eva_item_head_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.sysPat.patAvatar, item.sysPat.getSexIcon(), headIv);
        // Only the first character of the name is shown, followed by **; an empty name shows
        // only **.
        helper.setText(R.id.eva_pat_name_tv, (TextUtils.isEmpty(item.sysPat.patName)?"":item.sysPat.patName.substring(0, 1))+"**");
        // An empty module name is shown as empty text rather than hiding the view.
        helper.setText(R.id.eva_video_tv, TextUtils.isEmpty(item.sysComment.getMoudleName())?"":item.sysComment.getMoudleName());
        helper.setText(R.id.access_time_tv, DateUtile.getDateFormat(item.sysComment.createTime, DateUtile.DATA_FORMAT_ZW_YMD1));

        String content = item.sysComment.content;
        TextView eva_item_content_tv = helper.getView(R.id.eva_item_content_tv);
        // Emptiness is checked on the untrimmed content, so text made only of spaces stays visible
        // as a blank line.
        eva_item_content_tv.setText(TextUtils.isEmpty(content)?"":content.trim());
        eva_item_content_tv.setVisibility(TextUtils.isEmpty(content)?View.GONE:View.VISIBLE);

        RatingBar ratingBar = helper.getView(R.id.doc_eva_rb);
        if (item.sysComment.score != null) {
            // score / 10 * 5 maps a score of 10 to five stars. For example, a score of 8 gives 4.0
            // stars, and a null score shows 0.
            ratingBar.setRating(item.sysComment.score / 10f * 5);
        } else {
            ratingBar.setRating(0);
        }

    }



}
