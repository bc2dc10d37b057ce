/*
 * Shows a body-examination report as one flat RecyclerView list of section header rows, project
 * rows and, under at most one open project, that project's detail rows. setDatas flattens the test
 * items (typeId 1) and the examination items (typeId 2) into reportDatas, putting each non-empty
 * group behind a header row. A tap on a header's toggle moves that section's project rows between
 * reportDatas and temp. A tap on a project row splices its detail list in after it, or takes it
 * out. projectIndex, detailsIndexStart and detailsIndexEnd locate the open project and its
 * details, so any insertion or removal above them must shift them; each change made from
 * onViewClick ends in notifyDataSetChanged, which rebinds rows and refreshes the positions held by
 * the click listeners.
 */
package com.app.ui.adapter.report;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.report.BodyReortSubDetail;
import com.app.net.res.report.BodyReportDetail;
import com.app.net.res.report.TestItemBean;
import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.app.utiles.other.DLog;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 报告明细
 */
public class BodyTestAdapter1 extends BaseRecyclerViewAdapter {


    /**
     * Project rows of collapsed sections, keyed by typeId and kept in list order; a key is present
     * only while its section is collapsed.
     */
    public HashMap<Integer, List<BodyReortSubDetail>> temp = new HashMap<>();

    /**
     * Rows currently displayed; adapter positions index straight into this list.
     */
    public List<BodyReortSubDetail> reportDatas = new ArrayList<>();

    /**
     * projectIndex is the row of the open project, or -1 if none. The details range is inclusive,
     * and 0/0 means the open project has no detail rows. A header always precedes its projects, so
     * projectIndex is at least 1 and a real start is at least 2, which keeps 0/0 unambiguous.
     */
    private int projectIndex = -1, detailsIndexStart, detailsIndexEnd;

    /**
     * Fetched lazily from rv in movePosition, which casts it and so needs a LinearLayoutManager.
     */
    private LinearLayoutManager layoutManager;

    private RecyclerView rv;

    public BodyTestAdapter1(RecyclerView rv) {
        this.rv = rv;
    }

    @Override
    public int getItemCount() {
        return reportDatas.size();
    }

    /**
     * Appends rather than replaces, tests first and then examinations, so each section's rows stay
     * contiguous.
     */
    public void setDatas(BodyReportDetail bodyReportDetail) {
        addDatas(bodyReportDetail.examinationDetailsTest, 1);
        addDatas(bodyReportDetail.examinationDetailsExamination, 2);
        notifyDataSetChanged();
    }

    /**
     * A null or empty list adds nothing, not even a header. Each item becomes one project row
     * holding its detail list, and every detail gets the section's typeId so the section can be
     * removed later by matching typeId.
     */
    private void addDatas(List<TestItemBean> list, int type) {
        if (list == null) {
            list = new ArrayList<>();
        }
        int size = list.size();
        if (size > 0) {
            BodyReortSubDetail head = new BodyReortSubDetail();
            head.typeId = type;
            head.isType = true;
            head.isExpansion = true;
            reportDatas.add(head);
        }
        for (int i = 0; i < size; i++) {
            TestItemBean testItemBean = list.get(i);
            BodyReortSubDetail subDetail = new BodyReortSubDetail();
            subDetail.zUHEXMMC = testItemBean.zUHEXMMC;
            subDetail.kESHIMC = testItemBean.kESHIMC;
            subDetail.typeId = type;

            subDetail.isProject = true;
            List<BodyReortSubDetail> list1 = testItemBean.list;
            for (BodyReortSubDetail bodyRportSubDetail : list1) {
                bodyRportSubDetail.typeId = type;
                // Once a detail marks the project unusual, the remaining details are not checked.
                // For example, yICHANGTS values "2", "" and "1" leave it false until the third
                // one.
                if (!subDetail.isUnusual) {
                    subDetail.isUnusual = !TextUtils.isEmpty(bodyRportSubDetail.yICHANGTS) && !"2".equals(bodyRportSubDetail.yICHANGTS);
                }
            }
            subDetail.list = list1;
            reportDatas.add(subDetail);
        }
    }

