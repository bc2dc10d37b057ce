/*
 * Inflates the same list layout and adapter as CheckKnowExaminationPager but supplies no items
 * itself. Tapping any row opens CheckKnowDetailActivity without passing an item.
 */
package com.app.ui.pager.know.check;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.know.check.CheckKnowDetailActivity;
import com.app.ui.adapter.know.check.CheckExaminationAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

public class CheckKnowInspectionPager extends BaseViewPager implements BaseQuickAdapter.OnItemClickListener {
    private CheckExaminationAdapter mCheckExaminationAdapter;
    private RecyclerView checkExaminationRecy;

    public CheckKnowInspectionPager(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.pager_check_examination, null);
        checkExaminationRecy = (RecyclerView) view.findViewById(R.id.check_examination_recy);
        initCurrView();
        return view;
    }

    /**
     * Sets up the same steps and order as the examination pager, except that no data is set on the
     * adapter.
     */
    private void initCurrView() {
        mCheckExaminationAdapter = new CheckExaminationAdapter();
        checkExaminationRecy.setLayoutManager(new LinearLayoutManager(baseActivity));
        checkExaminationRecy.setAdapter(mCheckExaminationAdapter);
        mCheckExaminationAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is ignored, so every row opens the same screen with no extra data.
        ActivityUtile.startActivityCommon(CheckKnowDetailActivity.class);
    }
}
