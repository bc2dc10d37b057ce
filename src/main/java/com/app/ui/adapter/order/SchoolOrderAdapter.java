/*
 * Binds booked school orders into a list adapter that reuses row views through a ButterKnife view
 * holder. Each row shows department, school info, hospital, patient and fee. The row also shows a
 * state label whose color and cancel button depend on orderState. A cancel tap goes to
 * AbstractBaseAdapter's Click with the row position.
 */
package com.app.ui.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.gj.patient.R;

public class SchoolOrderAdapter extends AbstractBaseAdapter<BookOrderVo> {

    private SysCommonPatVo pat;

    @Override
    protected View createView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when no recycled view is offered; otherwise the holder
        // comes back from the view's tag.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pat_school_order, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BookOrderVo vo = list.get(position);
        holder.orderDocDeptTv.setText(vo.deptName);
        // The doctor name is always hidden for school orders.
        holder.orderDocNameTv.setVisibility(View.GONE);
        holder.orderDateNumberTv.setText(vo.getSchoolInfo());
        holder.orderHosTv.setText(vo.hosName);
        holder.orderPatTv.setText("就诊人: " + vo.patientName);
        holder.orderPriceTv.setText("挂号费: ¥" + vo.grefee);
        holder.orderStateTv.setText(vo.getSchoolState());
        // Only "-1" is drawn grey. Every other value, including null, is blue.
        if ("-1".equals(vo.orderState)) {
            holder.orderStateTv.setTextColor(0xFFD0D0D0);
        } else {
            holder.orderStateTv.setTextColor(0xFF0893FF);
        }
        // Only orderState "1" shows cancel. Both branches set visibility, because a recycled row
        // may still carry the previous order's state.
        if ("1".equals(vo.orderState)) {
            holder.orderTypeCancelTv.setVisibility(View.VISIBLE);
        } else {
            holder.orderTypeCancelTv.setVisibility(View.GONE);
        }
        // The listener is set again on each bind, so a recycled row reports its current position.
        holder.orderTypeCancelTv.setOnClickListener(new AbstractBaseAdapter.Click(position));
        return view;
    }

    class ViewHolder {
        @BindView(R.id.order_doc_dept_tv)
        TextView orderDocDeptTv;// 科室名
        @BindView(R.id.order_doc_name_tv)
        TextView orderDocNameTv;// 医生名
        @BindView(R.id.order_state_tv)
        TextView orderStateTv;// 订单状态
        @BindView(R.id.order_date_number_tv)
        TextView orderDateNumberTv;
        @BindView(R.id.order_hos_tv)
        TextView orderHosTv;// 医院名
        @BindView(R.id.order_pat_tv)
        TextView orderPatTv;// 就诊人信息
        @BindView(R.id.order_price_tv)
        TextView orderPriceTv;// 价格
        @BindView(R.id.order_type_cancel_tv)
        TextView orderTypeCancelTv;// 取消
        private DialogFunctionSelect hintDialog;
        ViewHolder(View view) {
            // Fills the annotated fields from the inflated row view.
            ButterKnife.bind(this, view);
        }
    }

}