    @Override
    public int getItemViewType(int position) {
        BodyReortSubDetail subDetail = reportDatas.get(position);
        if (subDetail.isProject || subDetail.isType) {
            // Headers and projects share one layout, and setReport tells them apart.
            return -100;
        } else {
            return -99;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == -99) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_detail_item, parent, false);
            viewHolder = new DetailsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_project_item, parent, false);
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    protected void onCreateData(RecyclerView.ViewHolder holder, int position) {
        BodyReortSubDetail subDetail = reportDatas.get(position);
        if (subDetail.isProject || subDetail.isType) {
            setReport((ViewHolder) holder, position);
        } else {
            setDetails((DetailsViewHolder) holder, position);
        }
    }

    private void setReport(ViewHolder holder, int position) {
        BodyReortSubDetail subDetail = reportDatas.get(position);
        int typeId = subDetail.typeId;
        String type = "";
        String projectName = "";
        // Any typeId other than 1 or 2 leaves both strings empty, so the type block below is
        // skipped.
        if (typeId == 1) {
            type = "检验报告";
            projectName = subDetail.zUHEXMMC;
        }
        if (typeId == 2) {
            type = "检查报告";
            projectName = subDetail.kESHIMC;
        }
        // The hint text appears only above the very first row.
        holder.reportHintTv.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Project rows also have typeId 1 or 2 and pass through here. The isProject block below
        // then hides the type layout again and shows the name layout instead.
        if (!TextUtils.isEmpty(type)) {
            holder.reportTypeTv.setText(type);
            holder.reportTypeRl.setVisibility(View.VISIBLE);
            holder.reportNameLl.setVisibility(View.GONE);
            holder.reportShowTv.setOnClickListener(new OnClick(position));
            holder.reportShowTv.setSelected(subDetail.isExpansion);
        }
        if (subDetail.isProject) {
            holder.reportNameLl.setOnClickListener(new OnClick(position));
            String isUnusual = subDetail.isUnusual ? "   (异)" : "";
            Spanned strHtml = StringUtile.getColorHtml(new String[]{"#333333", "#F15A4A"}, new String[]{projectName, isUnusual});
            holder.reportNameTv.setText(strHtml);
            holder.reportNameTv.setSelected(subDetail.isExpansion);
            holder.reportTypeRl.setVisibility(View.GONE);
            holder.reportNameLl.setVisibility(View.VISIBLE);
        }
        // The closing line shows under a row whose successor belongs to another section, or under
        // the final row. For example, with rows of typeIds 1,1,2, it shows at positions 1 and 2.
        boolean last = position < (getItemCount() - 1) && reportDatas.get(position + 1).typeId != typeId;
        boolean EndOf = (position + 1) == getItemCount();
        holder.reportLastTv.setVisibility(last || EndOf ? View.VISIBLE : View.GONE);
    }

    private void setDetails(DetailsViewHolder holder, int position) {
        BodyReortSubDetail subDetail = reportDatas.get(position);
        // The column titles appear only above the first detail row of the open project.
        holder.detailTitleLl.setVisibility(position == detailsIndexStart ? View.VISIBLE : View.GONE);

        int typeId = subDetail.typeId;
        // Test details, and examination details without jIEKOULB, use the tabular layout. The
        // number counts from the first detail, so with detailsIndexStart 5, position 7 shows "3".
        if (typeId == 1 || TextUtils.isEmpty(subDetail.jIEKOULB)) {
            holder.detailNumTv.setText(String.valueOf(position - detailsIndexStart + 1));
            holder.detailNameTv.setText(subDetail.xIANGMUMC);
            holder.detailValueTv.setText(subDetail.getValue());
            holder.detailValueTv.setSelected("1".equals(subDetail.yICHANGTS));
            holder.detailLevelTv.setText(subDetail.jILIANGDW);
            if (TextUtils.isEmpty(subDetail.cANKAOXX)) {
                holder.detailRecommadValueTv.setText("参考值:--");
            } else {
                holder.detailRecommadValueTv.setText("参考值:" + subDetail.cANKAOXX);
            }
            boolean unit = TextUtils.isEmpty(subDetail.jILIANGDW);
            boolean referenceLower = TextUtils.isEmpty(subDetail.cANKAOXX);
            boolean letGo = unit && referenceLower;
            // The unit/reference line is hidden only when both the unit and the reference are
            // empty.
            holder.detailLevelLl.setVisibility(letGo ? View.GONE : View.VISIBLE);
            holder.detail1Ll.setVisibility(View.VISIBLE);
            holder.detail2Ll.setVisibility(View.GONE);
            holder.detailCheckDocLl.setVisibility(View.VISIBLE);
        }
        // Examination details that have jIEKOULB use the narrative layout (name, result,
        // conclusion) with no title row and no doctor block.
        if (typeId == 2 && !TextUtils.isEmpty(subDetail.jIEKOULB)) {
            holder.detail2NameTv.setText(subDetail.zUHEXMMC);
            holder.detail2ResultTv.setText(subDetail.tIJIANJG);
            holder.detail2ResultDerTv.setText(subDetail.jIELUN);

            holder.detail1Ll.setVisibility(View.GONE);
            holder.detail2Ll.setVisibility(View.VISIBLE);
            holder.detailTitleLl.setVisibility(View.GONE);
            holder.detailCheckDocLl.setVisibility(View.GONE);
        }
        // Reset first because holders are recycled; the doctor and date footer belongs only to the
        // last detail row.
        holder.detailOtherLL.setVisibility(View.GONE);
        if (position == detailsIndexEnd) {
            Spanned examDoctor = StringUtile.getColorHtml(new String[]{"#999999", "#151515"}, new String[]{"体检医生：", subDetail.jIANCHAYS});
            holder.detailExaminationDocTv.setText(examDoctor);
            Spanned examTime = StringUtile.getColorHtml(new String[]{"#999999", "#151515"}, new String[]{"体检日期：", subDetail.getExamineDate()});
            holder.detailExaminationKtimeTv.setText(examTime);
            Spanned reviewDoctor = StringUtile.getColorHtml(new String[]{"#999999", "#151515"}, new String[]{"审核医生：", subDetail.sHENHEYS});
            holder.detailCheckDocTv.setText(reviewDoctor);
            Spanned reviewTime = StringUtile.getColorHtml(new String[]{"#999999", "#151515"}, new String[]{"报告日期：", subDetail.getCheckDate()});
            holder.detailCheckTimeTv.setText(reviewTime);
            holder.detailOtherLL.setVisibility(View.VISIBLE);
        }
        // Unlike setReport, a detail row shows the closing line only when it is the last row of
        // the whole list.
        boolean EndOf = (position + 1) == getItemCount();
        holder.reportLastTv.setVisibility(EndOf ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewClick(View v, int position) {
        switch (v.getId()) {
            case R.id.report_name_ll:
                DLog.e("onViewClick", "index:" + position + " projectIndex:" + projectIndex);
                // Tapping the open project again just closes it. Its details are removed and
                // notifyDataSetChanged runs here, because addDetails is not called on this path.
                if (projectIndex == position) {
                    removeDetail();
                    projectIndex = -1;
                    notifyDataSetChanged();
                } else {
                    removeDetail();
                    // Removing the old details shifts later rows up, so a tapped position below
                    // them loses their count. For example, with the open project at 3 and details
                    // 4..6, a tap at 9 becomes 9 - 3 = 6. Taps above the old details, or with no
                    // old details, keep their position.
                    projectIndex = projectIndex == -1 || position <= detailsIndexStart || detailsIndexEnd <= 0 ? position : position - (detailsIndexEnd - detailsIndexStart + 1);
                    addDetails();
                    movePosition();
                }
                break;
            case R.id.report_show_tv:
                BodyReortSubDetail subDetail = reportDatas.get(position);
                if (subDetail.isExpansion) {
                    removeProjects(subDetail);
                } else {
                    addProjects(subDetail, position);
                }
                break;
        }
    }

    /**
     * The cached rows go straight after the header at position. An open project further down moves
     * by the same count, for example from 2 to 5 when three projects return.
     */
    private void addProjects(BodyReortSubDetail item, int position) {
        int key = item.typeId;
        item.isExpansion = true;
        List<BodyReortSubDetail> list = temp.get(key);
        if (list != null && list.size() > 0) {
            // The cached project rows come back without their detail rows; those detail rows are
            // not in temp.
            reportDatas.addAll(position + 1, list);
            if (projectIndex > position) {
                projectIndex += list.size();
                if (detailsIndexEnd > 0) {
                    detailsIndexStart += list.size();
                    detailsIndexEnd += list.size();
                }
            }
        }
        // Removed even when nothing was cached, so a key stays in temp only while its section is
        // collapsed.
        temp.remove(key);
        notifyDataSetChanged();
    }

    /**
     * Any open project detail in this section is removed together with the projects, so
     * projectIndex is cleared then; an open project of another section moves up with its details.
     */
    private void removeProjects(BodyReortSubDetail item) {
        int key = item.typeId;
        item.isExpansion = false;
        boolean openHere = projectIndex != -1 && reportDatas.get(projectIndex).typeId == key;
        int removedBefore = 0;
        List<BodyReortSubDetail> cache = new ArrayList<>();
        // Walks backwards so each removal leaves the indices still to be visited unchanged. Every
        // non-header row of the section goes, including the open project's details, which carry
        // the same typeId.
        for (int i = reportDatas.size() - 1; i >= 0; i--) {
            BodyReortSubDetail current = reportDatas.get(i);
            if (key == current.typeId && !current.isType) {
                reportDatas.remove(i);
                // Counts removed rows above the open project. For example, dropping projects 1..3
                // moves an open project at 6 with details 7..8 to 3, with details 4..5.
                if (i < projectIndex) {
                    removedBefore++;
                }
                if (current.isProject) {
                    current.isExpansion = false;
                    // Inserting at the front while walking backwards keeps the cache in display
                    // order, so addProjects restores the original sequence.
                    cache.add(0, current);
                }
            }
        }
        if (openHere) {
            projectIndex = -1;
        } else if (projectIndex != -1) {
            projectIndex -= removedBefore;
            if (detailsIndexEnd > 0) {
                detailsIndexStart -= removedBefore;
                detailsIndexEnd -= removedBefore;
            }
        }
        temp.put(key, cache);
        notifyDataSetChanged();
    }

    /**
     * Requires projectIndex to point at a project row. Its detail rows are inserted right after
     * it, so with the project at 4 and three details, the range becomes 5..7.
     */
    private void addDetails() {
        reportDatas.get(projectIndex).isExpansion = true;
        List<BodyReortSubDetail> list = reportDatas.get(projectIndex).list;
        detailsIndexStart = 0;
        detailsIndexEnd = 0;
        if (list.size() > 0) {
            detailsIndexStart = projectIndex + 1;
            detailsIndexEnd = detailsIndexStart + (list.size() - 1);
            reportDatas.addAll(projectIndex + 1, list);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify; each caller calls notifyDataSetChanged, directly or through addDetails. It
     * also leaves the range values in place, which is harmless because the next open recomputes
     * them.
     */
    private void removeDetail() {
        if (projectIndex == -1) return;
        reportDatas.get(projectIndex).isExpansion = false;
        // start and end both 0 mean the expanded project had no details
        if (detailsIndexEnd == 0 && detailsIndexStart == 0) return;
        // Removing from the end backwards keeps the lower indices valid during the loop.
        for (int i = detailsIndexEnd; i >= detailsIndexStart; i--) {
            reportDatas.remove(i);
        }
    }

    /**
     * Skips the scroll when the opened project has no details.
     */
    private void movePosition() {
        if (detailsIndexEnd == 0 && detailsIndexStart == 0) return;
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        }
        // Posted so the scroll runs after the RecyclerView has processed the data change, bringing
        // the opened project to the top.
        rv.post(new Runnable() {
            @Override
            public void run() {
                layoutManager.scrollToPositionWithOffset(projectIndex, 0);
            }
        });
    }

    /**
     * Holder for both header and project rows. setReport shows either the type layout or the name
     * layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.report_hint_tv)
        TextView reportHintTv;
        @BindView(R.id.report_type_tv)
        TextView reportTypeTv;
        @BindView(R.id.report_show_tv)
        TextView reportShowTv;
        @BindView(R.id.report_type_rl)
        RelativeLayout reportTypeRl;
        @BindView(R.id.report_name_tv)
        TextView reportNameTv;
        @BindView(R.id.report_name_ll)
        LinearLayout reportNameLl;
        @BindView(R.id.report_last_tv)
        View reportLastTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for detail rows, with both the tabular and the narrative layouts plus the doctor
     * footer; setDetails toggles which one is visible.
     */
    class DetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.detail_title_ll)
        LinearLayout detailTitleLl;
        @BindView(R.id.detail_num_tv)
        TextView detailNumTv;
        @BindView(R.id.detail_name_tv)
        TextView detailNameTv;
        @BindView(R.id.detail_value_tv)
        TextView detailValueTv;
        @BindView(R.id.detail_level_tv)
        TextView detailLevelTv;
        @BindView(R.id.detail_recommad_value_tv)
        TextView detailRecommadValueTv;
        @BindView(R.id.detail_1_ll)
        LinearLayout detail1Ll;
        @BindView(R.id.detail_level_ll)
        LinearLayout detailLevelLl;
        @BindView(R.id.detail_2_name_tv)
        TextView detail2NameTv;
        @BindView(R.id.detail_2_result_tv)
        TextView detail2ResultTv;
        @BindView(R.id.detail_2_result_der_tv)
        TextView detail2ResultDerTv;
        @BindView(R.id.detail_2_ll)
        LinearLayout detail2Ll;
        @BindView(R.id.detail_check_doc_ll)
        LinearLayout detailCheckDocLl;
        @BindView(R.id.detail_examination_doc_tv)
        TextView detailExaminationDocTv;
        @BindView(R.id.detail_examination_ktime_tv)
        TextView detailExaminationKtimeTv;
        @BindView(R.id.detail_check_doc_tv)
        TextView detailCheckDocTv;
        @BindView(R.id.detail_check_time_tv)
        TextView detailCheckTimeTv;
        @BindView(R.id.detail_other_ll)
        LinearLayout detailOtherLL;
        @BindView(R.id.report_last_tv)
        View reportLastTv;

        DetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** Sends a row view's click, with the row it was bound at, to onViewClick. */
    class OnClick implements View.OnClickListener {
        /**
         * Fixed at bind time. It stays correct because every change rebinds all rows through
         * notifyDataSetChanged.
         */
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onViewClick(v, position);
        }
    }
}
