/*
 * Shows the current patient's medication list in a pull-to-refresh list that is built in code
 * rather than inflated from a layout. onViewCreated wraps a RecyclerView in a SwipeRefreshLayout,
 * wires the adapter, creates the MedicineManager and fires the first request. OnBack receives the
 * result, reports the loading state with an empty-list image and text, and stamps the patient name
 * onto each bean before handing the list to the adapter. Pulling down re-runs doRequest, and
 * tapping a row opens MedDetailsActivity with that bean.
 */
package com.app.ui.pager.medicine;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.net.manager.medicine.MedicineManager;
import com.app.net.res.medicine.PharmacyBean;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.medicine.MedDetailsActivity;
import com.app.ui.activity.medicine.MedInformationActivity;
import com.app.ui.adapter.medicine.MedItemInfoAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

/**
 * 用药信息
 */
public class MedInfoPager extends BaseViewPager implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private MedicineManager mMedicineManager;
    private MedItemInfoAdapter mMedItemInfoAdapter;
    /**
     * Last list delivered by MedicineManager; setListData writes into these same objects before
     * the adapter shows them.
     */
    private List<PharmacyBean> meds;
    private int medType;
    private int type;

    public MedInfoPager(BaseActivity activity, int medType, int type) {
        super(activity, true);
        this.medType = medType;
        this.type = type;
    }

    @Override
    protected View onViewCreated() {
        // The swipe layout is the pager's root view, and its only child is the RecyclerView.
        swipeLayout = new SwipeRefreshLayout(baseActivity);
        recyclerView = new RecyclerView(baseActivity);
        swipeLayout.addView(recyclerView);
        // initView must run before any request, because setListData feeds mMedItemInfoAdapter,
        // which is created there.
        initView();
        // The manager is created before doRequest because doRequest dereferences it.
        mMedicineManager = new MedicineManager(this);
        doRequest();
        return swipeLayout;
    }

    @Override
    public void doRequest() {
        super.doRequest();
        // A request is only sent when the host is MedInformationActivity, since the medical record
        // number comes from its patient; with any other host nothing is requested.
        if (baseActivity instanceof MedInformationActivity) {
            String medicalRecord = ((MedInformationActivity) baseActivity).getPat().getMedicalRecord();
            mMedicineManager.setData(medicalRecord, medType, type);
            mMedicineManager.doRequest();
        }

    }

    @Override
    public void OnBack(int what, Object object, String Msg, String UserCode) {
        switch (what) {
            case MedicineManager.MEDICINEMANAGER_SUCC:
                meds = (List<PharmacyBean>) object;
                loadingSucceed(EmptyUtils.isListEmpty(meds), R.mipmap.medicine_empty_bg, "暂无相关用药信息");
                // Clears Msg on success only, so super.OnBack gets null then, while a failure
                // passes the server message through.
                Msg = null;
                setListData();
                break;
            case MedicineManager.MEDICINEMANAGER_FAIL:
                loadingFailed();
                break;
        }
        // Runs after every callback code, so the pull-to-refresh spinner stops on success and on
        // failure alike.
        swipeLayout.setRefreshing(false);
        super.OnBack(what, object, Msg, UserCode);
    }

    private void setListData() {
        if (EmptyUtils.isListEmpty(meds)) {
            return;
        }
        // Copies the patient's compatName into every bean, so the name travels with the bean that
        // onItemClick later passes to the details screen.
        for (PharmacyBean temp : meds) {
            temp.patName = ((MedInformationActivity) baseActivity).getPat().compatName;
        }
        mMedItemInfoAdapter.setNewData(meds);
    }

    private void initView() {
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        mMedItemInfoAdapter = new MedItemInfoAdapter(baseActivity, medType);
        recyclerView.setAdapter(mMedItemInfoAdapter);
        mMedItemInfoAdapter.setOnItemClickListener(this);
        swipeLayout.setColorSchemeColors(0xff1a96d5);
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The extra key is medType as text; for example, medType 2 gives the key "2".
        ActivityUtile.startActivitySerializable(MedDetailsActivity.class, "" + medType,
                mMedItemInfoAdapter.getItem(position));
    }

    @Override
    public void onRefresh() {
        doRequest();
    }
}
