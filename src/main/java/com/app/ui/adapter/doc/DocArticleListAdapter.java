/*
 * Supplies list rows for myarticle_item in two modes chosen by the constructor's type. Mode 0
 * shows the author avatar and name before the date, and any other value shows only the date. Views
 * are reused through a holder kept in the view tag. Each bind sets every text and visibility, so
 * recycled rows never show a previous article's author or marker.
 */
package com.app.ui.adapter.doc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.doc.DocArticleVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

/**
 * 文章列表
 */
public class DocArticleListAdapter extends AbstractBaseAdapter<DocArticleVo> {

    /**
     * A value of 0 selects the with-author mode, and every other value hides the author.
     */
    int type;

    public DocArticleListAdapter(int type) {
        this.type = type;
    }


    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.myarticle_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DocArticleVo bean = this.getItem(position);
        holder.articleTitle.setText(bean.docArticle.title);
        // GONE also frees the marker's space when isGrade is false.
        holder.isRemmondIv.setVisibility(bean.docArticle.isGrade ? View.VISIBLE : View.GONE);
        String artTimeNameTv;
        // sysDoc is read only in mode 0. Type 0 gives docName, two spaces, then the
        // DATA_FORMAT_YMD1 date, while type 1 gives the date alone.
        if (type == 0) {
            ImageLoadingUtile.loadingCircle(parent.getContext(), bean.sysDoc.docAvatar, R.drawable.default_head_doc, holder.artWriterIv);
            holder.artWriterIv.setVisibility(View.VISIBLE);
            artTimeNameTv = bean.sysDoc.docName + "  " + DateUtile.getDateFormat(bean.docArticle.createTime, DateUtile.DATA_FORMAT_YMD1);
        } else {
            holder.artWriterIv.setVisibility(View.GONE);
            artTimeNameTv = DateUtile.getDateFormat(bean.docArticle.createTime, DateUtile.DATA_FORMAT_YMD1);
        }
        holder.artTimeNameTv.setText(artTimeNameTv);
        holder.readNumTv.setText(bean.docArticle.readTimes + "阅读");
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.article_title)
        TextView articleTitle;
        @BindView(R.id.article_timeandname)
        TextView artTimeNameTv;
        /**
         * is_remmond_iv is bound as a TextView, so the view with that id in myarticle_item must be
         * a TextView or one of its subclasses, or binding throws.
         */
        @BindView(R.id.is_remmond_iv)
        TextView isRemmondIv;
        @BindView(R.id.art_writer_iv)
        ImageView artWriterIv;
        @BindView(R.id.read_num_tv)
        TextView readNumTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
