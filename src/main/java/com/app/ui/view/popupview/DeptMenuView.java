/*
 * Two-level department picker shown as a full-screen popup: the left list holds top-level
 * SysGbDept entries and the right list holds the children of the selected one. Choosing a left
 * entry without children, or any right entry, reports it through OnDeptClickListener and
 * dismisses. Choosing a left entry with children only fills the right list, and tapping blank_view
 * dismisses. show dims either a given view or the Activity window, and onDismiss undoes that and
 * notifies the listener.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.doc.SysGbDept;
import com.app.ui.adapter.dept.DeptAdapter;
import com.app.ui.adapter.dept.DeptItemAdapter;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class DeptMenuView extends PopupWindow implements AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    private DeptAdapter deptAdapter;
    private DeptItemAdapter deptItemAdapter;
    @BindView(R.id.dept_lv)
    ListView deptLv;
    @BindView(R.id.dept_item_lv)
    ListView deptItemLv;

    private OnDeptClickListener listener;
    private Drawable background;
    private View viewAlpha;
    public Activity activity;

    public DeptMenuView(Context context, OnDeptClickListener listener) {
        super(context);
        this.listener = listener;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.popupview_dept, null);
        // Binding must come before the adapters are attached, because deptLv and deptItemLv are
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        setContentView(view);
        // FILL_PARENT has the same value as MATCH_PARENT, so the popup covers the whole available
        // area and blank_view catches taps outside the lists.
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Lets the popup take the soft keyboard and resize with it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setOnDismissListener(this);
        deptAdapter = new DeptAdapter(context);
        deptItemAdapter = new DeptItemAdapter(context);

        deptLv.setAdapter(deptAdapter);
        deptItemLv.setAdapter(deptItemAdapter);
        deptLv.setOnItemClickListener(this);
        deptItemLv.setOnItemClickListener(this);
    }

    /**
     * deptList must hold at least one entry, since the first is selected and its children are
     * shown right away.
     */
    public void setDept(List<SysGbDept> deptList) {
        deptAdapter.setList(deptList);
        deptAdapter.setSeelctItem(0);
        setItems(deptList.get(0).sonGbDeptList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.dept_lv:
                SysGbDept sysGbDept = deptAdapter.getItem(position);
                List<SysGbDept> deptList = sysGbDept.sonGbDeptList;
                // An empty child list is treated like a missing one, so such an entry counts as a
                // leaf.
                if (deptList != null && deptList.size() == 0)
                    deptList = null;
                // The listener gets a new object carrying only the name and code. The second
                // argument is false only for the first row: tapping row 0 gives false, and row 3
                // gives true.
                if (deptList == null && listener != null){
                    SysGbDept temp = new SysGbDept();
                    temp.gbDeptName = sysGbDept.gbDeptName;
                    temp.gbDeptCode = sysGbDept.gbDeptCode;
                    listener.selectDept(temp,position != 0);
                    setItems(new ArrayList<SysGbDept>());
                    deptAdapter.setSeelctItem(position);
                }
                // A leaf dismisses even when no listener is set, but then the selection is not
                // moved.
                if (deptList == null)
                    dismiss();
                else {
                    setItems(deptList);
                    deptAdapter.setSeelctItem(position);
                }
                break;
            case R.id.dept_item_lv:
                if (listener != null)
                    listener.selectDept(deptItemAdapter.getItem(position),false);
                // Right-list choices always pass false as the second listener argument.
                deptItemAdapter.setSeelctItem(position);
                dismiss();
                break;
        }
    }

    /**
     * Clears the right-list selection to -1 each time its content changes; null becomes an empty
     * list.
     */
    private void setItems(List<SysGbDept> deptList) {
        if (deptList == null) {
            deptList = new ArrayList<>();
        }
        deptItemAdapter.setList(deptList);
        deptItemAdapter.setSeelctItem(-1);

    }

    @OnClick(R.id.blank_view)
    public void onClick() {
        dismiss();
    }

    public interface OnDeptClickListener {
        void selectDept(SysGbDept sysGbDept,boolean clcik);

        void onDismiss();
    }

    @Override
    public void onDismiss() {
        // The listener hears every dismissal, even when no dimming took place.
        if (listener != null)
            listener.onDismiss();
        if(activity == null)return;
        if (viewAlpha != null) {
            viewAlpha.setBackgroundDrawable(background);
            viewAlpha.setAlpha(1);
        }else {
            backgroundAlpha(activity, 1f);
        }
    }

    /**
     * Captures the view's background at this moment and onDismiss puts it back, so call this
     * before show and before changing that background.
     */
    public void setViewAlpha(View viewAlpha){
        this.viewAlpha = viewAlpha;
        background=viewAlpha.getBackground();
    }

    public void show(View parent, int x, int y, Activity activity){
        super.showAsDropDown(parent,x,y);
        // Stored even when null, in which case onDismiss skips the restore.
        this.activity = activity;
        if(activity==null) return;
        if (viewAlpha != null) {
            viewAlpha.setAlpha(0.5f);
        } else {
            backgroundAlpha(activity, 0.5f);
        }
    }

    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
