/*
 * Binds doctor articles into item_doc_question_list rows, starting from an empty list that is
 * filled later; each row shows the title, a circular author avatar, the author name with the
 * creation date, the read count and the content.
 */
package com.app.ui.adapter.doc.question;

import android.widget.ImageView;

import com.app.net.res.doc.DocArticle;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class DocQuestionAdapter extends BaseQuickAdapter<DocArticle> {

    public DocQuestionAdapter() {
        super(R.layout.item_doc_question_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, DocArticle item) {
        helper.setText(R.id.article_title_tv, item.title);
        ImageView imageView = helper.getView(R.id.art_writer_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.drawable.default_head_doc, imageView);
        helper.setVisible(R.id.art_writer_iv,true);
        // The name and the date are joined with two spaces, and the date is formatted by DateUtile
        // with its DATA_FORMAT_YMD1 pattern.
        helper.setText(R.id.article_timeandname_tv, item.docName+"  "+DateUtile.getDateFormat(item.createTime, DateUtile.DATA_FORMAT_YMD1));
        helper.setText(R.id.read_num_tv, item.readTimes+"阅读");
        helper.setText(R.id.question_content_tv, item.content);
    }
}
