/*
 * Lists a surgery patient's scheduled examinations or lab tests, switched by two tabs. The
 * constructor keeps the two record numbers and builds the list manager. onCreate selects the
 * examination tab and requests its list, and each tab click resets type, moves the underline and
 * requests again while the host activity shows its progress dialog. OnBack fills the adapter or
 * shows a type-specific empty message, and the adapter reads the same type field to choose which
 * bean fields to bind.
 */
package com.app.ui.dialog.surgery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.RequestBack;
import com.app.net.manager.surgery.SurgeryCheckOutListManager;
import com.app.net.res.surgery.SurgeryCheckOutBean;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class SurgeryCheckOutDialog extends BaseDialog implements RequestBack {

    private BaseActivity activity;
    private String bah;
    private String zyh;

    private TextView checkJcTv;
    private TextView checkJyTv;
    private View checkJcLine;
    private View checkJyLine;

    private RecyclerView checkRecy;
    private TextView checkSubmitTv;

    private SurgeryCheckOutListManager mSurgeryCheckOutListManager;

    private CheckOutAdapter mCheckOutAdapter;

    // 1代表检查项目，0代表检验项目
    private String type;

    private TextView checkEmptyTv;


    public SurgeryCheckOutDialog(@NonNull Context context, String bah, String zyh) {
        super(context, R.style.CommonDialog);
        // The context must be a BaseActivity, because the cast fails otherwise and its dialogShow
        // and dialogDismiss drive the loading indicator.
        activity = (BaseActivity) context;
        this.bah = bah;
        this.zyh = zyh;
        // The manager reports back to this dialog's OnBack for both success and failure.
        mSurgeryCheckOutListManager = new SurgeryCheckOutListManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_surgery_check_out);

        checkJcTv = findViewById(R.id.check_jc_tv);
        checkJyTv = findViewById(R.id.check_jy_tv);
        checkJcLine = findViewById(R.id.check_jc_line);
        checkJyLine = findViewById(R.id.check_jy_line);
        checkRecy = findViewById(R.id.check_recy);
        checkSubmitTv = findViewById(R.id.check_submit_tv);
        checkEmptyTv = findViewById(R.id.check_empty_tv);

        mCheckOutAdapter = new CheckOutAdapter();
        checkRecy.setLayoutManager(new LinearLayoutManager(activity));
        checkRecy.setAdapter(mCheckOutAdapter);

        checkJcTv.setOnClickListener(this);
        checkJyTv.setOnClickListener(this);
        checkSubmitTv.setOnClickListener(this);

        // The examination tab is the default: type "1", its underline shown, and its list
        // requested on first show without the activity's progress dialog.
        type = "1";
        checkJcLine.setVisibility(View.VISIBLE);
        checkJyLine.setVisibility(View.GONE);
        mSurgeryCheckOutListManager.setType(type, bah, zyh);
        mSurgeryCheckOutListManager.doRequest();

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.check_jc_tv:
                type = "1";
                checkJcLine.setVisibility(View.VISIBLE);
                checkJyLine.setVisibility(View.GONE);
                mSurgeryCheckOutListManager.setType(type, bah, zyh);
                mSurgeryCheckOutListManager.doRequest();
                // Shown after each tab request, and OnBack dismisses it whatever the outcome.
                activity.dialogShow();
                break;
            case R.id.check_jy_tv:
                type = "0";
                checkJcLine.setVisibility(View.GONE);
                checkJyLine.setVisibility(View.VISIBLE);
                mSurgeryCheckOutListManager.setType(type, bah, zyh);
                mSurgeryCheckOutListManager.doRequest();
                activity.dialogShow();
                break;
            case R.id.check_submit_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void OnBack(int what, Object result, String error, String url) {
        switch (what) {
            case SurgeryCheckOutListManager.SURGERYCHECKOUTLISTMANAGER_SUCC:
                List<SurgeryCheckOutBean> list = (List<SurgeryCheckOutBean>) result;
                // An empty result hides the list and shows a message matched to the current tab; a
                // type other than "0" or "1" leaves the previous text.
                if (EmptyUtils.isListEmpty(list)) {
                    checkEmptyTv.setVisibility(View.VISIBLE);
                    checkRecy.setVisibility(View.GONE);
                    switch (type) {
                        case "0":
                            checkEmptyTv.setText("您没有需要检验的项目");
                            break;
                        case "1":
                            checkEmptyTv.setText("您没有需要检查的项目");
                            break;
                    }
                } else {
                    checkEmptyTv.setVisibility(View.GONE);
                    checkRecy.setVisibility(View.VISIBLE);
                    // Replaces the adapter's rows with the new list rather than appending to them.
                    mCheckOutAdapter.setNewData(list);
                }
                break;
            // Failure is shown the same way as an empty list, with no error text from the server.
            case SurgeryCheckOutListManager.SURGERYCHECKOUTLISTMANAGER_FAIL:
                checkEmptyTv.setVisibility(View.VISIBLE);
                checkRecy.setVisibility(View.GONE);
                switch (type) {
                    case "0":
                        checkEmptyTv.setText("您没有需要检验的项目");
                        break;
                    case "1":
                        checkEmptyTv.setText("您没有需要检查的项目");
                        break;
                }
                break;
        }
        // Runs after every callback, including unknown codes, so the progress dialog from a tab
        // click is closed whenever a response arrives.
        activity.dialogDismiss();
    }

    /**
     * Binds one SurgeryCheckOutBean per row. As an inner class it reads the dialog's current type
     * at bind time, so rows follow the tab selected when they are drawn.
     */
    public class CheckOutAdapter extends BaseQuickAdapter<SurgeryCheckOutBean> {

        public CheckOutAdapter() {
            super(R.layout.item_surgery_check_out, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, SurgeryCheckOutBean bean) {
            super.convert(baseViewHolder, bean);
            // The divider shows on every row but the last: with 3 items, positions 0 and 1 show it
            // and position 2 hides it.
            baseViewHolder.setVisible(R.id.line_view, baseViewHolder.getLayoutPosition() < getItemCount() - 1);
            switch (type) {
                case "0":
                    baseViewHolder.setText(R.id.item_check_name_tv, "项目名称: " + bean.yLMC);
                    baseViewHolder.setText(R.id.item_check_time_tv, "预约时间: " + bean.kDRQ);
                    baseViewHolder.setText(R.id.item_check_address_tv, "检验院区: " + bean.fYBH);
                    // Lab tests carry no notice text, so the hint view is passed false;
                    // examinations fill it with bean.nOTICE and pass true.
                    baseViewHolder.setGone(R.id.item_check_hint_tv, false);
                    break;
                case "1":
                    baseViewHolder.setText(R.id.item_check_name_tv, "项目名称: " + bean.jIANCHAXMMC);
                    baseViewHolder.setText(R.id.item_check_time_tv, "预约时间: " + bean.yUYUESQSJ);
                    baseViewHolder.setText(R.id.item_check_address_tv, "检查院区: " + bean.fYBH);
                    baseViewHolder.setText(R.id.item_check_hint_tv, "检查注意事项: \n" + bean.nOTICE);
                    baseViewHolder.setGone(R.id.item_check_hint_tv, true);
                    break;
            }
        }
    }
}
