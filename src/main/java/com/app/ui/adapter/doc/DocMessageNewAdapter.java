/*
 * Binds information messages into item_doc_msg_new rows. Each row shows the title, a content line,
 * a 看过 view-count label and an image loaded with default_msg as its fallback. Items whose newsType
 * is EXTERNALLINKS show [网页链接] in place of their content.
 */
package com.app.ui.adapter.doc;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class DocMessageNewAdapter extends BaseQuickAdapter<SysInformation> {


    public DocMessageNewAdapter() {
        super(R.layout.item_doc_msg_new, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysInformation item) {
        super.convert(helper, item);
        helper.setText(R.id.msg_title_tv, item.title);
        String context = item.content;
        if("EXTERNALLINKS".equals(item.newsType)){
            // Only the displayed text is replaced, and item.content itself is left unchanged.
            context = "[网页链接]";
        }
        helper.setText(R.id.msg_txt_tv, context);
        // For example, a viewCount of 120 shows 看过 120.
        helper.setText(R.id.msg_read_tv, "看过 "+item.viewCount);
        ImageView iv = helper.getView(R.id.msg_iv);
        ImageLoadingUtile.loadingRectangleRadius(mContext, item.imgUrl, R.mipmap.default_msg, iv, 4);
    }
}
