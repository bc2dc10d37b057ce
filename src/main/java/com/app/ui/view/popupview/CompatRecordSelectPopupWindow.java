/*
 * Popup listing PatJzkhBean.CardIdsBean entries for selection. setData fills the adapter, and each
 * row shows jzkh with ybklx in parentheses when present. A row tap hands the bean to the
 * onPopupBackListener inherited from BasePopupWindow, with both int arguments set to 0. The cancel
 * button dismisses through onClick.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.outpatient.PatJzkhBean;
import com.app.ui.view.popupview.base.BasePopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class CompatRecordSelectPopupWindow extends BasePopupWindow {

    private RecyclerView recordRecy;
    private TextView cancelTv;
    private CompatRecordSelectAdapter mCompatRecordSelectAdapter;

    public CompatRecordSelectPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate() {
        setPopupWindowView(R.layout.popup_record_select);
        recordRecy = (RecyclerView) findViewById(R.id.record_recy);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);

        cancelTv.setOnClickListener(this);

        recordRecy.setLayoutManager(new LinearLayoutManager(activity));
        mCompatRecordSelectAdapter = new CompatRecordSelectAdapter();
        recordRecy.setAdapter(mCompatRecordSelectAdapter);
        // A row tap does not dismiss the popup; closing after a choice is up to the
        // onPopupBackListener, and when none is set the tap does nothing.
        mCompatRecordSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != onPopupBackListener) {
                    onPopupBackListener.onPopupBack(0, 0, mCompatRecordSelectAdapter.getItem(position));
                }
            }
        });
    }

    public void setData(List<PatJzkhBean.CardIdsBean> cardIdsBeans) {
        mCompatRecordSelectAdapter.setNewData(cardIdsBeans);
    }

    /**
     * Returns the adapter's current list, so callers see what was last passed to setData.
     */
    public List<PatJzkhBean.CardIdsBean> getData() {
        return mCompatRecordSelectAdapter.getData();
    }

    @Override
    public void onClick(View v) {
        // Every click delivered here dismisses after the base class has handled it, not only the
        // cancel button's.
        super.onClick(v);
        dismiss();
    }

    class CompatRecordSelectAdapter extends com.app.ui.adapter.base.BaseQuickAdapter<PatJzkhBean.CardIdsBean> {

        public CompatRecordSelectAdapter() {
            super(R.layout.item_compat_record_layout, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PatJzkhBean.CardIdsBean item) {
            super.convert(helper, item);
            // Example: jzkh "A1" with an empty ybklx shows "A1"; with ybklx "B" it shows "A1(B)".
            if (TextUtils.isEmpty(item.ybklx)) {
                helper.setText(R.id.item_record_tv, item.jzkh);
            } else {
                helper.setText(R.id.item_record_tv, item.jzkh + "(" + item.ybklx + ")");
            }
        }
    }
}
