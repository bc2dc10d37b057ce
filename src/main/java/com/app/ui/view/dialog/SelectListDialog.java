/*
 * A modal dialog that lists BookDept rows in a vertical RecyclerView and reports taps through
 * onSubmitClickListenr. Both constructors run initDialog, which builds the view tree and adapter
 * once. show(int) stores a caller-chosen resultCode, and every row tap sends that code back with
 * the row position, so one dialog can serve several pickers. setData swaps the list, and
 * setListenr must be called first or taps do nothing.
 */
package com.app.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.endoscopecenter.BookDept;
import com.app.ui.adapter.endoscopecenter.SelectListDialogAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

public class SelectListDialog extends Dialog implements View.OnClickListener {
    private onSubmitClickListenr listenr;
    private RecyclerView rv;
    private ImageView ivClose;
    private SelectListDialogAdapter adapter;


    public SelectListDialog(Context context) {
        super(context);
        initDialog(context);

    }

    public SelectListDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);

    }

    private void initDialog(Context context) {
        // Back presses and outside taps are blocked, and nothing in this class calls dismiss, so
        // closing is left to the listener's callbacks.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = View.inflate(context, R.layout.select_list_dialog, null);
        rv = view.findViewById(R.id.rv);
        adapter = new SelectListDialogAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        // The view is set on the window directly, and must be in place before show() sizes that
        // window.
        this.getWindow().setContentView(view);

    }


    /**
     * Holds the value from the latest show call and is read when a tap happens, not when setData
     * ran.
     */
    int resultCode;

    /**
     * The size is applied after super.show(), once the window exists. With the size set to
     * MATCH_PARENT and dimAmount 0.5, the dialog fills the screen and dims what is behind it to
     * half.
     */
    public void show(int resultCode) {
        super.show();
        this.resultCode = resultCode;

        Window window = getWindow();
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.dimAmount = 0.5f;
        window.setAttributes(p);
    }
    public void setData(List<BookDept> list){
        adapter.setNewData(list);
        // The click listener is installed again on every setData call, and the adapter keeps only
        // the latest one.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener a tap is ignored and the dialog stays open.
                if(listenr == null){
                    return;
                }
                listenr.onSubmit1(resultCode, position);
            }
        });

    }

    public void onClick(View v) {
        // Only the close icon is registered with this handler, so the id check filters out nothing
        // else today.
        if (v.getId() == R.id.iv_close) {
            if(listenr == null){
                return;
            }
            listenr.onCancel1();
        }
    }

    public void setListenr(onSubmitClickListenr listenr) {
        this.listenr = listenr;
    }

    /**
     * onSubmit1 receives the code given to show and the adapter position of the tapped row.
     */
    public interface onSubmitClickListenr {
        void onSubmit1(int reusltCode, int position);
        void onCancel1();

    }
}
