/*
 * Renders surgery notice steps, each numbered by its adapter position and formatted with the
 * surgery date from setData, and colours the jump link by read state.
 */
package com.app.ui.adapter.surgery;

import androidx.annotation.NonNull;

import com.app.net.res.surgery.SysProcessDetail;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class SurgeryNoticeAdapter extends BaseQuickAdapter<SysProcessDetail> {
    public String ssrq = "";

    public SurgeryNoticeAdapter() {
        super(R.layout.item_surgery_notice, null);
    }

    /**
     * Only assigns the field, so rows already bound keep their old text until they are bound
     * again.
     */
    public void setData(String ssrq) {
        this.ssrq = ssrq;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysProcessDetail item) {
        super.convert(helper, item);
        // The position plus 1 is computed before the string join: position 0 gives "1." and
        // position 1 gives "2.".
        helper.setText(R.id.notice_content_tv, item.getProcessDetailContent(ssrq, helper.getAdapterPosition() + 1 + "."));
        helper.setText(R.id.notice_jump_tv, item.getLinkName());
        // Registers the jump link so its taps reach the adapter's child-click callback.
        helper.addOnClickListener(R.id.notice_jump_tv);

        if (item.isRead)
            helper.setTextColor(R.id.notice_jump_tv, 0xFF333333);
        else
            helper.setTextColor(R.id.notice_jump_tv, 0xFF0893FF);
    }
}
