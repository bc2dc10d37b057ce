/*
 * Renders lab-test report sections; each BodyReportBean row shows a title and then either its
 * content as plain text or a nested list. The nested list is used only when isThatOne finds a
 * result title together with a "↑" in the content. getStringList splits that content into lines,
 * and getList turns the lines into ContentBean entries. The inner Adapter then draws each entry
 * either as a single name or as name, arrow and remainder in three views.
 */
package com.app.ui.adapter.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.report.BodyReportBean;
import com.app.net.res.report.ContentBean;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * desc 检验详情  结果
 */
public class InspectDetailAdapter extends BaseQuickAdapter<BodyReportBean> {

    public InspectDetailAdapter(List<BodyReportBean> list) {
        super(R.layout.item_report, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BodyReportBean item) {
        // The item_report layout holds both a TextView and a RecyclerView, and exactly one of them
        // is made visible per row below.
        RecyclerView rv = helper.getView(R.id.rv);
        TextView tv = helper.getView(R.id.report_content_tv);
        String title = item.title;
        String content = item.content;

        if (!TextUtils.isEmpty(title) && title.length() > 3) {
            if (title.substring(0, 1).equals("\n")) {
                title = title.substring(2, title.length());
            }

            if (title.substring(title.length() - 2, title.length()).equals("\n")) {
                title = title.substring(0, title.length() - 3);
            }
        }

        // Drops a single leading newline from the content; for example, "\nWBC 5" becomes "WBC 5".
        // A content of just "\n" is left as it is because of the length check.
        if (!TextUtils.isEmpty(content) && content.length() >= 2 && content.substring(0, 1).equals("\n")) {
            content = content.substring(1, content.length());
        }
        helper.setText(R.id.report_title_tv, title);

        // A new layout manager and Adapter are built on every bind, so a recycled row never keeps
        // another report's lines.
        if (isThatOne(title, content)) {
            tv.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            Adapter adapter = new Adapter(getList(content));
            rv.setAdapter(adapter);
        } else {
            // The plain-text branch also hides the RecyclerView, so a recycled row that previously
            // showed the nested list does not show it alongside the text.
            tv.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            tv.setText(content);
        }

    }

    /**
     * 根据标题跟内容 判断需要特殊对待的一类
     *
     * @param title
     * @return
     */
    public boolean isThatOne(String title, String content) {
        // An empty title or content always falls back to the plain-text branch of convert.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            return false;
        }

        // True when the title contains "检验结果", e.g. "5.检验结果：".
        boolean isResultTitle = title.contains("检验结果");
        // True when the content contains "↑".
        boolean hasHighMark = content.contains("↑");
        // Both tests must pass; for example, a "检验结果" section whose content marks only "↓" values
        // is still shown as plain text.
        return isResultTitle && hasHighMark;
    }

    /**
     * Splits on newlines, keeping the text after the last newline. For "ab\ncd\nef" it gives
     * "ab", "cd" and "ef".
     */
    public List<String> getStringList(String content) {
        // The pattern is compiled on each call and matches only '\n', so a '\r' before a newline
        // stays at the end of its line.
        Pattern p = Pattern.compile("[\\n]");
        Matcher m = p.matcher(content);
        List<String> result = new ArrayList<>();
        int index = 0;
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // Each line runs from the previous newline up to this one.
            result.add(content.substring(index, start));

            index = end;
        }
        // Text after the last newline is always appended, so content with no newline yields one
        // element and content ending in "\n" yields a trailing empty string.
        result.add(content.substring(index));

        return result;
    }

    /**
     * Works in two passes: lines with neither arrow are moved out first as name-only beans, then
     * each remaining line is split at its arrow. The result therefore lists every plain line
     * before every marked line; for example, "WBC 5", "RBC 6 ↑ 4-5", "PLT" comes out as WBC 5,
     * PLT, RBC.
     */
    private List<ContentBean> getList(String content) {

        List<String> list = getStringList(content);
        List<ContentBean> result = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).contains("↑") && !list.get(i).contains("↓")) {
                ContentBean bean = new ContentBean();
                bean.name = list.get(i);
                // An empty pp is what makes the inner Adapter show this entry as a single name
                // view.
                bean.pp = "";
                list.remove(i);
                // the next element has moved into slot i
                i--;
                result.add(bean);
            }
        }

        for (String temp : list) {
            Pattern p = Pattern.compile("[↑↓]");
            Matcher m = p.matcher(temp);
            ContentBean bean = new ContentBean();
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                // name stops one character before the arrow; for "RBC 6 ↑ 4-5" the arrow is at
                // index 6, giving name "RBC 6", pp "↑" and qq " 4-5". If a line has several
                // arrows, the fields end up from the last match.
                bean.name = temp.substring(0, start - 1);
                bean.pp = m.group();
                bean.qq = temp.substring(end, temp.length());
            }
            result.add(bean);
        }

        return result;
    }

    /**
     * This is a non-static inner class, so each instance holds its enclosing InspectDetailAdapter;
     * it binds the ContentBean list produced by getList.
     */
    public class Adapter extends BaseQuickAdapter<ContentBean> {

        public Adapter(List<ContentBean> data) {
            super(R.layout.item_report_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContentBean item) {
            LinearLayout ll = helper.getView(R.id.ll);
            TextView nameTv = helper.getView(R.id.name_tv);

            // An empty pp selects the single-name view; any arrow entry shows the three-part row
            // instead.
            if (TextUtils.isEmpty(item.pp)) {
                ll.setVisibility(View.GONE);
                nameTv.setVisibility(View.VISIBLE);
                nameTv.setText(item.name);
            } else {
                ll.setVisibility(View.VISIBLE);
                nameTv.setVisibility(View.GONE);
                helper.setText(R.id.tv_1, item.name);
                helper.setText(R.id.tv_2, item.pp);
                helper.setText(R.id.tv_3, item.qq);
            }
        }
    }

}
