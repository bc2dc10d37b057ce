/*
 * Shows the user's coupons, styling each card by couponType and couponStatus, and decides whether
 * to show the use button from the adapter-wide type. For type 1 a tap on the use button opens a
 * page picked from the coupon's applyService. For any other type, an UNUSED coupon is posted as a
 * CouponEvent on EventBus and the SelectCouponActivity is closed. The ItemOnclickListener keeps
 * the row position and reads the item back through getItem.
 */
package com.app.ui.adapter.coupon;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.res.coupon.CouponMyCouponVo;
import com.app.ui.activity.coupon.SelectCouponActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.team.TeamPayActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.ui.event.CouponEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.Json;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineCouponAdapter extends BaseQuickAdapter<CouponMyCouponVo> {

    /**
     * Mode flag set by the caller: 1 means navigate on use. Other values take the event-posting
     * path, and type 2 also hides the button on UNUSED coupons.
     */
    public int type;

    public MineCouponAdapter(int layoutResId, int type) {
        super(layoutResId, new ArrayList<CouponMyCouponVo>());
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponMyCouponVo item) {
        helper.setText(R.id.coupon_type_tv, item.couponName);
        helper.setText(R.id.coupon_limit_tv, item.applyServiceDescribe);
        helper.setText(R.id.coupon_time_tv, "有效期从" + DateUtile.getDateFormat(item.startTime, DateUtile.DATA_FORMAT_YMD2) + "至" +
                DateUtile.getDateFormat(item.endTime, DateUtile.DATA_FORMAT_YMD2));
        helper.setText(R.id.coupon_effect_tv,item.couponDescribe);

        helper.setVisible(R.id.value_sign_tv, !item.couponType.equals("DISCOUNT_COUPON"));
        // A DISCOUNT_COUPON stores its rate times ten, so a reductionMoney of 85 becomes 85/10 =
        // "8.5". Other coupons show the amount formatted by NumberUtile.getDouble, with the
        // currency sign made visible just above.
        helper.setText(R.id.coupon_value_tv,item.couponType.equals("DISCOUNT_COUPON")?(float)item.reductionMoney/10+"": NumberUtile.getDouble(item.reductionMoney));
        helper.setVisible(R.id.coupon_dicount_tv, item.couponType.equals("DISCOUNT_COUPON"));

        // The overlay view shows on every card that is not UNUSED.
        helper.getView(R.id.bush_view).setVisibility(item.couponStatus.equals("UNUSED")?View.GONE:View.VISIBLE);

        TextView useBtn = (TextView) helper.getView(R.id.use_btn_tv);
        TextView valueSign = (TextView) helper.getView(R.id.value_sign_tv);
        TextView valueTv = (TextView) helper.getView(R.id.coupon_value_tv);

        // This visibility is provisional. The status block below can show the button again for
        // type 1 or hide it for any status other than UNUSED and NOT_AVAILABLE.
        if (type == 2&&item.couponStatus.equals("UNUSED")) {
            useBtn.setVisibility(View.GONE);
        } else {
            useBtn.setVisibility(View.VISIBLE);
        }
        if (item.couponStatus.equals("UNUSED")) {
            // The click listener is attached only to UNUSED coupons, which also get the pink value
            // colour. Every other status is drawn grey.
            useBtn.setOnClickListener(new ItemOnclickListener(getViewHolderPosition(helper)));
            valueSign.setTextColor(Color.parseColor("#f4888c"));
            valueTv.setTextColor(Color.parseColor("#f4888c"));
        } else {
            valueSign.setTextColor(Color.parseColor("#999999"));
            valueTv.setTextColor(Color.parseColor("#999999"));
        }

        // NOT_AVAILABLE shows a disabled "不可用" (unavailable) button in grey, while UNUSED gets an
        // enabled "去使用" (go use) button in white text.
        if (item.couponStatus.equals("UNUSED") || item.couponStatus.equals("NOT_AVAILABLE")) {
            useBtn.setEnabled(item.couponStatus.equals("UNUSED"));
            useBtn.setText(item.couponStatus.equals("UNUSED") ? "去使用" : "不可用");
            useBtn.setTextColor(Color.parseColor(item.couponStatus.equals("UNUSED") ? "#ffffff" : "#999999"));

            if (type == 1) {
                useBtn.setVisibility(View.VISIBLE);
            }

        } else {
            useBtn.setVisibility(View.GONE);
        }

        RelativeLayout relativeLayout =  helper.getView(R.id.bg_rt);
        relativeLayout.setBackgroundResource(item.getBackground());
    }


    public class ItemOnclickListener implements View.OnClickListener {
        /**
         * Row index captured through getViewHolderPosition when the card was bound.
         */
        int postion;

        //这个就是在实例化对象的时候传的行数
        public ItemOnclickListener(int position) {
            this.postion = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.use_btn_tv:  //按钮（控件）的ID
                    CouponMyCouponVo couponMyCouponVo = getItem(postion);
                    if (type == 1) {
                        jumpEventType(couponMyCouponVo);
                        return;
                    }
                    // Only UNUSED coupons fire the event, which carries TeamPayActivity as its
                    // target class and type 1. The cast means mContext must be a
                    // SelectCouponActivity for finish() to work.
                    CouponEvent couponEvent = null;
                    if (couponMyCouponVo.couponStatus.equals("UNUSED")) {
                        couponEvent = new CouponEvent();
                        couponEvent.cls = TeamPayActivity.class;
                        couponEvent.couponMyCouponVo = couponMyCouponVo;
                        couponEvent.type=1;
                        EventBus.getDefault().post(couponEvent);
                        ((SelectCouponActivity)mContext).finish();
                    }
                    break;
            }
        }
    }

    /**
     * applyService is parsed as a JSON list of strings, and only its first entry is checked:
     * "HEALTH_CHECK" opens CheckBodyCenterActivity. An empty list or any other value opens
     * DocOnlineActivity with "0".
     */
    private void jumpEventType(CouponMyCouponVo couponMyCouponVo){

        List<String> strings = Json.getJsonList(couponMyCouponVo.applyService);

        if (!EmptyUtils.isListEmpty(strings)
                &&"HEALTH_CHECK".equals(strings.get(0))){
            ActivityUtile.startActivityCommon(CheckBodyCenterActivity.class);
            return;
        }

        ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
    }
}
