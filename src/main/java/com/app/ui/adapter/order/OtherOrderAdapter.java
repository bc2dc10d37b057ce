/*
 * Binds orders from another channel to rows of item_pat_other_order. The order's own fields supply
 * doctor, department, hospital, fee, pick-up password and state, while the patient passed to the
 * constructor supplies the patient name on every row. Only the cancel button gets a listener,
 * built with the row position.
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

/**
 * 我的订单adapter,其他渠道订单
 */

public class OtherOrderAdapter extends AbstractBaseAdapter<BookOrderVo> {
    /**
     * Patient whose compatName labels every row; it must be non-null before any row is drawn.
     */
    private SysCommonPatVo pat;

    public OtherOrderAdapter(SysCommonPatVo pat) {
        this.pat = pat;
    }

    @Override
    protected View createView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows keep their ViewHolder in the tag, so each text and the cancel button's
        // visibility are reset on every bind.
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pat_other_order, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        BookOrderVo vo = list.get(i);
        viewHolder.orderDocDeptTv.setText(vo.kESHIMC);
        viewHolder.orderDocNameTv.setText(vo.yISHENGXM);
        viewHolder.orderDateNumberTv.setText(vo.getOtherInfo());
        viewHolder.orderHosTv.setText(vo.fENYUANBH);
        viewHolder.orderPatTv.setText("就诊人: " + pat.compatName);
        viewHolder.orderPriceTv.setText("挂号费: ¥" + vo.zHENLIAOF);
        viewHolder.orderPwdTv.setText("取号密码: " + vo.qUHAOMM);
        viewHolder.orderStateTv.setText(vo.getOtherState());

        // Cancel shows only when sHIFOUYY is "1" and sHOUFEIZT is "0"; any other value, including
        // null, hides it.
        if ("1".equals(vo.sHIFOUYY) && "0".equals(vo.sHOUFEIZT)) {
            viewHolder.orderTypeCancelTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.orderTypeCancelTv.setVisibility(View.GONE);
        }
        viewHolder.orderTypeCancelTv.setOnClickListener(new Click(i));
        return view;
    }


    /**
     * Row views are bound by ButterKnife from item_pat_other_order when the row is inflated.
     */
    class ViewHolder {
        private DialogFunctionSelect hintDialog;
        @BindView(R.id.order_doc_dept_tv)
        TextView orderDocDeptTv;
        @BindView(R.id.order_doc_name_tv)
        TextView orderDocNameTv;
        @BindView(R.id.order_state_tv)
        TextView orderStateTv;
        @BindView(R.id.order_date_number_tv)
        TextView orderDateNumberTv;
        @BindView(R.id.order_hos_tv)
        TextView orderHosTv;
        @BindView(R.id.order_pat_tv)
        TextView orderPatTv;
        @BindView(R.id.order_price_tv)
        TextView orderPriceTv;
        @BindView(R.id.order_type_cancel_tv)
        TextView orderTypeCancelTv;
        @BindView(R.id.order_pwd_tv)
        TextView orderPwdTv;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
