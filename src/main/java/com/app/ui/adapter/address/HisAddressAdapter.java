/*
 * Lists in-hospital addresses, each row showing the address and a label-prefixed card number. The
 * update view is registered as a child-click target, so edits reach the owner's child-click
 * listener rather than the row click.
 */
package com.app.ui.adapter.address;

import androidx.annotation.NonNull;

import com.app.net.res.account.HisAddressRes;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

/**
 *
 * 院内地址
 */

public class HisAddressAdapter extends BaseQuickAdapter<HisAddressRes> {

    public HisAddressAdapter() {
        super(R.layout.item_his_address_list, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HisAddressRes item) {
        super.convert(helper, item);
        helper.setText(R.id.item_his_address_tv, item.address);
        helper.setText(R.id.item_his_card_tv, "卡号:" + item.jzkh);
        helper.addOnClickListener(R.id.item_his_update_tv);
    }
}
