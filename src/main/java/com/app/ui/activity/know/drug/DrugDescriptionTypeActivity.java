/*
 * Lists the drugs of one category chosen on the main drug screen. onCreate reads the category from
 * the "bean" extra, uses its classifyName as the action bar title and its id as the request
 * parameter for DrugTypeDetailManager. It then requests the list once, and OnBack fills it from
 * the returned object's sysDrugDetailsList. Tapping a drug opens its instruction document in the
 * PDF preview, without writing to the search history the search screen keeps.
 */
package com.app.ui.activity.know.drug;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.know.drug.DrugTypeDetailManager;
import com.app.net.res.know.drug.SysDrugDetails;
import com.app.net.res.know.drug.SysDrugsClassify;
import com.app.net.res.know.drug.SysDrugsClassifyVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.know.drug.DrugDescriptionSearchAdapter;
import com.app.ui.pdf.PDFPreViewActivity;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DrugDescriptionTypeActivity extends NormalActionBar {


    private RecyclerView missionSearchRecy;
    private DrugDescriptionSearchAdapter mDrugDescriptionSearchAdapter;
    private DrugTypeDetailManager mDrugTypeDetailManager;
    private SysDrugsClassify mSysDrugsClassify;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_description_type,true);
        // The extra must be a non-null SysDrugsClassify, because its classifyName and id are read
        // right away.
        mSysDrugsClassify = (SysDrugsClassify) getObjectExtra("bean");
        setDefaultBar(mSysDrugsClassify.classifyName);
        initCurrView();
        mDrugTypeDetailManager = new DrugTypeDetailManager(this);
        // The category id has to be set on the manager before doRequest, which sends it.
        mDrugTypeDetailManager.setData(mSysDrugsClassify.id);
        doRequest();
    }


    @Override
    protected void doRequest() {
        super.doRequest();
        mDrugTypeDetailManager.doRequest();
    }

    private void initCurrView() {
        missionSearchRecy = findViewById(R.id.mission_search_recy);
        mDrugDescriptionSearchAdapter = new DrugDescriptionSearchAdapter();
        missionSearchRecy.setAdapter(mDrugDescriptionSearchAdapter);
        missionSearchRecy.setLayoutManager(new LinearLayoutManager(this));
        mDrugDescriptionSearchAdapter.setOnItemClickListener(new myOnItemClickListener());
    }


    @Override
    public void OnBack(int messageId, Object t, String msg, String optMsg) {
        super.OnBack(messageId, t, msg, optMsg);
        switch (messageId) {
            case 90085:
                SysDrugsClassifyVo sysDrugsClassifyVo = (SysDrugsClassifyVo) t;
                // Passing whether the list is empty lets the loading state show an empty view
                // instead of a blank list when the category has no drugs.
                loadingSucceed(EmptyUtils.isListEmpty(sysDrugsClassifyVo.sysDrugDetailsList));
                mDrugDescriptionSearchAdapter.setNewData(sysDrugsClassifyVo.sysDrugDetailsList);
                break;
            // 90086 is handled as the failure case and only switches the screen to its failed
            // state, leaving the list unchanged.
            case 90086:
                loadingFailed();
                break;
        }
    }


    /**
     * Unlike the search screen's item listener, this one opens the document without recording the
     * drug name in the history.
     */
    class myOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SysDrugDetails sysDrugDetails = mDrugDescriptionSearchAdapter.getItem(position);
            ActivityUtile.startActivityString(PDFPreViewActivity.class, "药品说明书", sysDrugDetails.drugsFile, "暂未配置说明书");

        }
    }



}
