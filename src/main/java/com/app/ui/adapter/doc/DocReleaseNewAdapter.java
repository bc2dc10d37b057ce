/*
 * Binds doctor-written articles to item_doc_release_new rows. It draws on each item's nested
 * docArticle and sysDoc objects for the title, a recommended marker, the writer's round avatar,
 * name and creation date, and the read count.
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

public class DocReleaseNewAdapter extends BaseQuickAdapter<DocArticleVo> {

    public DocReleaseNewAdapter() {
        super(R.layout.item_doc_release_new, new ArrayList<DocArticleVo>());
    }

    @Override protected void convert(BaseViewHolder helper, DocArticleVo item) {
        helper.setText(R.id.article_title, item.docArticle.title);
        // The marker follows isGrade; setVisible hides it without removing its space from the
        // layout.
        helper.setVisible(R.id.is_remmond_iv, item.docArticle.isGrade);
        ImageView imageView = helper.getView(R.id.art_writer_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.sysDoc.docAvatar, R.drawable.default_head_doc,
            imageView);
        helper.setVisible(R.id.art_writer_iv, true);
        // Name and date are joined by two spaces, and the date is formatted with DATA_FORMAT_YMD1.
        helper.setText(R.id.article_timeandname,
            item.sysDoc.docName + "  " + DateUtile.getDateFormat(item.docArticle.createTime,
                DateUtile.DATA_FORMAT_YMD1));
        helper.setText(R.id.read_num_tv, item.docArticle.readTimes + "阅读");
    }
}
