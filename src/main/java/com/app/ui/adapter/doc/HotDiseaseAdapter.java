/*
 * Lists popular illnesses in a quick-adapter list; each row shows only the illness name from its
 * ModuleIllnessBean.
 */
package com.app.ui.adapter.doc;

import com.app.net.res.consultation.ModuleIllnessBean;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

/**
 * @类描述:热门疾病adapter
 */
public class HotDiseaseAdapter extends BaseQuickAdapter<ModuleIllnessBean> {

    public HotDiseaseAdapter(){
        super(R.layout.item_hot_disease, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, ModuleIllnessBean item) {

        helper.setText(R.id.section_name_tv, item.illnessName);
    }
}
