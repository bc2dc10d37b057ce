/*
 * Shows a full-screen dialog that cannot be cancelled. It inflates a sheet layout with tabs, a
 * list backed by DaojiandanAdapter, and a two-color notice text. Construction finds and wires the
 * views once. show(int) then displays the dialog, records the result code, registers a tab
 * listener and stretches the window to fill the screen over a dimmed background. Back presses and
 * outside touches are switched off, so the close icon's dismiss is the in-dialog way to close it.
 */
package com.app.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.endoscopecenter.BookDept;
import com.app.ui.adapter.prehoswait.DaojiandanAdapter;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class InspectionDjdDialog extends Dialog {
    private onSubmitClickListenr listenr;
    private Context mContext;
    private TabLayout tab;
    private ImageView ivClose;
    private RecyclerView rv;
    private TextView daojiandanTv;
    private TextView attentionTv;
    private RelativeLayout rlData;
    private LinearLayout noDataLl;
    private TextView noDataTv;

    int resultCode;

    private DaojiandanAdapter adapter;

    public InspectionDjdDialog(Context context) {
        super(context);
        this.mContext = context;
        initDialog(context);
    }

    public InspectionDjdDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initDialog(context);
    }

    private void initDialog(Context context) {
        // Both flags are off, so neither the back key nor a tap outside closes the dialog; the
        // close icon handler below is what calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout draw its own shape in place of
        // the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The view is inflated with no parent and attached to the window only at the end of this
        // method, so the lookups on view read from this detached tree.
        View view = View.inflate(context, R.layout.inspection_sheet_dialog, null);
        // 初始化一些view
        tab = view.findViewById(R.id.tab);
        ivClose = view.findViewById(R.id.iv_close);
        rv = view.findViewById(R.id.rv);
        daojiandanTv = view.findViewById(R.id.daojiandan_tv);
        attentionTv = view.findViewById(R.id.attention_tv);
        rlData = findViewById(R.id.rl_data);
        noDataLl = findViewById(R.id.no_data_ll);
        noDataTv = findViewById(R.id.no_data_tv);

        // A RecyclerView lays out nothing until it has a layout manager, so this must be set
        // before items arrive; LinearLayoutManager gives a vertical list.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DaojiandanAdapter();
        rv.setAdapter(adapter);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 设置提示数据
        String[] color = {"#8C8C8C","#FF5050","#8C8C8C"};
        String[] attentionStr = {"2、住院当天需持","48H内浙江省内核酸阴性报告","方可入住病房。"};
        // The two arrays are parallel, with three entries each, and the middle color differs from
        // the outer two; StringUtile.getColorHtml combines them into one styled Spanned for the
        // notice.
        Spanned colorHtml = StringUtile.getColorHtml(color, attentionStr);
        attentionTv.setText(colorHtml);

        // Content is attached last, so every view configured above is already wired when the
        // window shows it.
        getWindow().setContentView(view);
    }

    public void setData(List<BookDept> list) {
    }

    public void show(int resultCode) {
        // The window attributes below are written after super.show(), so they are the last values
        // applied to the shown window.
        super.show();
        this.resultCode = resultCode;

        // Each call to show adds one more listener to the same TabLayout; addOnTabSelectedListener
        // keeps the earlier ones, so repeated shows stack listeners.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        Window window = this.getWindow();
        window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT on both axes makes the dialog window cover the whole screen, with the
        // transparent background set in initDialog.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置透明度为0.5
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }


    public void setListenr(onSubmitClickListenr listenr) {
        this.listenr = listenr;
    }

    /**
     * Callback contract: onSubmit1 carries an int result code, and onCancel1 carries no data.
     */
    public interface onSubmitClickListenr {

        void onSubmit1(int resultCode);

        void onCancel1();
    }
}
