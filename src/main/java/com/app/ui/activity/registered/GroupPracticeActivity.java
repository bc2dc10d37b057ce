/*
 * Lets the user pick departments for a group (MDT) appointment and see the fee the server quotes
 * for that choice. onCreate reads the department passed in, sets the manager's hospital and
 * department ids and requests the department list. OnBack shows the fee and fills the list on
 * first load. Each tap on a row's title button toggles that row's selection, and setListRequest
 * then sends the selected rows back through the same manager so the fee is requested again.
 * getCount keeps the shared count field and the next button's colour in step with the selection,
 * and the next button only moves on with 2 to 7 rows selected.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.registered.MDTOfficessManager;
import com.app.net.res.registered.BookDept;
import com.app.net.res.registered.GroupPracticeBean;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.registered.GroupPracticeAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名:分组执业
 */
public class GroupPracticeActivity extends NormalActionBar {
    /**
     * Department passed in under the "bean" extra; its hospital and department ids key every
     * request made by the manager.
     */
    private BookDept bookDept;
    private RecyclerView groupRv;
    private GroupPracticeAdapter adapter;
    private TextView groupNameTv, groupMoneyTv, nextTv;
    private MDTOfficessManager mdtOfficessManager;
    private String type;

    /**
     * Last successful response; its fee is displayed and the whole object is handed on when the
     * user continues.
     */
    MDTOfficessBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_practice);
        setBarColor();
        setBarBack();
        // Must run before the manager setup below, because it is what reads bookDept from the
        // intent.
        initCurrView();
        mdtOfficessManager = new MDTOfficessManager(this);
        mdtOfficessManager.setData(bookDept.bookHosId + "", bookDept.bookDeptId + "");
        doRequest();
    }

    @Override
    protected void doRequest() {
        mdtOfficessManager.request();
    }

    private void initCurrView() {
        bookDept = (BookDept) getObjectExtra("bean");
        type = getStringExtra("arg0");
        setBarTvText(1, getStringExtra("arg1"));
        groupNameTv = (TextView) findViewById(R.id.group_name_tv);
        groupMoneyTv = (TextView) findViewById(R.id.group_money_tv);
        nextTv = (TextView) findViewById(R.id.next_tv);
        groupRv = (RecyclerView) findViewById(R.id.group_rv);
        groupRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupPracticeAdapter();
        groupRv.setAdapter(adapter);
        groupNameTv.setText(bookDept.deptName);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                GroupPracticeBean bean = (GroupPracticeBean) adapter1.getItem(position);
                // zHENGGAO 1 有0没有
                // fUGAO 1 有0没有
                switch (view.getId()) {
                    // isSelectItem is -1 for unselected, 1 for 正高 and 2 for 副高, so a row holds at
                    // most one title; tapping the chosen one clears it and tapping the other one
                    // switches to it.
                    case R.id.practice_rz_tv:
                        // A tap on a title the row does not offer returns at once, with no redraw
                        // and no request.
                        if (!"1".equals(bean.zHENGGAO)) return;
                        if (bean.isSelectItem == 1) {
                            bean.isSelectItem = -1;
                        } else {
                            bean.isSelectItem = 1;
                        }
                        break;
                    case R.id.practice_rf_tv:
                        if (!"1".equals(bean.fUGAO)) return;
                        if (bean.isSelectItem == 2) {
                            bean.isSelectItem = -1;
                        } else {
                            bean.isSelectItem = 2;
                        }
                        break;
                }
                // The row is written back and redrawn before the fee is requested again.
                adapter1.setData(position, bean);
                adapter1.notifyItemChanged(position);
                setListRequest();
            }
        });
        nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recounts first, because count only changes when getCount runs.
                getCount();
                if (count < 2) {
                    ToastUtile.showToast("最少选择2个科室");
                } else if (count > 7) {
                    ToastUtile.showToast("最多只能选择7个科室");
                } else {
                    // bean here is the MDTOfficessBean from the last response, not a list row.
                    ActivityUtile.startActivitySerializable(MDTRegisterDeptActivity.class, String.valueOf(bookDept.bookDeptId), type, bean);
                }
            }
        });
    }

    /**
     * Number of selected rows as of the last getCount call; shared by the click handlers, OnBack
     * and setListRequest.
     */
    private int count;

    @Override
    public void OnBack(int requestCode, Object obj, String msg, String paramType) {
        dialogDismiss();
        switch (requestCode) {
            case 65474:
                bean = (MDTOfficessBean) obj;
                groupMoneyTv.setText(bean.bookFee + "元");
                getCount();
                // A list is only installed while nothing is selected, so replies to fee requests
                // never replace rows the user has marked; on first load the adapter is empty,
                // count is 0 and the rows are shown, while after two rows are picked a reply only
                // updates the fee.
                if (count == 0) adapter.setNewData(bean.mdtDeptList);
                loadingSucceed();
                break;
            case 54451:
                loadingFailed();
                ToastUtile.showToast(msg);
                break;
            default:
                loadingFailed();
                break;
        }
        super.OnBack(requestCode, obj, msg, paramType);
    }

    public void getCount() {
        count = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            GroupPracticeBean bean = adapter.getData().get(i);
            if (bean.isSelectItem != -1) count++;
        }
        // Alpha 0xFF marks a valid 2 to 7 selection and alpha 0x7F dims the button otherwise; the
        // click handler checks the same bounds again.
        if (count >= 2 && count <= 7) {
            nextTv.setBackgroundColor(0xFF2E83FF);
        } else {
            nextTv.setBackgroundColor(0x7F2E83FF);
        }
    }

    public void setListRequest() {
        List<GroupPracticeBean> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            GroupPracticeBean bean = adapter.getData().get(i);
            if (bean.isSelectItem != -1) {
                // The chosen title is copied into docTitle so the list sent to the server carries
                // it.
                if (bean.isSelectItem == 1) {
                    bean.docTitle = "正高";
                } else if (bean.isSelectItem == 2) {
                    bean.docTitle = "副高";
                } else {
                    bean.docTitle = "";
                }
                list.add(bean);
            }
        }
        getCount();
        // Fewer than 2 rows resets the fee to 0元 without a request, more than 7 only shows a
        // toast, and 2 to 7 (for example 3 selected rows) sends exactly those rows.
        if (count < 2) {
            groupMoneyTv.setText("0元");
        } else if (count > 7) {
            ToastUtile.showToast("最多只能选择7个科室");
        } else {
            mdtOfficessManager.setMdtDeptList(list);
            mdtOfficessManager.request();
            // The progress dialog shown here is dismissed at the start of OnBack.
            dialogShow();
        }
    }
}
