/*
 * Inflates item_daojian for each SysDocVo, starting from an empty list. convert binds nothing, so
 * every row shows only the layout's own static content.
 */
package com.app.ui.adapter.prehoswait;

import com.app.net.res.doc.SysDocVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

/**
 * 到检单列表
 */

public class DaojiandanAdapter extends BaseQuickAdapter<SysDocVo> {


    public DaojiandanAdapter() {

        super(R.layout.item_daojian,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SysDocVo item) {

    }
}
