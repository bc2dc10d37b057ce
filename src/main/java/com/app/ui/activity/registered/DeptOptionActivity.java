/*
 * Lets the user pick a department, either from a two-level group and department list or from a
 * flat list shown while search text is entered. DeptListManager returns groups of SysStdDeptVo,
 * each with a deptList; every successful response refreshes both the two-level lists and the flat
 * RecyclerView list built by getDeptList. The search box toggles which panel is visible and
 * re-sends the request with the current text. Picking a department from either panel posts a
 * DeptEvent naming UpConsult1Activity with the chosen BookDept on the default EventBus and closes
 * the screen.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.registered.DeptListManager;
import com.app.net.res.registered.BookDept;
import com.app.net.res.registered.SysStdDeptVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.team.UpConsult1Activity;
import com.app.ui.adapter.registered.DepartOptionLeftAdapter;
import com.app.ui.adapter.registered.DepartOptionRightAdapter;
import com.app.ui.event.DeptEvent;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.StringUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：科室搜索
 */
public class DeptOptionActivity extends NormalActionBar implements AdapterView.OnItemClickListener {


    @BindView(R.id.search_dept_et)
    EditText searchDeptEt;
    @BindView(R.id.dept_rv)
    RecyclerView deptRv;
    @BindView(R.id.dept_ll)
    LinearLayout deptLl;
    @BindView(R.id.group_lv)
    ListView groupLv;
    @BindView(R.id.items_lv)
    ListView itemsLv;
    private DepartOptionLeftAdapter adapterLeft;
    private DepartOptionRightAdapter adapterRight;

    private DeptListManager mDeptListManager;
    private DeptAdapter mDeptAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_option, true);
        // ButterKnife fills the @BindView fields from the layout just set, so it must run after
        // setContentView and before initCurrView touches those views.
        ButterKnife.bind(this);
        setDefaultBar("选择科室");
        initCurrView();
        mDeptListManager = new DeptListManager(this);
        doRequest();
    }

    private void initCurrView() {
        searchDeptEt.addTextChangedListener(new TextWatcher());
        adapterRight = new DepartOptionRightAdapter(this);
        adapterLeft = new DepartOptionLeftAdapter(this);
        groupLv.setAdapter(adapterLeft);
        itemsLv.setAdapter(adapterRight);
        groupLv.setOnItemClickListener(this);
        itemsLv.setOnItemClickListener(this);

        mDeptAdapter = new DeptAdapter();
        deptRv.setLayoutManager(new LinearLayoutManager(this));
        deptRv.setAdapter(mDeptAdapter);
        // The flat search list starts hidden; the TextWatcher shows it once text is typed.
        deptRv.setVisibility(View.GONE);
        mDeptAdapter.setOnItemClickListener(new OnItemClickListener());

    }

    @Override
    protected void doRequest() {
        // An empty search string fetches the unfiltered list when the screen opens.
        mDeptListManager.setSearch("");
        mDeptListManager.request();
    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        switch (what) {
            case 90311:
                // The same code answers the opening request and every search request, so search
                // results also replace the two-level lists.
                List<SysStdDeptVo> list = (List<SysStdDeptVo>) object;
                adapterLeft.setData(list);
                // With at least one group, the first group is highlighted and its departments fill
                // the right list; an empty result leaves the right list holding its previous data.
                if (!EmptyUtils.isListEmpty(list)) {
                    adapterLeft.setOptionIndex(0);
                    List<BookDept> booDepts = list.get(0).deptList;
                    adapterRight.setData(booDepts);
                }

                mDeptAdapter.setNewData(getDeptList(list));
                loadingSucceed();
                break;
            default:
                loadingFailed();
                break;
        }
        super.OnBack(what, object, msg, other);
    }

    /**
     * 根据已有列表获取完整科室列表
     */
    private List<BookDept> getDeptList(List<SysStdDeptVo> list) {
        // Flattens the groups into new BookDept objects carrying only the group's hosName plus
        // each department's deptId and deptName; groups with a null deptList are skipped. Example:
        // A with d1 and d2, B with null, C with d3 gives A/d1, A/d2, C/d3.
        List<BookDept> result = new ArrayList<>();
        for (SysStdDeptVo sysDept:list
             ) {
            if (sysDept.deptList==null){
                continue;
            }
            for (BookDept deptV:sysDept.deptList
                 ) {
                BookDept dept=new BookDept();
                dept.hosName=sysDept.hosName;
                dept.deptId=deptV.deptId;
                dept.deptName=deptV.deptName;
                result.add(dept);
            }
        }
        return result;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.group_lv:
                // Tapping a group highlights it and shows on the right the list the left adapter
                // returns for that position.
                List<BookDept> bookDept = adapterLeft.getItems(position);
                adapterLeft.setOptionIndex(position);
                adapterRight.setData(bookDept);
                break;
            case R.id.items_lv:
                // Tapping a department marks it, then bus subscribers receive the original
                // BookDept together with UpConsult1Activity as cls before the screen finishes.
                adapterRight.setOptionIndex(position);
                BookDept item = (BookDept) parent
                        .getItemAtPosition(position);
                DeptEvent event = new DeptEvent();
                event.cls = UpConsult1Activity.class;
                event.mBookDept = item;
                EventBus.getDefault().post(event);
                finish();

                break;

            default:
                break;
        }
    }


    class OnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Items here come from getDeptList, so the event carries a copy holding only hosName,
            // deptId and deptName, unlike the right list, which posts the original object.
            BookDept item = (BookDept) mDeptAdapter.getItem(position);
            DeptEvent event = new DeptEvent();
            event.cls = UpConsult1Activity.class;
            event.mBookDept = item;
            EventBus.getDefault().post(event);
            finish();

        }
    }

    class DeptAdapter extends com.app.ui.adapter.base.BaseQuickAdapter<BookDept> {

        public DeptAdapter() {
            // Starts with no data; setNewData in OnBack fills it.
            super(R.layout.item_dept_select_view, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BookDept item) {
            super.convert(helper, item);
            // The row text is HTML from StringUtile.getColorHtml, which pairs each colour with one
            // string: hospital name first, then department name.
            helper.setText(R.id.item_dept_name_tv,
                    StringUtile.getColorHtml(new String[]{"0xff333333",
                                    "0xff1A96D5"},
                            new String[]{item.hosName, item.deptName})
            );
        }
    }

    class TextWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // The text is used as typed, not trimmed, so whitespace-only input counts as non-empty
            // and shows the search list.
            String trim = s.toString();
            if (TextUtils.isEmpty(trim)) {
                deptRv.setVisibility(View.GONE);
                deptLl.setVisibility(View.VISIBLE);
            } else {
                deptRv.setVisibility(View.VISIBLE);
                deptLl.setVisibility(View.GONE);
            }

            // Every change, including clearing the box, sends a new request; clearing asks again
            // for the full list with an empty string.
            mDeptListManager.setSearch(trim);
            mDeptListManager.request();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
