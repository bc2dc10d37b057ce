/*
 * Shows a list of SysInformation items in a vertical RecyclerView inflated from
 * pager_check_examination. The list passed to the constructor goes to the adapter once, when the
 * view is created. Tapping a row passes that row's item to CheckKnowDetailActivity through
 * ActivityUtile.startActivitySerializable.
 */
package com.app.ui.pager.know.check;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.know.check.CheckKnowDetailActivity;
import com.app.ui.adapter.know.check.CheckExaminationAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

public class CheckKnowExaminationPager extends BaseViewPager implements BaseQuickAdapter.OnItemClickListener {
    private int index;
    private CheckExaminationAdapter mCheckExaminationAdapter;
    private RecyclerView checkExaminationRecy;
    private List<SysInformation> sysInformationList;

    public CheckKnowExaminationPager(BaseActivity activity, int index, List<SysInformation> sysInformationList) {
        super(activity);
        this.index = index;
        this.sysInformationList = sysInformationList;
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.pager_check_examination, null);
        checkExaminationRecy = (RecyclerView) view.findViewById(R.id.check_examination_recy);
        initCurrView();
        return view;
    }

    /**
     * checkExaminationRecy must already be found in onViewCreated before this runs, or the
     * setLayoutManager call throws NullPointerException. The data is set last, after the adapter
     * is attached and its click listener is registered.
     */
    private void initCurrView() {
        mCheckExaminationAdapter = new CheckExaminationAdapter();
        checkExaminationRecy.setLayoutManager(new LinearLayoutManager(baseActivity));
        checkExaminationRecy.setAdapter(mCheckExaminationAdapter);
        mCheckExaminationAdapter.setOnItemClickListener(this);
        // The adapter gets the caller's list reference. Later changes the caller makes to that
        // list show up only after the adapter is notified.
        mCheckExaminationAdapter.setNewData(sysInformationList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
         // getItem reads from the adapter's current data, so the detail screen receives the item
         // the tapped row displays.
         ActivityUtile.startActivitySerializable(CheckKnowDetailActivity.class, mCheckExaminationAdapter.getItem(position));
    }
}
