/*
 * Bottom list picker of strings. onCreate inflates a RecyclerView and a cancel button, and setData
 * supplies the strings together with the TextView they belong to. Tapping a row reports that
 * TextView and the chosen string to OnSelectListener, then dismisses. Dimming and its reset come
 * from AbstartPopWindow.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class CommDataPopupView extends AbstartPopWindow implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private RecyclerView dataRecy;
    private TextView cancelTv;
    private DataPopAdapter mDataPopAdapter;
    private List<String> strs;
    private TextView textView;
    private OnSelectListener mOnSelectListener;

    public CommDataPopupView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate() {

        setPopupWindowView(R.layout.popupview_option_data);
        dataRecy = (RecyclerView) findViewById(R.id.data_recy);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);

        mDataPopAdapter = new DataPopAdapter();

        dataRecy.setLayoutManager(new LinearLayoutManager(activity));
        dataRecy.setAdapter(mDataPopAdapter);
        mDataPopAdapter.setOnItemClickListener(this);

        cancelTv.setOnClickListener(this);
    }

    /**
     * The TextView is only held so it can be handed back with the selection; the popup does not
     * write into it.
     */
    public void setData(TextView textView, List<String> strs) {
        this.textView = textView;
        this.strs = strs;
        mDataPopAdapter.setNewData(strs);
    }

    @Override
    public void showLocation(int gravity) {
        super.showLocation(gravity);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mOnSelectListener.onSelectData(textView, (String) adapter.getItem(position));
        dismiss();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }


    public interface OnSelectListener {

        void onSelectData(TextView textView, String data);
    }

    class DataPopAdapter extends com.app.ui.adapter.base.BaseQuickAdapter<String> {

        public DataPopAdapter() {
            // Starts with no data; rows appear once setData calls setNewData.
            super(R.layout.item_pop_comm_data, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            // The colour is reset to dark grey for every row first because rows are reused;
            // without it a recycled row that once showed "异常" would stay red.
            super.convert(helper, item);
            helper.setText(R.id.item_tv, item);
            helper.setTextColor(R.id.item_tv, 0xff333333);
            if ("异常".equals(item)) {
                helper.setTextColor(R.id.item_tv, 0xffff0000);
            }
        }
    }
}
