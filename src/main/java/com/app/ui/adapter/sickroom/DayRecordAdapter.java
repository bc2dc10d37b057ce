/*
 * Binds day-record messages to list rows in one of two layouts, chosen by the type string fixed at
 * construction. For type "1", a row shows the title and body, plus the notice time and topic label
 * parsed from the message's JSON. For any other type, the title gets the formatted creation date
 * in front of it, and a link label appears only when the parsed payload has a link title. A row
 * tap goes through the inner listener, which marks the message read by position and then opens a
 * detail screen with the row's URL when there is one.
 */
package com.app.ui.adapter.sickroom;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.net.manager.news.MessageSetReadManager;
import com.app.net.res.pat.SysMessagebox;
import com.app.net.res.sickroom.DayMessageBean;
import com.app.ui.activity.sickroom.DayRecordDetailActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.Json;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class DayRecordAdapter extends BaseQuickAdapter<SysMessagebox> {
    /**
     * Chooses the branch in convert by an equals check against "1", so a null type takes the
     * second branch.
     */
    public String type;

    public DayRecordAdapter(String type) {
        super(R.layout.day_record_item, new ArrayList<SysMessagebox>());
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMessagebox item) {
        // This position is stored in the row's listener and read back through getItem on click, so
        // it has to match the row as bound.
        int position = getViewHolderPosition(helper);

        // Parses the message's JSON payload; both branches check it for null before reading its
        // fields.
        DayMessageBean bean = (DayMessageBean) Json.json2Obj(item.messageJson, DayMessageBean.class);
        if ("1".equals(type)) {
            helper.setText(R.id.message_title_tv, item.messageTitle);
            helper.setText(R.id.message_content_tv, item.messageBody);
            helper.setText(R.id.message_time_tv, bean == null ? "" : bean.noticeTime);
            helper.setText(R.id.link_btn_tv, bean == null ? "" : bean.urlTopicType);

            // With no parsed payload the listener gets a null URL, so a tap still marks the
            // message read but opens nothing.
            helper.getConvertView().setOnClickListener(new Onclick(position, bean == null ? null : bean.url));
        } else {
            helper.setText(R.id.message_title_tv, DateUtile.getDateFormat(item.createTime, DateUtile.DATA_FORMAT_YMD1) + "-" + item.messageTitle);
            helper.setText(R.id.message_content_tv, item.messageBody);
            TextView textView = helper.getView(R.id.link_btn_tv);
            if (bean != null && !TextUtils.isEmpty(bean.linkTitle)) {
                helper.setText(R.id.link_btn_tv, bean.linkTitle);
                helper.getConvertView().setOnClickListener(new Onclick(position, bean.linkUrl));
                textView.setVisibility(View.VISIBLE);
            } else {
                // Rows are reused, so the listener is cleared here; otherwise a row with no link
                // would keep the handler of a row bound earlier.
                helper.getConvertView().setOnClickListener(null);
                textView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Click handler holding the bound position and target URL of one row.
     */
    class Onclick implements View.OnClickListener {
        int index;
        String url;

        public Onclick(int index, String url) {
            this.index = index;
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            // The read request goes out on every tap, before the empty-URL check, and uses the
            // message id of the item now at the stored index.
            MessageSetReadManager.getInstance().setDate(getItem(index).messageId).request("");
            if (TextUtils.isEmpty(url))
                return;
            ActivityUtile.startActivityString(DayRecordDetailActivity.class, url);
        }
    }

}
