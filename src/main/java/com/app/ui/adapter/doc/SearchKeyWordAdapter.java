/*
 * Backs a list of search keyword strings, one row per keyword, each showing the keyword and a
 * delete icon, with a clear control only on the last row. Rows are inflated once and reused
 * through a ViewHolder kept in the view tag. A click on a row, its delete icon or the clear
 * control goes through that row's OnClickItemListenr to the one OnLvItemClickListener, which gets
 * the clicked view, keyword and position and must tell the three apart by the view.
 */
package com.app.ui.adapter.doc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

public class SearchKeyWordAdapter extends AbstractBaseAdapter<String> {

    private OnLvItemClickListener onLvItemClickListener;

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its holder in the tag, so only a new row is inflated and
        // bound.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final String item = getItem(position);
        // One listener instance serves the row, the delete icon and the clear control, so all
        // three report the same keyword and position.
        OnClickItemListenr onClickItemListenr = new OnClickItemListenr(item, position);
        convertView.setOnClickListener(onClickItemListenr);
        holder.historyKeywordTv.setText(item);
        holder.deleteKeywordIv.setOnClickListener(onClickItemListenr);
        // Only the last row shows the clear control; with three keywords, that is position 2.
        // Other rows drop its listener because a recycled view may have been the last row before.
        if (position == getCount() - 1) {
            holder.clearDataTV.setVisibility(View.VISIBLE);
            holder.clearDataTV.setOnClickListener(onClickItemListenr);
        } else {
            holder.clearDataTV.setVisibility(View.GONE);
            holder.clearDataTV.setOnClickListener(null);
        }
        return convertView;
    }

    public class OnClickItemListenr implements View.OnClickListener {

        String keyWord;
        int position;

        public OnClickItemListenr(String keyWord, int position) {
            this.keyWord = keyWord;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until setOnLvItemClickListener has been called.
            if (onLvItemClickListener != null) {
                onLvItemClickListener.rvitemClick(v, keyWord, position);
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.history_keyword_tv)
        TextView historyKeywordTv;
        @BindView(R.id.delete_keyword_iv)
        ImageView deleteKeywordIv;
        @BindView(R.id.clear_data_tv)
        TextView clearDataTV;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnLvItemClickListener(OnLvItemClickListener onLvItemClickListener) {
        this.onLvItemClickListener = onLvItemClickListener;
    }

    public interface OnLvItemClickListener {
        void rvitemClick(View view, String keyWord, int pos);
    }

}
