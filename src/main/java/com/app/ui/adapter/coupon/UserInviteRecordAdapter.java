/*
 * Shows each person the user invited, with the name and phone number partly masked.
 */
package com.app.ui.adapter.coupon;

import com.app.net.res.coupon.PromoteRecordVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.StringBuilderUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class UserInviteRecordAdapter extends BaseQuickAdapter<PromoteRecordVo> {

    public UserInviteRecordAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromoteRecordVo item) {
        // Keeps the first character of the name, followed by createAsterisk sized to the remaining
        // length. A name of length 3 keeps one character and asks for two.
        helper.setText(R.id.user_name_tv,item.promotedName.substring(0,1)+ StringBuilderUtil.createAsterisk(item.promotedName.length() - 1));
        String promotedMobile = item.promotedMobile;
        // Shows the first three digits, four masked ones, then characters 7 to 10, so the number
        // must be at least 11 characters long or substring throws.
        helper.setText(R.id.user_phone_tv,promotedMobile.substring(0,3)+StringBuilderUtil.createAsterisk(4)+promotedMobile.substring(7,11));
    }
}
