/*
 * Fills each patient row with the name, and with gender plus age in years, both worked out from
 * the ID card number.
 */
package com.app.ui.adapter.pat;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.IdCardUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class ZndzPatListAdapter extends BaseQuickAdapter<SysCommonPatVo> {  // 患者列表
    public ZndzPatListAdapter() {
        // Uses the item_zndz_pat layout and passes no initial data list.
        super(R.layout.item_zndz_pat, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SysCommonPatVo sysCommonPatVo) {
        baseViewHolder.setText(R.id.name_tv,sysCommonPatVo.compatName);

        // Gender and age are joined by one space, so a 30-year-old shows the gender, a space and
        // "30岁".
        baseViewHolder.setText(R.id.other_tv, IdCardUtils.getGenderByIdCard(sysCommonPatVo.compatIdcard) + " " +  IdCardUtils.getAgeByIdCard(sysCommonPatVo.compatIdcard) + "岁");
    }
}
