/*
 * Binds doctor search results to list rows: each BookDocVo fills one item_doc_num_search row with
 * the doctor's name, round avatar, a title-plus-department line and a description.
 */
package com.app.ui.adapter.doc;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.net.res.registered.BookDocVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class DocNumAdapter extends BaseQuickAdapter<BookDocVo> {

    /**
     * Context handed to the image loader for avatars; set once by the constructor.
     */
    Context mContext;

    public DocNumAdapter(Context mContext) {
        super(R.layout.item_doc_num_search, new ArrayList<BookDocVo>());
        this.mContext = mContext;
    }

    @Override protected void convert(BaseViewHolder helper, BookDocVo item) {
        helper.setText(R.id.doc_name_tv, item.docName);
        ImageView docAvatar = helper.getView(R.id.doc_avatar_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.drawable.default_head_doc,
            docAvatar);
        // An empty or null title becomes an empty string, so title null with department "ENT"
        // reads " ENT", with a leading space.
        helper.setText(R.id.doc_title_tv,
            (TextUtils.isEmpty(item.docTitle) ? "" : item.docTitle) + " " + item.deptName);
        helper.setText(R.id.doc_good_tv, item.docDescription);
    }
}
