/*
 * Fills a list of DocArticle entries, one endoscope_article_item view per position, showing the
 * title, read count and a recommended badge. Rows are recycled through a ViewHolder kept in each
 * view's tag.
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
import com.gj.patient.R;

public class EndoscopeArtAdapter extends AbstractBaseAdapter<DocArticle> {

    @Override protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated and bound only when the list offers none to reuse. Otherwise the
        // holder stored in its tag is fetched, so ButterKnife binding runs once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.endoscope_article_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DocArticle item = (DocArticle) this.getItem(position);
        holder.articleTitle.setText(item.title);
        holder.readNumTv.setText("阅读量  " + item.readTimes);
        // GONE rather than INVISIBLE, so rows that are not recommended close up the badge's space.
        holder.isRemmomndIv.setVisibility(item.isGrade ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.is_remmond_iv) TextView isRemmomndIv;
        @BindView(R.id.art_title_tv) TextView articleTitle;
        @BindView(R.id.read_num_tv) TextView readNumTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
