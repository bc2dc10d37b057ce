/*
 * Binds a doctor's service list in item_doc_serve_list_top rows. Each row shows the name, the icon
 * with a default head fallback, the ￥-prefixed price and the brief introduction. Unlike
 * DocCardServeAdapter, this adapter shows every loaded item and keeps the layout's own item size.
 */
package com.app.ui.adapter.doc;

import android.content.Context;
import android.widget.ImageView;

import com.app.net.res.doc.DocServeRes;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class DocCardServeListAdapter extends BaseQuickAdapter<DocServeRes> {
    Context mContext;
    public DocCardServeListAdapter(Context context) {
        super(R.layout.item_doc_serve_list_top, new ArrayList<>());
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Returns the full data size with no cap, so 12 items give 12 rows.
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, DocServeRes item) {
        helper.setText(R.id.serve_name_tv, item.name);
        ImageView serveIv = helper.getView(R.id.serve_iv);
        ImageLoadingUtile.loading(mContext, item.icon,R.mipmap.default_head_doc, serveIv);
        helper.setText(R.id.serve_price_tv, "￥"+item.priceY);
        helper.setText(R.id.brief_tv, item.briefIntroduction);
    }

}
