/*
 * Shows attachments as pictures, each with a checkbox, and lets the user tick up to nine. The
 * selection lives in each SysAttachment's isSelect flag, so selectItem rebuilds the chosen list by
 * scanning the data. Each tick runs the inner listener, which updates the flag, enforces the limit
 * of nine and reports the count to the hosting SelectRecordActivity.
 */
package com.app.ui.adapter.record;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.app.net.res.accessory.SysAttachment;
import com.app.ui.activity.record.SelectRecordActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择医案 适配器
 */
public class SelectRecordAdapter extends BaseQuickAdapter<SysAttachment> {

    public SelectRecordAdapter(int layoutResId, List<SysAttachment> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysAttachment item) {

        // The position is captured at bind time and handed to the listener, which looks the item
        // up with getItem.
        int pos = getViewHolderPosition(helper);

        //设置成选择模式
        helper.setVisible(R.id.pick_cb, true);

        //获取控件
        ImageView imageView = helper.getView(R.id.image_iv);
        CheckBox cb = helper.getView(R.id.pick_cb);

        //设置选择按钮状态
        cb.setOnCheckedChangeListener(null);
        // The listener is cleared on the line above so that restoring saved state on a recycled
        // view does not fire the previous item's listener and change its flag.
        cb.setChecked(item.isSelect);

        //设置监听
        cb.setOnCheckedChangeListener(new OnitemCheckedListener(pos));

        //设置图片
        String url = item.url;
        ImageLoadingUtile.loading(mContext, url, R.drawable.default_head_pat, imageView);
    }

    /**
     * 返回选中的数据
     */
    public List<SysAttachment> selectItem() {
        // Returns a new list in data order; it is empty when nothing is ticked.
        List<SysAttachment> selects = new ArrayList<>();
        List<SysAttachment> images = getData();
        for (int i = 0; i < images.size(); i++) {
            SysAttachment item = images.get(i);
            if (item.isSelect)
                selects.add(item);
        }
        return selects;
    }

    public class OnitemCheckedListener implements CompoundButton.OnCheckedChangeListener {

        int positon;

        public OnitemCheckedListener(int positon) {
            this.positon = positon;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {

            //获取Item
            SysAttachment item = getItem(positon);
            // The flag is set first so that selectItem counts this tick; it is cleared again below
            // if the limit is passed.
            item.isSelect = ischeck;

            //获取选中数量
            int selectNum = selectItem().size();

            // Above 9 selected, the new choice is undone, so at most 9 can stay selected, as the
            // label reads. For example, a tenth tick is reverted and the list is redrawn.
            if (selectNum > 9) {
                item.isSelect = false;
                notifyDataSetChanged();
                return;
            }
            // For example, three ticks give "3/9". mContext must be a SelectRecordActivity, or the
            // cast throws ClassCastException.
            String result = String.format("%s/9", "" + selectNum);
            ((SelectRecordActivity) mContext).setImageNum(result, 0);
        }
    }
}
