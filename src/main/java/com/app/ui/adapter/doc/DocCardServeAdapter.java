/*
 * Binds a doctor's service cards: name, icon with a default head fallback, a price prefixed with
 * ￥, and a brief introduction. At most eight items are shown, however many are loaded. When the
 * data holds two or more items, each card is given a width of the screen width divided by 1.2 and
 * a 12dp right margin.
 */
package com.app.ui.adapter.doc;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.net.res.doc.DocServeRes;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class DocCardServeAdapter extends BaseQuickAdapter<DocServeRes> {
    /**
     * This context is set from the constructor and used for display metrics and image loading.
     */
    Context mContext;
    public DocCardServeAdapter(Context context) {
        super(R.layout.item_doc_serve_list, new ArrayList<>());
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // For example, 12 loaded items report 8 and 5 report 5. getData still holds every item,
        // but only positions below 8 are bound.
        return getData().size()<=8?getData().size():8;
    }

    @Override
    protected void convert(BaseViewHolder helper, DocServeRes item) {
        // For example, a 1080 px wide screen gives cards (int)(1080 / 1.2) = 900 px wide. With a
        // single item, the layout's own parameters are kept.
        if (getData().size()>=2) {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (width / 1.2), ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 12 is converted from dp to pixels using the display density, for example 36 px
            // at density 3.
            layoutParams.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics()), 0);

            helper.itemView.setLayoutParams(layoutParams);
        }
        helper.setText(R.id.serve_name_tv, item.name);
        ImageView serveIv = helper.getView(R.id.serve_iv);
        ImageLoadingUtile.loading(mContext, item.icon,R.mipmap.default_head_doc, serveIv);
        helper.setText(R.id.serve_price_tv, "￥"+item.priceY);
        helper.setText(R.id.brief_tv, item.briefIntroduction);
    }

    class MyOnClick implements View.OnClickListener{

        int position;

        public MyOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

        }
    }

}
