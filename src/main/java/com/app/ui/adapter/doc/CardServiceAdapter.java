/*
 * Binds one row per card service. The row shows an icon, the name in the item's own text colour,
 * and a price line whose text and colour depend on whether the service is open, its name, the
 * reply-count limit and the free clinic state. The free clinic state is held once on the adapter
 * rather than per item, and it affects only the row named 图文咨询. On that row, remaining free places
 * turn the price line into a red place count and move the normal price to a struck-through second
 * label.
 */
package com.app.ui.adapter.doc;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.net.res.doc.CardServiceBean;
import com.app.net.res.doc.FreeClinicUser;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

/**
 * 卡片详情
 * - 服务列表
 */
public class CardServiceAdapter extends BaseQuickAdapter<CardServiceBean> {

    /**
     * Null, or an empty freeClinicId, means no free clinic applies. In that case the 图文咨询 row
     * shows its normal price in grey.
     */
    public FreeClinicUser freeClinicUser;

    /**
     * This setter only stores the reference. Rows that are already bound keep their old look until
     * they are bound again.
     */
    public void setFreeClinicUser(FreeClinicUser freeClinicUser) {
        this.freeClinicUser = freeClinicUser;
    }

    public CardServiceAdapter(List<CardServiceBean> data) {
        super(R.layout.card_sevivce_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardServiceBean item) {
        // 服务图标
        ImageView serviceIconIv = helper.getView(R.id.service_icon_iv);
        ImageLoadingUtile.loading(mContext, "", item.serviceIcon, serviceIconIv);
        // 服务名称
        TextView serviceNameTv = helper.getView(R.id.service_name_tv);
        serviceNameTv.setText(item.serviceName);
        // Color.parseColor throws on a null or malformed textColor, so every item needs a colour
        // string such as #333333.
        serviceNameTv.setTextColor(Color.parseColor(item.textColor));
        // 服务价格
        TextView servicePriceTv = helper.getView(R.id.service_price_tv);

        // Closed services take the outer else branch: the text 暂未开通 in grey, with both free-clinic
        // labels hidden.
        if (item.isOpen) {
            // For 预约挂号 the price view is made INVISIBLE, which keeps its space. Its text is still
            // set below.
            if ("预约挂号".equals(item.serviceName)){
                servicePriceTv.setVisibility(View.INVISIBLE);
            }else {
                servicePriceTv.setVisibility(View.VISIBLE);
            }
            // consultCanReplyNumber must not be null, because comparing it with 0 and -1 unboxes
            // it.
            Integer questionAmount = item.consultCanReplyNumber;
            // 显示
            if (questionAmount!=0&&questionAmount!=-1&&item.isOnlyTeam()){
                // For example, a price of 20 with 5 replies on a team-only service shows 20元/5条. A
                // count of 0 or -1 skips the count part. 长期咨询 and 团队咨询 show the price as it is,
                // without 元, and every other service appends 元.
                servicePriceTv.setText(item.price+"元/"+questionAmount+"条");
            }else if ("长期咨询".equals(item.serviceName)||"团队咨询".equals(item.serviceName)){
                servicePriceTv.setText(item.price);
            }else{
                servicePriceTv.setText(item.price+"元");
            }
            // 免费义诊
            if ("图文咨询".equals(item.serviceName)) {
                // Each branch from here on sets both free-clinic labels' visibility and the price
                // colour, so a recycled row does not keep another service's state.
                if (freeClinicUser == null || TextUtils.isEmpty(freeClinicUser.freeClinicId)) {
                    helper.setVisible(R.id.service_free_tv, false);
                    helper.setVisible(R.id.free_service_num_tv, false);
                    servicePriceTv.setTextColor(0xff999999);
                } else {
                    // The price is compared by its text. Only a value that prints as exactly 0.0
                    // shows 免费义诊, and any other value, including one that prints as 0, is shown as
                    // it is.
                    if (freeClinicUser.picConsultPrice != null && "0.0".equalsIgnoreCase(String.valueOf(freeClinicUser.picConsultPrice))) {
                        helper.setVisible(R.id.service_free_tv, true);
                        helper.setText(R.id.service_free_tv, "免费义诊");
                    } else {
                        helper.setVisible(R.id.service_free_tv, true);
                        helper.setText(R.id.service_free_tv, freeClinicUser.picConsultPrice + "");
                    }
                    // picConsultLastNum is text parsed with Integer.parseInt, which throws on
                    // null, empty or non-numeric input. A non-zero count, such as 3, shows 剩3个名额
                    // in red.
                    if (Integer.parseInt(freeClinicUser.picConsultLastNum) != 0) {
                        servicePriceTv.setText("剩" + freeClinicUser.picConsultLastNum + "个名额");
                        servicePriceTv.setTextColor(Color.parseColor("#FF5050"));
                        String price;
                        if (questionAmount!=0&&questionAmount!=-1&&item.isOnlyTeam()){
                            price=item.price+"元/"+questionAmount+"条";
                        }else{
                            price=item.price + "元";
                        }
                        SpannableString content = new SpannableString(price);
                        // The strikethrough span covers the whole price text, from index 0 to its
                        // length.
                        content.setSpan(new StrikethroughSpan(), 0, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.free_service_num_tv, content);
                        helper.setVisible(R.id.free_service_num_tv, true);
                    } else {
                        // When no places are left, the row shows a red 义诊名额不足 and the normal price
                        // appears unstruck in the second label.
                        servicePriceTv.setText("义诊名额不足");
                        servicePriceTv.setTextColor(Color.parseColor("#FF5050"));
                        if (questionAmount!=0&&questionAmount!=-1&&item.isOnlyTeam()){
                            helper.setText(R.id.free_service_num_tv, item.price+"元/"+questionAmount+"条");
                        }else{
                            helper.setText(R.id.free_service_num_tv, item.price+ "元");
                        }
                        helper.setVisible(R.id.free_service_num_tv, true);
                    }
                }
            }else {
                helper.setVisible(R.id.service_free_tv, false);
                helper.setVisible(R.id.free_service_num_tv, false);
                servicePriceTv.setTextColor(0xff999999);
            }
        } else {
            helper.setVisible(R.id.service_free_tv, false);
            helper.setVisible(R.id.free_service_num_tv, false);
            servicePriceTv.setTextColor(0xff999999);
            servicePriceTv.setText("暂未开通");
        }

    }

}
