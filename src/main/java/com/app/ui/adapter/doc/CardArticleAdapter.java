/*
 * Binds the article rows of a card detail screen. Each row shows the title, a 阅读量 read-count
 * label, and a divider whose style depends on whether the row is last.
 */
package com.app.ui.adapter.doc;

import android.graphics.Color;
import android.view.View;

import com.app.net.res.doc.DocArticle;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

/**
 * 卡片详情
 * - 文章列表
 */
public class CardArticleAdapter extends BaseQuickAdapter<DocArticle> {

    public CardArticleAdapter(int layoutResId, List<DocArticle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocArticle item) {
        // 标题
        helper.setText(R.id.article_title_tv, item.title);
        // 阅读
        helper.setText(R.id.read_times_tv, "阅读量 " + item.readTimes);
        // 虚线
        View line = helper.getView(R.id.line);
        // 设置虚线
        if (getViewHolderPosition(helper) == getData().size() - 1) {
            // The last row (for example position 4 of 5 items, where 4 equals size minus one) gets
            // a solid #e5e5e5 line, and every other row gets the dashline drawable. Both branches
            // set the background, so a recycled row never keeps another row's divider.
            line.setBackgroundColor(Color.parseColor("#e5e5e5"));
        } else {
            line.setBackgroundResource(R.drawable.dashline);
        }
    }

}
