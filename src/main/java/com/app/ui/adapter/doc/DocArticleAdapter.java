/*
 * Supplies list rows showing an article's title, read count and creation date formatted with
 * DATA_FORMAT_YMD. Row views are reused through a holder kept in each view's tag.
 */
package com.app.ui.adapter.doc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.doc.DocArticle;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

/**
 * Description: Doc 文章
 */
public class DocArticleAdapter extends AbstractBaseAdapter<DocArticle> {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // On first use the row is inflated and a ButterKnife-bound holder is stored in its tag.
        // Recycled views read the holder back, so that tag must always hold this ViewHolder.
        if (convertView == null) {
            // Inflating with a null parent means the row layout's root layout_ attributes are not
            // applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doc_article, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DocArticle bean = this.getItem(position);
        holder.contextTv.setText(bean.title);
        // String.valueOf turns the count into text. Passing an int straight to setText would make
        // it be read as a string resource id.
        holder.readTv.setText(String.valueOf(bean.readTimes));
        holder.dateTv.setText(DateUtile.getDateFormat(bean.createTime, DateUtile.DATA_FORMAT_YMD));
        return convertView;
    }

    /**
     * Holds the three text views, which are looked up once for each inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.article_context_tv)
        TextView contextTv;
        @BindView(R.id.article_read_tv)
        TextView readTv;
        @BindView(R.id.article_date_tv)
        TextView dateTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
