/*
 * Binds BookDocVo items to rows of item_search_list, building a findViewById ViewHolder for each
 * newly inflated row and reusing it from the tag of recycled rows. The public type field is read
 * on every bind, so a change through setType shows only when rows are next bound. With type 2, a
 * row whose schemeStatus is "4" shows the fixed label "挂号" instead of getStatus(), and the scheme
 * time is always hidden. Each bind also attaches a fresh Click listener built with the row
 * position.
 */
package com.app.ui.adapter.doc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.net.res.registered.BookDocVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class SearchDocListAdapter extends AbstractBaseAdapter<BookDocVo> {

    /**
     * Defaults to 0 when setType is never called; only the value 2 is tested, so every other value
     * gives the default display.
     */
    public int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        BookDocVo bean = getList().get(position);

        ImageLoadingUtile.loadingCircle(parent.getContext(), bean.docAvatar, R.mipmap.default_head_doc,
                viewHolder.itemDocAvatarTv);
        viewHolder.itemDocNameTv.setText(bean.docName);

        viewHolder.itemDocGoodTv.setText(bean.docDescription);
        viewHolder.itemDocDeptTv.setText(bean.deptName);
        viewHolder.itemDocPostTv.setText(bean.docTitle);

        // Status text is written for every row first, so the grey branch keeps getStatus() and
        // only the "4" branch may replace it.
        viewHolder.itemDocStatusTv.setText(bean.getStatus());
        // Comparing from the literal sends a null schemeStatus to the grey branch instead of
        // throwing.
        if("4".equals(bean.schemeStatus)){
            viewHolder.itemDocStatusTv.setTextColor(parent.getResources().getColor(R.color.blue_color));
            if(type==2){
                viewHolder.itemDocStatusTv.setText("挂号");
            }else{
                viewHolder.itemDocStatusTv.setText(bean.getStatus());
            }
        }else{
            viewHolder.itemDocStatusTv.setTextColor(parent.getResources().getColor(R.color.color99));
        }

        // With type 2 the time text is still set but the view is hidden; when getScheme() is null
        // the view is hidden and keeps whatever text the recycled row held.
        if (bean.getScheme() != null) {
            viewHolder.itemDocTimeTv.setText(bean.getScheme().getTime());
            viewHolder.itemDocTimeTv.setVisibility(View.VISIBLE);
            if(type==2){
                viewHolder.itemDocTimeTv.setVisibility(View.GONE);
            }
        } else {
            viewHolder.itemDocTimeTv.setVisibility(View.GONE);
        }

        // setOnClickListener replaces the listener from the row's previous use, so the captured
        // position always matches the item just bound.
        convertView.setOnClickListener(new Click(position));

        return convertView;
    }

    /**
     * Each view is looked up once when the row is inflated; an id missing from item_search_list
     * leaves its field null and the first setText on it throws a NullPointerException.
     */
    static class ViewHolder {
        private ImageView itemDocAvatarTv;
        private TextView itemDocNameTv;
        private TextView itemDocPostTv;
        private TextView itemDocGoodTv;
        private TextView itemDocTimeTv;
        private TextView itemDocStatusTv;
        private TextView itemDocDeptTv;

        ViewHolder(View convertView) {
            itemDocAvatarTv = (ImageView) convertView.findViewById(R.id.item_doc_avatar_tv);
            itemDocNameTv = (TextView) convertView.findViewById(R.id.item_doc_name_tv);
            itemDocPostTv = (TextView) convertView.findViewById(R.id.item_doc_post_tv);
            itemDocGoodTv = (TextView) convertView.findViewById(R.id.item_doc_good_tv);
            itemDocTimeTv = (TextView) convertView.findViewById(R.id.item_doc_time_tv);
            itemDocStatusTv = (TextView) convertView.findViewById(R.id.item_doc_status_tv);
            itemDocDeptTv = (TextView) convertView.findViewById(R.id.item_doc_dept_tv);

        }
    }
}
