/*
 * Binds a list of BookOrderVo appointment orders to rows of item_pat_order. Each order's state
 * string and orderType choose its status colour and which action buttons show. Callers change
 * state in place through updateCancel, updatePaySucceed and the periodic updateTime, and each of
 * these then redraws the list. createView reads that state and may itself move an expired unpaid
 * order to state "5". Button taps come back through onViewClick, which forwards cancel, pay and
 * book-again to the OnTypeClick set by setOnTypeClick and opens the description screen directly.
 */
package com.app.ui.adapter.order;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.consult.BookOrderVo;
import com.app.ui.activity.order.ConditionDescriptionSubmitActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

import java.util.Calendar;

/**
 * 我的订单adapter
 */

public class MyOrderAdapter1 extends AbstractBaseAdapter<BookOrderVo> {
    /**
     * Receives cancel (1), pay (2) and book-again (3) taps; while it is null, onViewClick ignores
     * every tap.
     */
    private OnTypeClick onTypeClick;

    /**
     * Marks the first order whose orderId matches as state "5" (commented below as cancelled) and
     * redraws. An empty or null id returns before touching the list, and an id not in the list
     * only causes a redraw.
     */
    public void updateCancel(String orderId) {
        if (TextUtils.isEmpty(orderId)) return;
        for (int i = 0; i < list.size(); i++) {
            BookOrderVo bookOrderVo = list.get(i);
            if (orderId.equals(bookOrderVo.orderId)) {
                bookOrderVo.setState("5");
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks the first order whose orderId matches as state "1" (commented below as payment
     * success) and redraws.
     */
    public void updatePaySucceed(String orderId) {
        for (int i = 0; i < list.size(); i++) {
            BookOrderVo bookOrderVo = list.get(i);
            if (orderId.equals(bookOrderVo.orderId)) {
                bookOrderVo.setState("1");
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Calls setTimeSubtract once on every order in state "0" and returns how many of them still
     * have time left. For example, two pending orders where one reaches 0 remaining give 1. The
     * redraw refreshes the countdown text.
     */
    public int updateTime() {
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            BookOrderVo bookOrderVo = list.get(i);
            if (bookOrderVo.getState().equals("0")) {
                size++;
                bookOrderVo.setTimeSubtract();
                if (bookOrderVo.getRemainTime() == 0) {
                    size--;
                }
            }
        }
        notifyDataSetChanged();
        return size;
    }

    @Override
    protected View createView(int i, View view, ViewGroup viewGroup) {
        // Rows are recycled and keep their ViewHolder in the tag, so every visibility, text and
        // colour below must be set on each bind or the previous order's values remain.
        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pat_order, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        final BookOrderVo vo = list.get(i);
        viewHolder.orderDocDeptTv.setText(vo.deptName);
        viewHolder.orderDocNameTv.setText(vo.getdocName());
        viewHolder.orderDateNumberTv.setText(vo.getOrderInfo());
        viewHolder.orderHosTv.setText(vo.hosName);
        viewHolder.orderPatTv.setText("就诊人:" + vo.patientName);
        viewHolder.orderPriceTv.setText("挂号费: ¥" + vo.bookFee);

        String color = "";
        int type = 0;
        String s = vo.orderStatusDescription;

        // Restores the default pay button look, because setPayTime switches it to a filled blue
        // style with white text.
        viewHolder.orderTypePayTv.setBackgroundResource(R.drawable.order_btn_bg);
        viewHolder.orderTypePayTv.setTextColor(0xff2f83ff);
        // Each state picks a status colour and an action type, which the next switch turns into
        // button visibility; unlisted states keep type 0 and an empty colour.
        switch (vo.getState()) {
            case "-1":
                color = "#0893FF";
                type = 1;
                break;
            case "0"://待支付
                // orderType "0" gets a pay-and-take-number button with no countdown.
                if ("0".equals(vo.orderType)) {
                    color = "#0893FF";
                    type = 4;
                    viewHolder.orderTypePayTv.setText("支付并取号");
                } else {
                    int time = vo.getRemainTime();
                    // A timed order whose countdown has run out is shown as cancelled, and its
                    // state is rewritten to "5" here, so later updateTime calls no longer count
                    // it.
                    if (time == 0) {
                        type = 0;
                        color = "#D0D0D0";
                        s = "已取消";
                        vo.setState("5");
                    } else {
                        type = 4;
                        color = "#FABE00";
                        setPayTime(time, viewHolder);
                    }
                }
                break;
            case "1"://支付成功
                type = 1;
                color = "#2F83FF";
                break;
            case "2":
                type = 3;
                color = "#D0D0D0";
                break;
            case "3":
                type = 3;
                color = "#D0D0D0";
                break;
            case "4":
                color = "#2F83FF";
                break;
            case "5"://已取消
                color = "#D0D0D0";
                break;
            case "6":
                // A state "6" order is cancellable only when isDayRegisteredSuccess holds;
                // otherwise it shows red and its action row is hidden.
                if (vo.isDayRegisteredSuccess()) {
                    type = 1;
                    color = "#2F83FF";
                } else {
                    color = "#E94746";
                }
                break;
            case "7":
                color = "#D0D0D0";
                break;
            case "8":
                color = "#E94746";
                break;
        }

        Spanned spanned = StringUtile.getColorHtml(new String[]{color}, new String[]{s});
        viewHolder.orderStateTv.setText(spanned);
        // The describe button stays hidden unless type 1 or 2 shows it; type 0 hides the whole
        // action row and leaves the buttons inside it untouched.
        viewHolder.typeDescribeTv.setVisibility(View.GONE);
        switch (type) {
            case 0://不可取消
                viewHolder.orderTypeRl.setVisibility(View.GONE);
                break;
            case 1://可取消
                viewHolder.typeDescribeTv.setVisibility(View.VISIBLE);
                viewHolder.orderTypeCancelTv.setVisibility(View.VISIBLE);
                viewHolder.orderTypePayTv.setVisibility(View.GONE);
                viewHolder.payCountDownTv.setVisibility(View.GONE);
                viewHolder.orderTypeAgainTv.setVisibility(View.GONE);
                viewHolder.orderTypeRl.setVisibility(View.VISIBLE);
                break;
            case 2://可支付
                viewHolder.typeDescribeTv.setVisibility(View.VISIBLE);
                viewHolder.orderTypeCancelTv.setVisibility(View.VISIBLE);
                viewHolder.orderTypePayTv.setVisibility(View.VISIBLE);
                viewHolder.payCountDownTv.setVisibility(View.GONE);
                viewHolder.orderTypeAgainTv.setVisibility(View.GONE);
                viewHolder.orderTypeRl.setVisibility(View.VISIBLE);
                break;
            case 3://再次预约
                viewHolder.orderTypeCancelTv.setVisibility(View.GONE);
                viewHolder.orderTypePayTv.setVisibility(View.GONE);
                viewHolder.payCountDownTv.setVisibility(View.GONE);
                viewHolder.orderTypeAgainTv.setVisibility(View.VISIBLE);
                viewHolder.orderTypeRl.setVisibility(View.VISIBLE);
                break;
            case 4://可支付，paycount
                viewHolder.orderTypeCancelTv.setVisibility(View.VISIBLE);
                viewHolder.orderTypePayTv.setVisibility(View.VISIBLE);
                // For orderType "0" the countdown line stays hidden, matching the
                // pay-and-take-number branch above.
                viewHolder.payCountDownTv.setVisibility("0".equals(vo.orderType) ? View.GONE : View.VISIBLE);
                viewHolder.orderTypeRl.setVisibility(View.VISIBLE);
                viewHolder.orderTypeAgainTv.setVisibility(View.GONE);
                break;
        }

        // From 8:00 onward (HOUR_OF_DAY above 7), an order for which ableCurrDay holds loses its
        // cancel button; at 7:59 the hour is still 7, so the button stays.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 7 && vo.ableCurrDay()) {
            viewHolder.orderTypeCancelTv.setVisibility(View.GONE);
        }

        //处理是否可退款
        if ("1".equals(vo.orderType)) {
            // For orderType "1", patCanWithdrawal alone decides the cancel button's visibility,
            // overriding both the state switch and the hour check above.
            viewHolder.orderTypeCancelTv.setText("取消挂号");
            if (vo.patCanWithdrawal) {
                viewHolder.orderTypeCancelTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.orderTypeCancelTv.setVisibility(View.GONE);
            }
        } else {
            viewHolder.orderTypeCancelTv.setText("取消预约");
        }

        // New listeners carry the current position, so a recycled row reports the order it now
        // shows rather than the one it was built for.
        viewHolder.orderTypeCancelTv.setOnClickListener(new Click(i));
        viewHolder.orderTypePayTv.setOnClickListener(new Click(i));
        viewHolder.orderTypeAgainTv.setOnClickListener(new Click(i));
        viewHolder.typeDescribeTv.setOnClickListener(new Click(i));
        return view;
    }

    /**
     * Formats remaining seconds as minutes:seconds with a zero-padded second, so 125 gives 2:05. A
     * negative time such as -5 gives min 0, because Java division truncates toward zero, and sec
     * is clamped from -5 to 0, giving 0:00. It also restyles the pay button as "立即支付" and shows
     * the countdown line.
     */
    public void setPayTime(int time, ViewHolder viewHolder) {
        int min = time / 60;
        int sec = time % 60;
        if (min < 0) {
            min = 0;
        }
        if (sec < 0) {
            sec = 0;
        }
        String text = min + ":" + sec;
        if (sec < 10) {
            text = min + ":0" + sec;
        }
        Spanned spanned = StringUtile.getColorHtml(new String[]{"#333333", "#FF5050", "#333333"}, new String[]{"请在 ", text, " 内完成支付"});
        viewHolder.orderTypePayTv.setText("立即支付");
        viewHolder.orderTypePayTv.setVisibility(View.VISIBLE);
        viewHolder.orderTypePayTv.setBackgroundResource(R.drawable.blue_2e83ff_5_bg);
        viewHolder.orderTypePayTv.setTextColor(0xffffffff);
        viewHolder.payCountDownTv.setVisibility(View.VISIBLE);
        viewHolder.payCountDownTv.setText(spanned);
    }

    @Override
    protected void onViewClick(int position, int viewId) {
        BookOrderVo vo = list.get(position);

        // With no OnTypeClick set, every tap is ignored, including the describe button, which does
        // not use the callback.
        if (onTypeClick == null) return;
        switch (viewId) {
            case R.id.order_type_again_tv:
                onTypeClick.onType(3, vo);
                break;
            case R.id.order_type_cancel_tv:
                onTypeClick.onType(1, vo);
                break;
            case R.id.order_type_describe_tv:
                // Opens ConditionDescriptionSubmitActivity with this order passed as a
                // Serializable.
                ActivityUtile.startActivitySerializable(ConditionDescriptionSubmitActivity.class, vo);
                break;
            case R.id.order_type_pay_tv:
                onTypeClick.onType(2, vo);
                break;
            default:
        }
    }

    public void setOnTypeClick(OnTypeClick onTypeClick) {
        this.onTypeClick = onTypeClick;
    }


    public interface OnTypeClick {
        void onType(int type, BookOrderVo vo);
    }


    /**
     * Holds the row's views, bound by ButterKnife from item_pat_order when the row is inflated.
     */
    class ViewHolder {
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
        @BindView(R.id.order_type_pay_tv)
        TextView orderTypePayTv;
        @BindView(R.id.order_type_again_tv)
        TextView orderTypeAgainTv;

        @BindView(R.id.order_type_rl)
        RelativeLayout orderTypeRl;
        @BindView(R.id.order_type_describe_tv)
        TextView typeDescribeTv;//去填写就诊描述跳转

        @BindView(R.id.pay_count_down_tv)
        TextView payCountDownTv;


        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
