/*
 * Shows team articles in rows built from a layout the caller passes in. Each row has a recommended
 * badge, title, round author avatar, author name with the formatted date, and read count. Each
 * bind attaches a listener that holds that row's article, and a tap opens the article detail
 * screen with its article id.
 */
package com.app.ui.adapter.team;

import android.view.View;
import android.widget.ImageView;

import com.app.net.res.doc.DocArticle;
import com.app.ui.activity.doc.ArtDetailActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class TeamArticleAdapter extends BaseQuickAdapter<DocArticle> {

    /**
     * The given layout must contain every view id that convert sets, including the badge, title,
     * avatar, read count and divider.
     */
    public TeamArticleAdapter(int resId) {
        super(resId, new ArrayList<DocArticle>());
    }

    @Override
    protected void convert(BaseViewHolder helper, DocArticle item) {
        //显示是否推荐
        helper.setVisible(R.id.is_remmond_iv, item.isGrade);
        //显示文章标题
        helper.setText(R.id.article_title, item.title);
        //显示文章作者头像
        ImageView iv = helper.getView(R.id.art_writer_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.drawable.default_head_doc, iv);
        //显示文章日期跟作者名称
        helper.setText(R.id.article_timeandname, item.docName + "  " + DateUtile.getDateFormat(item.createTime, DateUtile.DATA_FORMAT_YMD1));
        //显示文章阅读量
        helper.setText(R.id.read_num_tv, item.readTimes + "阅读");
        // The divider shows on every row but the last; with 4 articles only position 3 hides it.
        helper.setVisible(R.id.line, getViewHolderPosition(helper) < getData().size() - 1);
        // A new listener on each bind ties the tap to the item this row shows now, even after the
        // row is reused.
        helper.getConvertView().setOnClickListener(new OnItemClickListener(item));
    }


    /**
     * Holds the article itself rather than a position, so a tap opens the article shown at bind
     * time even if the list changes later.
     */
    class OnItemClickListener implements View.OnClickListener {
        public DocArticle bean;

        public OnItemClickListener(DocArticle bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            ActivityUtile.startActivityString(ArtDetailActivity.class, bean.articleId);
        }
    }
}
