/*
 * Shows delivery addresses, each row with a label-prefixed receiver, the phone, and the area
 * followed by the detailed address. Taps on a row's update and delete views go through
 * BaseClickAdapter's position listener. Callers apply results with deteleItem, which drops the
 * matching object, and modifyItem, which copies edited fields into every entry with the same id.
 * Both redraw the whole list.
 */
package com.app.ui.adapter.address;

import com.app.net.res.address.SysPatAddressVo;
import com.app.ui.adapter.base.BaseClickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class AddressAdapter extends BaseClickAdapter<SysPatAddressVo> {

    public AddressAdapter(){
        super(R.layout.item_express_addr,new ArrayList<>());
    }
    @Override
    protected void convert(BaseViewHolder helper, SysPatAddressVo item) {
        // Both views get the same listener type with the same position, so the handler must tell
        // update from delete by the clicked view's id.
        helper.getView(R.id.user_addr_update_tv).setOnClickListener(new OnItemClickListener(getViewHolderPosition(helper)));
        helper.getView(R.id.user_addr_delete_tv).setOnClickListener(new OnItemClickListener(getViewHolderPosition(helper)));
        helper.setText(R.id.user_name_tv,"收货人:"+item.receivingPeople);
        helper.setText(R.id.user_phone_tv,item.receivingMobile);
        helper.setText(R.id.user_addr_tv,item.areaName+item.detailedAddress);
    }

    public void deteleItem(SysPatAddressVo items){
        if (items==null)
            return;
        getData().remove(items);
        notifyDataSetChanged();
    }

    public void modifyItem(SysPatAddressVo item){
        if (item==null)
            return;
        for (SysPatAddressVo items:getData()){
            // Matching is by id rather than by reference, so item can be a separate copy, but each
            // list entry's id must be non-null.
            if (items.id.equals(item.id)){
               items.receivingPeople=item.receivingPeople;
               items.receivingMobile=item.receivingMobile;
               items.detailedAddress=item.detailedAddress;
               items.areaName=item.areaName;
               items.areaCode=item.areaCode;
            }
        }
        notifyDataSetChanged();
    }
}
