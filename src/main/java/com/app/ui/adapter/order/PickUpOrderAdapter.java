/*
 * Renders booked orders in a quick adapter by mapping each order's state string to a status color
 * and a button layout, and forwards cancel and pay taps to a registered listener. Callers change
 * an order's state through updateCancel and updatePaySucceed. They drive a payment countdown by
 * calling updateTime repeatedly. While binding a row, convert reads the remaining time to show an
 * m:ss prompt and moves an expired unpaid order to state "5". Click calls the listener with no
 * null check, so setOnTypeClick must be called before any button can be tapped.
 */
package com.app.ui.adapter.order;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.res.consult.BookOrderVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.StringUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class PickUpOrderAdapter extends BaseQuickAdapter<BookOrderVo> {


    public PickUpOrderAdapter() {
        super(R.layout.item_pickup_order, new ArrayList<>());
    }

    /**
     * Marks the first order whose orderId matches as cancelled (state "5") and redraws the list;
     * an empty or null id returns without redrawing.
     */
    public void updateCancel(String orderId) {
        if (TextUtils.isEmpty(orderId)) return;
        // 刷新状态
        for (int i = 0; i < getData().size(); i++) {
            BookOrderVo orderVo = getItem(i);
            if (orderId.equals(orderVo.orderId)) {
                orderVo.setState("5");
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Works like updateCancel but sets state "1"; there is no empty check here, so a null orderId
     * throws.
     */
    public void updatePaySucceed(String orderId) {

        for (int i = 0; i < getData().size(); i++) {
            BookOrderVo orderVo = getItem(i);
            if (orderId.equals(orderVo.orderId)) {
                orderVo.setState("1");
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 更新相关时间
     */
    public int updateTime() {
        // Ticks the countdown once for each state "0" order and counts only those whose remaining
        // time is still above zero. For example, two unpaid orders where one reaches 0 on this
        // tick return 1.
        int payCount = 0;
        for (int i = 0; i < getData().size(); i++) {
            BookOrderVo billsVo = getItem(i);
            // getState() must be non-null, since equals is called on it.
            if (billsVo.getState().equals("0")) {
                payCount++;
                billsVo.setTimeSubtract();
                if (billsVo.getRemainTime() == 0) {
                    payCount--;
                }
            }
        }
        // The redraw lets convert refresh each countdown text and expire orders that have reached
        // zero.
        notifyDataSetChanged();
        return payCount;
    }


    @Override
    protected void convert(BaseViewHolder helper, BookOrderVo billsVo) {
        // The position captured at bind time is what Click later uses to fetch the order, so new
        // listeners are attached on every bind.
        int pos = getViewHolderPosition(helper);
        helper.setText(R.id.order_doc_dept_tv, billsVo.deptName);
        helper.setText(R.id.order_doc_name_tv, billsVo.getdocName());
        helper.setText(R.id.order_date_number_tv, billsVo.getOrderInfo());
        helper.setText(R.id.order_hos_tv, billsVo.hosName);
        helper.setText(R.id.order_pat_tv, "就诊人:" + billsVo.patientName);
        helper.setText(R.id.order_price_tv, "挂号费: ¥" + billsVo.bookFee);

        String color = "";
        helper.setVisible(R.id.pay_time_tv, false);
        String showMsg = billsVo.orderStatusDescription;
        String state = billsVo.getState();
        // 按钮状态，见 setOrderType
        int btnr = 0;
        switch (state) {
            case "-1":
                color = "#1A96D5";
                btnr = 1;
                break;
            case "0"://待支付
                // Unpaid orders of orderType "0" show only a pay button and no countdown; other
                // unpaid orders run the timer.
                if ("0".equals(billsVo.orderType)) {
                    color = "#FABE00";
                    btnr = 4;
                } else {
                    int remainTime = billsVo.getRemainTime();
                    if (remainTime == 0) {
                        showMsg = "已取消";
                        // Expiry is written back to the item during binding, so later updateTime
                        // calls stop counting this order and later binds take the "5" branch.
                        billsVo.setState("5");
                        color = "#D0D0D0";
                    } else {
                        setPayTime(remainTime, helper);
                        color = "#FABE00";
                        btnr = 2;
                    }
                }

                break;
            case "1"://已支付
                color = "#2F83FF";
                // Paid orders show the refund button only when getRegisteType is empty.
                if (TextUtils.isEmpty(billsVo.getRegisteType())) {
                    btnr = 1;
                }
                break;
            case "2":
                color = "#D0D0D0";
                btnr = 3;
                break;
            case "3":
                color = "#D0D0D0";
                btnr = 3;
                break;
            case "4":
                color = "#2F83FF";
                break;
            case "5":// 已取消
                color = "#D0D0D0";
                break;
            case "6":
                color = "#E94746";
                break;
            case "7":
                color = "#D0D0D0";
                break;
            case "8":
                color = "#E94746";
                break;
        }
        Spanned spanned = StringUtile.getColorHtml(new String[]{color}, new String[]{showMsg});
        TextView orderState = (TextView) helper.getView(R.id.order_state_tv);
        orderState.setText(spanned);

        RelativeLayout orderType = helper.getView(R.id.order_type_rl);
        TextView orderTypeCancel = helper.getView(R.id.order_type_cancel_tv);
        TextView orderTypePay = helper.getView(R.id.order_type_pay_tv);
        // The state is read again after the switch. An order that just expired above (now "5") and
        // has a non-"0" orderType therefore falls to the else branch, and its button row is
        // hidden.
        if ("0".equals(billsVo.orderType) || billsVo.getState().equals("0")) {
            setOrderType(btnr, orderType, orderTypeCancel, orderTypePay, helper);
        } else {
            orderType.setVisibility(View.GONE);
        }
        // Both buttons get listeners even when they are hidden.
        orderTypeCancel.setOnClickListener(new Click(pos));
        orderTypePay.setOnClickListener(new Click(pos));
    }

    /**
     * Translates btnr into button visibility. A value outside 0–4 leaves the views as a recycled
     * holder last set them.
     */
    private void setOrderType(int btnr, RelativeLayout orderType, TextView orderTypeCancel, TextView orderTypePay, BaseViewHolder holder) {
        // 0: 无状态
        // 1: 退号
        // 2: 取消，支付
        // 3: 隐藏按钮
        // 4: 支付，隐藏退号
        switch (btnr) {
            case 0:
                orderType.setVisibility(View.GONE);
                break;
            case 1:
                orderTypeCancel.setVisibility(View.VISIBLE);
                orderTypePay.setVisibility(View.GONE);
                orderType.setVisibility(View.VISIBLE);
                break;
            case 2:
                orderTypeCancel.setVisibility(View.VISIBLE);
                orderTypePay.setVisibility(View.VISIBLE);
                orderType.setVisibility(View.VISIBLE);
                break;
            case 3:
                orderTypeCancel.setVisibility(View.GONE);
                orderTypePay.setVisibility(View.GONE);
                // Code 3 reuses pay_time_tv as a fixed hint line instead of a countdown.
                holder.setVisible(R.id.pay_time_tv, true);
                holder.setText(R.id.pay_time_tv, "如有需要,请到窗口重新支付挂号费");
                orderType.setVisibility(View.VISIBLE);
                break;
            case 4:
                orderTypeCancel.setVisibility(View.GONE);
                orderTypePay.setVisibility(View.VISIBLE);
                orderType.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setPayTime(int remainTime, BaseViewHolder holder) {
        // For 125 seconds, min is 2 and sec is 5, giving "2:05". For -5, Java gives min 0 and sec
        // -5, which is clamped to 0, giving "0:00".
        int min = remainTime / 60;
        int sec = remainTime % 60;
        String time;
        if (min < 0) min = 0;
        if (sec < 0) sec = 0;
        time = min + ":" + sec;
        if (sec < 10) {
            time = min + ":0" + sec;
        }
        // Builds three colored segments, with the time in red between grey text.
        Spanned spanned = StringUtile.getColorHtml(new String[]{"#999999", "#E94746", "#999999"}, new String[]{"请在", time, "内完成支付"});
        holder.setText(R.id.pay_time_tv, spanned);
        holder.setVisible(R.id.pay_time_tv, true);
    }


    class Click implements View.OnClickListener {
        private int pos;// 选择点击的位置

        public Click(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            // Looks up the order by its bind-time position.
            BookOrderVo orderVo = getItem(pos);
            switch (v.getId()) {
                case R.id.order_type_cancel_tv:// 退号
                    // The listener receives type 1 for cancel/refund and type 2 for pay.
                    onTypeClick.onType(1, orderVo);
                    break;
                case R.id.order_type_pay_tv:// 支付
                    onTypeClick.onType(2, orderVo);
                    break;
            }
        }
    }

    private OnTypeClick onTypeClick;

    public void setOnTypeClick(OnTypeClick onTypeClick) {
        this.onTypeClick = onTypeClick;
    }

    public interface OnTypeClick {
        void onType(int type, BookOrderVo vo);
    }
}
