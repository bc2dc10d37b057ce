/*
 * Binds each service price entry to a selectable price tile. The price text is built from
 * servePrice divided by 100 to two places, with the service duration and its unit added when a
 * duration is given. The selected entry gets the ecf7fe background, blue text and true passed to
 * setGone for the seletc_iv marker. Any other entry gets the f6f6f6 background, grey text and
 * false.
 */
package com.app.ui.adapter.pivatedoc;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.net.res.pridoc.ServeBaseInfoBean;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.NumberUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

/**
 * 服务签约价格适配器
 */

public class PriDocServiceDetailsAdapter extends BaseQuickAdapter<ServeBaseInfoBean> {

    public PriDocServiceDetailsAdapter(@Nullable List<ServeBaseInfoBean> data) {
        super(R.layout.item_pri_doc_service, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServeBaseInfoBean item) {
        TextView signPrice = helper.getView(R.id.sign_price_tv);
        RelativeLayout signLayout = helper.getView(R.id.sign_price_rl);
        // A duration of "-1" or empty means no period, so only the price is shown; otherwise a
        // duration of 3 with unit 月 appends "/3月". Both servePrice and serveLengthOfTime must be
        // non-null, since toString is called on them.
        if ("-1".equals(item.serveLengthOfTime.toString()) || TextUtils.isEmpty(item.serveLengthOfTime.toString())) {
            helper.setText(R.id.sign_price_tv, "¥" + NumberUtile.divString(item.servePrice.toString(), "100", 2));
        } else {
            helper.setText(R.id.sign_price_tv, "¥" + NumberUtile.divString(item.servePrice.toString(), "100", 2)
                    + "/" + item.serveLengthOfTime.toString() + item.serveLengthOfTimeUnit);
        }
        if (item.isSectle) {
            helper.setGone(R.id.seletc_iv, true);
            signLayout.setBackgroundResource(R.drawable.tv_r4_ecf7fe_bg);
            signPrice.setTextColor(0xFF2F83FF);
        } else {
            helper.setGone(R.id.seletc_iv, false);
            signLayout.setBackgroundResource(R.drawable.tv_r4_f6f6f6_bg);
            signPrice.setTextColor(0xFF666666);
        }
    }
}
