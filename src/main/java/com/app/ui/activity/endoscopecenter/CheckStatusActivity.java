/*
 * Lists a patient's check records, each with a type and an appointment date. onCreate reads the
 * patient from the "bean" extra, sets the bar title from the patient name or a fixed default, and
 * builds the list. It then requests records by patient id and card id. The callback tagged 300
 * replaces the list contents. Tapping a row opens CheckDetailActivity with the card's id-card
 * value and the row's sQXH value.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.endoscopecenter.CheckStatusManager;
import com.app.net.res.endoscopecenter.Endoscopy;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查状态
 */
public class CheckStatusActivity extends NormalActionBar {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sr)
    SwipeRefreshLayout refresh;

    private SysCommonPatVo pat;
    private CheckStatusManager manager;
    private CheckStatusAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_status, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        showLine();
        pat = (SysCommonPatVo) getObjectExtra("bean");
        // The "bean" extra is required, since pat is read here without a check. The title uses a
        // fixed text when compatName is empty.
        setBarTvText(1, TextUtils.isEmpty(pat.compatName) ? "\u68c0\u67e5\u72b6\u6001" : pat.compatName);
        initThisView();
        // Must follow initThisView, which creates the manager; doRequest does nothing while the
        // manager is still null.
        doRequest();
    }

    @Override
    protected void doRequest() {
        if (manager != null) {
            // Re-sends both ids on every request, so a pull-to-refresh asks again for the same
            // patient.
            manager.setData(pat.patId, pat.compatId);
            manager.request();
        }
    }

    private void initThisView() {
        initRefresh(refresh);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckStatusAdapter();
        initAdapterEmptyView(adapter);
        rv.setAdapter(adapter);
        manager = new CheckStatusManager(this);
    }

    @Override
    public void OnBack(int BackTag, Object TData, String ErrCode, String ErrContent) {
        // Stops the refresh spinner on every callback, whether or not the request succeeded.
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        if (BackTag == 300) {
            List<Endoscopy> lists = (List<Endoscopy>) TData;
            adapter.setNewData(lists);
            // Only a tag-300 result marks loading as succeeded; other tags go straight to the base
            // handler.
            loadingSucceed();
        }
        super.OnBack(BackTag, TData, ErrCode, ErrContent);
    }

    public class CheckStatusAdapter extends BaseQuickAdapter<Endoscopy> {
        public CheckStatusAdapter() {
            super(R.layout.item_check_status, new ArrayList<Endoscopy>());
        }

        @Override
        protected void convert(BaseViewHolder helper, Endoscopy item) {
            helper.setText(R.id.name_tv, item.cHECK_TYPE);
            // Records with no appointment date show a fixed placeholder text. Otherwise the date
            // and time are joined with two spaces.
            if (TextUtils.isEmpty(item.yYRQ)) helper.setText(R.id.date_tv, "\u6682\u65e0\u65e5\u671f");
            else helper.setText(R.id.date_tv, item.yYRQ + "  " + item.yYSJ);
            // A new listener is attached on each bind, capturing the row's position at that
            // moment.
            helper.convertView.setOnClickListener(new MyOnClick(helper.getAdapterPosition()));
        }

        class MyOnClick implements View.OnClickListener {

            int position;

            public MyOnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Looks up the row by the position captured at bind time, not by the view's
                // current position.
                Endoscopy bean = getItem(position);
                ActivityUtile.startActivityString(CheckDetailActivity.class, "", pat.compatIdcard, bean.sQXH);
            }
        }
    }
}
