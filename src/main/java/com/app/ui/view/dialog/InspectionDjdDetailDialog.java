/*
 * Full-screen, non-cancelable detail dialog. The constructor inflates the layout, attaches a
 * vertical list backed by DaojiandanDetailAdapter, fills a coloured notice and makes the close
 * icon dismiss the dialog. show(resultCode) records the code, stretches the window to fill the
 * screen and dims what is behind it.
 */
package com.app.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.endoscopecenter.BookDept;
import com.app.ui.adapter.prehoswait.DaojiandanDetailAdapter;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

import java.util.List;

public class InspectionDjdDetailDialog  extends Dialog   {
    int resultCode;
    private Context mContext;
    private onSubmitDetailClickListenr listenr;
    private RecyclerView rv;
    private ImageView ivClose;
    private TextView attentionTv;
    private DaojiandanDetailAdapter adapter;

    public InspectionDjdDetailDialog(Context context) {
        super(context);
        this.mContext=context;
        initDialog(context);
    }

    public InspectionDjdDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext=context;
        initDialog(context);
    }


    private void initDialog(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own shapes show at the edges of the
        // full-screen window that show sets up.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View contentView = View.inflate(context, R.layout.daojd_detail_dialog, null);
        ivClose = contentView.findViewById(R.id.iv_close);
        rv = contentView.findViewById(R.id.rv);
        attentionTv = contentView.findViewById(R.id.attention_tv);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Uses the context saved by the constructor, which is assigned before initDialog runs, so
        // it is never null here.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new DaojiandanDetailAdapter();
        rv.setAdapter(adapter);
        // The notice text is fixed once at construction and does not change with later calls.
        Spanned colorHtml = StringUtile.getColorHtml(new String[]{"#8C8C8C", "#FF5050", "#8C8C8C"},
                new String[]{"注意事项：\n住院当天需持48H内浙江省内核酸阴性报告方可入住病房。"});
        attentionTv.setText(colorHtml);
        getWindow().setContentView(contentView);
    }

    public void setData(List<BookDept> depts){

    }
    /**
     * Window attributes are set after super.show(). Both sizes are set to match the parent, and
     * dimAmount 0.5 darkens the content behind to half.
     */
    public void show(int resultCode) {
        super.show();
        this.resultCode = resultCode;
        Window window = this.getWindow();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams param = window.getAttributes();
        param.width =WindowManager.LayoutParams.MATCH_PARENT;
        param.height =WindowManager.LayoutParams.MATCH_PARENT;
        param.dimAmount=0.5f;
        window.setAttributes(param);

    }


    public void setListenr(onSubmitDetailClickListenr listenr) {
        this.listenr = listenr;
    }

    public interface onSubmitDetailClickListenr {
        void onSubmit1(int resultCode);
        void onCancel1();
    }
}
