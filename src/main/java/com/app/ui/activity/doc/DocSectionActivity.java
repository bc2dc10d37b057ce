/*
 * Shows a paged list of doctors for one department or column, with load-more paging. onCreate
 * reads three string extras: a numeric mode, the bar title and an id. The mode decides whether
 * DocListManager filters by column item id (modes 3 and 4) or by search department id (any other
 * mode). doRequest fixes the doc type at "0" and fires the manager. OnBack replaces the list on
 * the first page, appends on later pages and turns load-more on or off from the manager's
 * next-page flag.
 */
package com.app.ui.activity.doc;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.BaseManager;
import com.app.net.manager.doc.DocListManager;
import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.doc.OnLineDocAdapter;
import com.app.ui.dialog.consultation.ConsultationPriceShowDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室医生列表
 */

public class DocSectionActivity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerView;
    private OnLineDocAdapter mOnLineDocAdapter;
    private DocListManager mDocListManager;
    //3、4 按栏目查询，4 点击进入医生名片
    private int type;
    private ConsultationPriceShowDialog mConsultationPriceShowDialog;
    /**
     * Passed to the manager as a column item id or as a search department id, depending on type;
     * DocSubsequentVisitActivity opens this screen with mode "1" and a department code.
     */
    private String deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getView(), true);
        setBarBack();
        setBarColor();
        showLine();
        initCurrView();
        // arg0 must be a numeric string, since Integer.parseInt throws on anything else.
        type = Integer.parseInt(getStringExtra("arg0"));
        String tiles = getStringExtra("arg1");
        deptId = getStringExtra("arg2");
        setBarTvText(1, tiles);
        mDocListManager = new DocListManager(this);
        if (type == 3 || type == 4) {
            mDocListManager.setColumnItemId(deptId);
        } else {
            mDocListManager.setSearchDeptId(deptId);
        }
        // initCurrView has to run before this, because the response callback writes into
        // mOnLineDocAdapter.
        doRequest();
    }

    private View getView() {
        recyclerView = new RecyclerView(this);
        // -1 is MATCH_PARENT for both width and height, so the list fills the content area.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        recyclerView.setBackgroundColor(Color.WHITE);
        return recyclerView;
    }

    private void initCurrView() {
        mOnLineDocAdapter = new OnLineDocAdapter();
        mOnLineDocAdapter.setOnLoadMoreListener(this);
        mOnLineDocAdapter.setVisit(true);
        mOnLineDocAdapter.setOnItemClickListener(new OnItemClickListener());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mOnLineDocAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // DocListManager keeps the paging position, so the same call serves both the first load
        // and every later page.
        doRequest();
    }


    @Override
    protected void doRequest() {
        super.doRequest();
        mDocListManager.setDocType("0");
        mDocListManager.request();
    }

    @Override
    public void OnBack(int what, Object object, String ErrorMsg, String lastTtime) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                List<SysDoc> listPager = (List<SysDoc>) object;
                // Receives whether the returned page is empty or null.
                loadingSucceed(EmptyUtils.isListEmpty(listPager));
                if (mDocListManager.isFirstPage()) {
                    // On the first page, an empty or null result is replaced by a fresh empty list
                    // so the adapter clears any earlier rows.
                    mOnLineDocAdapter.setNewData(EmptyUtils.isListEmpty(listPager) ? new ArrayList<>() : listPager);
                } else {
                    mOnLineDocAdapter.addData(listPager);
                }
                // Load-more stays enabled only while the manager reports another page.
                mOnLineDocAdapter.setEnableLoadMore(mDocListManager.isHavePageNext());
                lastTtime = "";
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                loadingFailed();
                break;
        }
        // Runs after both success and failure so the load-more footer leaves its loading state.
        mOnLineDocAdapter.loadMoreComplete();
        super.OnBack(what, object, ErrorMsg, lastTtime);
    }

    class OnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SysDoc docAdapterItem = mOnLineDocAdapter.getItem(position);
            // Mode 4 opens the doctor card with the tapped doctor serialized; every other mode
            // falls through to the price dialog.
            if (type == 4) {
                ActivityUtile.startActivitySerializable(DocCardActivity.class, docAdapterItem);
                return;
            }
            // The dialog is created on the first tap and then reused, given a new doctor each
            // time.
            if (mConsultationPriceShowDialog == null) {
                mConsultationPriceShowDialog = new ConsultationPriceShowDialog(DocSectionActivity.this);
            }
            SysDoc item = (SysDoc) adapter.getItem(position);
            mConsultationPriceShowDialog.setDoc(item);
            mConsultationPriceShowDialog.show();
        }
    }
}
