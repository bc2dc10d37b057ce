/*
 * Adapter for the patient card list. Each row shows the patient's name, masked ID and phone,
 * real-name status, medical record number and a self-patient mark. Gender and age are worked out
 * from the ID card number. A click on the row, its delete area, its check icon or its check text
 * stores the row's position in optionIndex, closes the enclosing SwipeMenuLayout and passes the
 * view id to PatCardsActivity.onItemClick. The activity then reads getOptionPat or getOptionIndex
 * and writes its result back through changeData or removePat, so those calls depend on the index
 * set by the last click.
 */
package com.app.ui.adapter.pat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.view.SwipeMenuLayout;
import com.app.utiles.other.IdCardUtils;
import com.gj.patient.R;

public class PatCardsAdapter extends AbstractBaseAdapter<SysCommonPatVo> {

    /**
     * Host activity: it supplies colour resources and receives every row click.
     */
    private PatCardsActivity patCardsActivity;
    /**
     * Position of the last clicked row. It starts at 0, so before any click it points at the first
     * patient.
     */
    private int optionIndex;

    public PatCardsAdapter(PatCardsActivity patCardsActivity) {
        this.patCardsActivity = patCardsActivity;
    }

    /**
     * 获取修改或删除患者
     */
    public SysCommonPatVo getOptionPat() {
        // This is only valid while optionIndex is still inside the list. list.get throws once rows
        // have been removed below that position.
        return list.get(optionIndex);
    }

    /**
     * 获取修改或删除患者索引
     */
    public int getOptionIndex() {
        return optionIndex;
    }

    /**
     * 更新指定患者信息
     */
    public void changeData(SysCommonPatVo sysCommonPatVo) {
        // Replaces the row at the last clicked position, not by compatId. Use isChangePat when the
        // patient's position may have changed.
        list.set(optionIndex, sysCommonPatVo);
        notifyDataSetChanged();
    }

    /**
     * 删除患者
     */
    public void removePat(int optionIndex) {
        // A negative index is ignored, so a not-found result of -1 can be passed in without
        // effect.
        if (optionIndex < 0) {
            return;
        }
        list.remove(optionIndex);
        notifyDataSetChanged();
    }


    /**
     * 删除患者
     */
    public void removePat(SysCommonPatVo vo) {
        // Matches on compatId and removes only the first match. vo.compatId must be non-null, or
        // equals throws.
        for (int i = 0; i < list.size(); i++) {
            if (vo.compatId.equals(list.get(i).compatId)) {
                removePat(i);
                break;
            }
        }
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row carries its holder in the tag, so views are bound once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_patient, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SysCommonPatVo sysCommonPatVo = list.get(position);
        boolean isVer = sysCommonPatVo.isRealnameAuth();
        holder.patientNameTv.setText(sysCommonPatVo.compatName);
        // Gender and age come from the ID card number, not from stored fields. An age of 30 shows
        // as "30岁".
        holder.patientSexTv.setText(IdCardUtils.getGenderByIdCard(sysCommonPatVo.compatIdcard));
        holder.patientOldTv.setText(IdCardUtils.getAgeByIdCard(sysCommonPatVo.compatIdcard) + "岁");
        holder.patientIdTv.setText(sysCommonPatVo.getHintCard());
        holder.patientPhoneTv.setText(sysCommonPatVo.getHintPhone());
        // Both branches set the background, text colour and text, so a recycled row never keeps
        // the other state's look.
        if (isVer) {
            holder.patTagTv.setBackgroundResource(R.drawable.green_6_border);
            holder.patTagTv.setTextColor(patCardsActivity.getResources().getColor(R.color.green_text));
            holder.patTagTv.setText("已认证");
        } else {
            holder.patTagTv.setBackgroundResource(R.drawable.bg_9_border_pading);
            holder.patTagTv.setTextColor(patCardsActivity.getResources().getColor(R.color.color99));
            holder.patTagTv.setText("未实名认证");
        }
        String medical = sysCommonPatVo.compatMedicalRecord;
        // TextUtils.isEmpty covers both null and "", and either case gets the placeholder text.
        if (TextUtils.isEmpty(medical)) {
            medical = "暂未绑定病案号";
        }
        holder.medical_recordTv.setText(medical);
        if (sysCommonPatVo.selfCompat) {
            holder.checkIv.setImageResource(R.mipmap.check_pat);
        } else {
            holder.checkIv.setImageResource(R.mipmap.un_check_pat);
        }
        // All four views get a listener bound to this position, and the activity tells them apart
        // by view id. Listeners are rebuilt on every bind, so a recycled row reports its current
        // position.
        holder.patDeleteRl.setOnClickListener(new OnClick(position));
        holder.patContentLl.setOnClickListener(new OnClick(position));
        holder.checkIv.setOnClickListener(new OnClick(position));
        holder.checkSyspatTv.setOnClickListener(new OnClick(position));
        return convertView;
    }

    public class OnClick implements View.OnClickListener {

        private int index;

        public OnClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Store the index before calling the activity, because the activity reads it back
            // through getOptionPat and getOptionIndex.
            optionIndex = index;
            int viewID = v.getId();
            // Walks up the parents to the nearest SwipeMenuLayout and closes it at once, so the
            // swiped row does not stay open. If none is found, the walk stops at the root.
            ViewParent parent = v.getParent();
            while (parent != null) {
                if (parent instanceof SwipeMenuLayout) {
                    final SwipeMenuLayout viewCache = (SwipeMenuLayout) parent;
                    viewCache.quickClose();
                    break;
                }
                parent = parent.getParent();
                if (parent == null) {
                    break;
                }
            }
            patCardsActivity.onItemClick(viewID);
        }
    }

    /**
     * ButterKnife injects these fields from the row layout's view ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.patient_name_tv)
        TextView patientNameTv;
        @BindView(R.id.patient_sex_tv)
        TextView patientSexTv;
        @BindView(R.id.patient_old_tv)
        TextView patientOldTv;
        @BindView(R.id.patient_id_tv)
        TextView patientIdTv;
        @BindView(R.id.patient_phone_tv)
        TextView patientPhoneTv;
        @BindView(R.id.medical_record_tv)
        TextView medical_recordTv;
        @BindView(R.id.pat_delete_rl)
        RelativeLayout patDeleteRl;
        @BindView(R.id.pat_content_ll)
        LinearLayout patContentLl;
        @BindView(R.id.pat_tag_tv)
        TextView patTagTv;
        @BindView(R.id.check_iv)
        ImageView checkIv;
        @BindView(R.id.check_syspat_tv)
        TextView checkSyspatTv;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 更新指定改变的家庭成员信息
     */
    public void isChangePat(SysCommonPatVo sysCommonPatVo) {
        // Finds the row with the same compatId and replaces it in place, stopping at the first
        // match. If no row matches, nothing is changed or redrawn.
        for (int i = 0; i < getList().size(); i++) {
            if (sysCommonPatVo.compatId.equals(list.get(i).compatId)) {
                list.set(i, sysCommonPatVo);
                notifyDataSetChanged();
                break;
            }
        }
    }

}
