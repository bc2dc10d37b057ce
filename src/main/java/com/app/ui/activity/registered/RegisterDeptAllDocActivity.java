/*
 * Lists a department's doctors page by page in a RecyclerView with load-more, and opens
 * DocCardActivity for a tapped doctor. The department id arrives as "arg0" and is set on
 * DeptAllDocListManager in doRequest. Later pages come from onLoadMoreRequested, which calls
 * request alone. OnBack reads string2 as two dash-separated flags that choose between replacing
 * and appending, and turn load-more on or off.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.doc.DeptAllDocListManager;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.adapter.doc.OnLineDocAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterDeptAllDocActivity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.lv)
    RecyclerView lv;
    private OnLineDocAdapter adapter;

    private DeptAllDocListManager deptAllDocListManager;
    private String bookDeptId;

    /**
     * The adapter is built in the constructor, so it already exists when onCreate wires it up.
     */
    public RegisterDeptAllDocActivity() {
        adapter = new OnLineDocAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_dept_all_doc, true);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "科室医生");
        showLine();

        bookDeptId = getStringExtra("arg0");

        deptAllDocListManager = new DeptAllDocListManager(this);

        lv.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnLoadMoreListener(this, lv);

        ImageView emptyIv = (ImageView) View.inflate(this, R.layout.doc_empty_iv_layout, null);
        emptyIv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Shown whenever the adapter holds no rows, for example after a first-page failure.
        adapter.setEmptyView(emptyIv);

        adapter.setOnItemClickListener(new OnItemClickListener());

        lv.setAdapter(adapter);

        // The first page is requested here; load-more follows only when the response enables it.
        doRequest();
    }

    @Override
    protected void doRequest() {
        deptAllDocListManager.setBookDeptId(bookDeptId);
        deptAllDocListManager.request();
    }

    @Override
    public void onLoadMoreRequested() {
        deptAllDocListManager.request();
    }

    @Override
    public void OnBack(int what, Object object, String string, String string2) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                loadingSucceed();

                List list = (List) object;

                // A null list counts as empty, so the adapter is still replaced or appended.
                if (list == null)
                    list = new ArrayList<>();

                // For example, "true-false" replaces the list and disables load-more, while
                // "false-true" appends and keeps load-more on.
                String[] arr = string2.split("-");
                if ("true".equals(arr[0])) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                adapter.setEnableLoadMore("true".equals(arr[1]));
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                // A failure on page 1 clears the list so the empty view shows; a failure on a
                // later page keeps the rows already loaded.
                if (deptAllDocListManager.getPageIndex() == 1) {
                    adapter.setNewData(new ArrayList<>());
                    adapter.setEnableLoadMore(false);
                }
                loadingFailed();
                break;
        }
        // Runs for every result code, so the load-more footer always leaves its loading state.
        adapter.loadMoreComplete();
        super.OnBack(what, object, string, "");
    }

    class OnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
            // The row is taken from the activity's adapter, not the callback parameter, and sent
            // as a Serializable extra along with "2".
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", (Serializable) RegisterDeptAllDocActivity.this.adapter.getItem(position));
        }
    }
}
