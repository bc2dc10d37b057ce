/*
 * Binds each article value object into a myarticle_item row. The row shows the title, the
 * is_remmond_iv marker driven by the isGrade flag, a circular author avatar with default_head_doc
 * as the fallback, the author name joined to the formatted creation date, and the read count.
 */
package com.app.ui.adapter.doc;

import android.widget.ImageView;

import com.app.net.res.doc.DocArticleVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class ArtRvAdapter extends BaseQuickAdapter<DocArticleVo> {

    public ArtRvAdapter() {
        // The adapter starts with a new empty list, so rows appear only after data is handed to
        // the base adapter.
        super(R.layout.myarticle_item,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, DocArticleVo item) {
        helper.setText(R.id.article_title, item.docArticle.title);
        helper.setVisible(R.id.is_remmond_iv, item.docArticle.isGrade);
        ImageView iv = helper.getView(R.id.art_writer_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.sysDoc.docAvatar, R.drawable.default_head_doc, iv);
        helper.setVisible(R.id.art_writer_iv, true);
        // For example, the author name, then two spaces, then the date in DATA_FORMAT_YMD1.
        String artTimeNameTv = item.sysDoc.docName + "  " + DateUtile.getDateFormat(item.docArticle.createTime, DateUtile.DATA_FORMAT_YMD1);
        helper.setText(R.id.article_timeandname, artTimeNameTv);
        helper.setText(R.id.read_num_tv, item.docArticle.readTimes + "阅读");

    }
}
