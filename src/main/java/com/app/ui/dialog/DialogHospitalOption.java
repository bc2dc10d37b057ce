/*
 * A fixed-size dialog that lists hospitals in a RecyclerView. Tapping a row sends the chosen
 * BookHosVo to the BaseDialog listener with event code 1 and closes the dialog. onCreate inflates
 * the layout, sizes the window and builds the adapter, so setData() may be called only after the
 * dialog has been created, for example after show(). The inner adapter draws the selected position
 * with one background and text colour and every other row with another.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.registered.BookHosVo;
import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.APKInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class DialogHospitalOption extends BaseDialog implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView hosOptionRecy;
    private List<BookHosVo> list;
    private HosOptionAdapter mHosOptionAdapter;

    public DialogHospitalOption(@NonNull Context context) {
        super(context, R.style.WaitingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hospital_option);
        // Width and height come from 310 and 330 passed through APKInfo.getDIPTOPX, applied to the
        // window after setContentView.
        getWindow().setLayout((int) APKInfo.getInstance().getDIPTOPX(310), (int) APKInfo.getInstance().getDIPTOPX(330));
        initView();
    }

    private void initView() {
        hosOptionRecy = findViewById(R.id.hos_option_recy);
        mHosOptionAdapter = new HosOptionAdapter();
        hosOptionRecy.setLayoutManager(new LinearLayoutManager(context));
        hosOptionRecy.setAdapter(mHosOptionAdapter);
        mHosOptionAdapter.setOnItemClickListener(this);
    }

    /**
     * mHosOptionAdapter is created in onCreate, so calling this earlier throws a
     * NullPointerException.
     */
    public void setData(List<BookHosVo> list) {
        this.list = list;
        mHosOptionAdapter.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.hos_cancel_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter's data, so position 2 sends the third hospital;
        // mBaseDialogListener must be set before a row is tapped.
        mBaseDialogListener.onDialogEvent(1, mHosOptionAdapter.getData().get(position));
        // Recording the position makes convert() draw that row as selected the next time rows are
        // bound.
        mHosOptionAdapter.setSelect(position);
        dismiss();
    }

    class HosOptionAdapter extends BaseQuickAdapter<BookHosVo, BaseViewHolder> {
        /**
         * -1 matches no adapter position, so no row counts as selected until setSelect is called.
         */
        private int selectPos = -1;

        public HosOptionAdapter() {
            // Starts with no data; setData supplies the list.
            super(R.layout.item_hos_option, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BookHosVo item) {
            helper.setText(R.id.item_hos_option_tv, item.hosName);
            // Both branches set the background and the text colour, because recycled row views
            // would otherwise keep the look of the row they showed before.
            if (helper.getAdapterPosition() == selectPos) {
                helper.getView(R.id.item_hos_option_tv).setBackgroundResource(R.drawable.shape_border_blue_radius_8);
                helper.setTextColor(R.id.item_hos_option_tv, 0xFF0893FF);
            } else {
                helper.getView(R.id.item_hos_option_tv).setBackgroundResource(R.drawable.shape_border_gray_radius_8);
                helper.setTextColor(R.id.item_hos_option_tv, 0xFF333333);
            }
        }

        public void setSelect(int selectPos) {
            this.selectPos = selectPos;
        }
    }
}
