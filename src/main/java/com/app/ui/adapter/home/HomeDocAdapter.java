/*
 * Binds SysDoc entries to home-screen doctor cards showing a circular avatar, name, title,
 * department, hospital and score, with the score also drawn as stars. The type passed to the
 * constructor decides whether the count section is shown.
 */
package com.app.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

/**
 * 当前类作用说明：
 * 主页面的医生列表的显示适配器
 */

public class HomeDocAdapter extends BaseQuickAdapter<SysDoc> {
    /**
     * Display mode, fixed at construction: 1 hides the count section, and any other value shows
     * it.
     */
    int type;

    public HomeDocAdapter(int layoutResId, List<SysDoc> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysDoc item) {
        //设置头像
        ImageView mIvIcon = helper.getView(R.id.doc_icon_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.mipmap.default_head_doc1, mIvIcon);

        //设置名称
        helper.setText(R.id.doc_name_tv, item.docName);

        //职称
        helper.setText(R.id.doc_title_tv, item.docTitle);

        //科室
        helper.setText(R.id.doc_dept_tv, item.docDeptName);

        //医院
        helper.setText(R.id.doc_hos_tv, item.docHosName);

        //评分
        helper.setText(R.id.count_sorce_tv, item.docScoure + "");
        LinearLayout mLlCountLt = helper.getView(R.id.count_lt);
        //星星评分
        RatingBar mRbStar = helper.getView(R.id.grade_rb);
        // docScoure is scaled from a ten-point range to five stars; for example, a score of 8
        // gives 8 / 10.0 * 5 = 4.0 stars.
        mRbStar.setRating((float) (item.docScoure / 10.0) * 5.0F);
        if (type == 1) {
            mLlCountLt.setVisibility(View.GONE);
        } else {
            mLlCountLt.setVisibility(View.VISIBLE);
        }

        // A score of exactly 0 counts as not yet reviewed, so the placeholder text is shown and
        // the score block hidden. Both branches set both views, so a recycled card never keeps the
        // other state.
        if (item.docScoure == 0) {
            //没有评价
            helper.setVisible(R.id.no_eva_tv, true);
            helper.setVisible(R.id.sorce_lt, false);
        } else {
            //有评价
            helper.setVisible(R.id.no_eva_tv, false);
            helper.setVisible(R.id.sorce_lt, true);
        }

    }
}
