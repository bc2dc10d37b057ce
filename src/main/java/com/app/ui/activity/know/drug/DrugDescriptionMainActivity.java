/*
 * Entry screen of the drug lookup: it shows drug categories fetched from the server in a
 * two-column grid and the locally saved search history in a four-column grid. The activity creates
 * a DrugTypeListManager and requests categories once in onCreate, and the result comes back
 * through OnBack. History is re-read in every onResume, so names saved by the search screen appear
 * as soon as the user returns here. Tapping a category opens DrugDescriptionTypeActivity with that
 * category object. Tapping a history name or the search bar opens DrugDescriptionSearchActivity.
 */
package com.app.ui.activity.know.drug;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.know.drug.DrugTypeListManager;
import com.app.net.res.know.drug.SysDrugsClassify;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.know.drug.DrugDescriptionMainAdapter;
import com.app.ui.adapter.know.drug.DrugDescriptionTypeAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 找药品界面
 */
public class DrugDescriptionMainActivity extends NormalActionBar {

    private TextView drugMainSearchTv;
    private RecyclerView drugMainTypeRecy;
    private DrugDescriptionTypeAdapter mDrugDescriptionTypeAdapter;
    private RecyclerView drugMainListRecy;
    private DrugDescriptionMainAdapter mDrugDescriptionMainAdapter;
    /**
     * Last category list delivered by the manager; it is kept alongside the adapter's own data.
     */
    private List<SysDrugsClassify> list;
    private DrugTypeListManager mDrugTypeListManager;


    /**
     * initCurrView must run before the request so that both adapters exist when OnBack delivers
     * data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_description_main,true);
        setDefaultBar("找药品");
        initCurrView();
        mDrugTypeListManager = new DrugTypeListManager(this);

        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mDrugTypeListManager.doRequest();
    }

    /**
     * 90087 is handled as success and 90088 as failure; other message ids only reach the
     * superclass.
     */
    @Override
    public void OnBack(int messageId, Object t, String msg, String optMsg) {
        super.OnBack(messageId, t, msg, optMsg);
        switch (messageId) {
            case 90087:
                loadingSucceed();
                // The category list replaces the grid's contents rather than appending, so a
                // repeated request does not duplicate entries.
                list = (List<SysDrugsClassify>) t;
                mDrugDescriptionTypeAdapter.setNewData(list);
                break;
            case 90088:
                loadingFailed();
                break;
        }
    }

    /**
     * Reads the history list stored under DataSave.HISTORY_DRUG, which
     * DrugDescriptionSearchActivity writes with the newest name first and at most 12 entries. When
     * nothing has been stored yet, the call returns null and the grid keeps its current contents.
     */
    private void setHistoryData() {
        List<String> historyList = (List<String>) DataSave.objectGet(DataSave.HISTORY_DRUG);
        if (historyList != null) {
            mDrugDescriptionMainAdapter.setNewData(historyList);
        }
    }


    /**
     * Because the history is refreshed on resume rather than only in onCreate, a drug opened on
     * the search screen shows up here after navigating back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setHistoryData();
    }

    private void initCurrView() {
        drugMainSearchTv = (TextView) findViewById(R.id.drug_main_search_tv);
        drugMainSearchTv.setOnClickListener(this);

        drugMainTypeRecy = findViewById(R.id.drug_main_type_recy);
        drugMainListRecy = findViewById(R.id.drug_main_list_recy);
        //类型
        mDrugDescriptionTypeAdapter = new DrugDescriptionTypeAdapter();
        drugMainTypeRecy.setAdapter(mDrugDescriptionTypeAdapter);
        drugMainTypeRecy.setLayoutManager(new GridLayoutManager(this, 2));
        mDrugDescriptionTypeAdapter.setOnItemClickListener(new TypeOnItemClickListener());
        //列表
        mDrugDescriptionMainAdapter = new DrugDescriptionMainAdapter();
        drugMainListRecy.setAdapter(mDrugDescriptionMainAdapter);
        drugMainListRecy.setLayoutManager(new GridLayoutManager(this, 4));
        mDrugDescriptionMainAdapter.setOnItemClickListener(new MainOnItemClickListener());


    }


    /**
     * The search bar is a TextView rather than an input field, so it opens the search screen
     * without any keyword and that screen starts empty.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.drug_main_search_tv:
                //进入搜索界面
                ActivityUtile.startActivityCommon(DrugDescriptionSearchActivity.class);
                break;
        }

    }

    /**
     * Passes the tapped category as a Serializable extra, and DrugDescriptionTypeActivity casts
     * its object extra back to SysDrugsClassify.
     */
    class TypeOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View v, int position) {

            Serializable sysDrugsClassify = (Serializable) mDrugDescriptionTypeAdapter.getItem(position);
            //进入列表界面
            ActivityUtile.startActivitySerializable(DrugDescriptionTypeActivity.class, sysDrugsClassify);

        }
    }

    /**
     * The history name is sent as a string extra, and the search screen reads it as "arg0", fills
     * the box and searches at once.
     */
    class MainOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
            String s = mDrugDescriptionMainAdapter.getItem(position);
            //进入搜索界面
            ActivityUtile.startActivityString(DrugDescriptionSearchActivity.class, s);

        }
    }


}
