/*
 * Binds doctor articles into rows of a quick-adapter list, each showing the article title and
 * remark plus a doctor summary taken from the nested SysDoc.
 */
package com.app.ui.adapter.doc;

import androidx.annotation.NonNull;

import com.app.net.res.doc.DocArticleVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

/**
 * @类描述:胃肠科适配器
 */
public class GastrointestinalNewsAdapter extends BaseQuickAdapter<DocArticleVo, BaseViewHolder> {


    public GastrointestinalNewsAdapter() {
        super(R.layout.item_gastrointestinal_view, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocArticleVo item) {

        helper.setText(R.id.health_news_title_tv, item.docArticle.title);
        helper.setText(R.id.health_news_content_tv, item.docArticle.remark);
        // The summary comes from getDocInfo, so each item needs both docArticle and sysDoc to be
        // non-null.
        helper.setText(R.id.health_news_info_tv,item.sysDoc.getDocInfo());
    }

}
