/*
 * Turns each BookSchemeVo into a tag for a FlowLayout, a TextView showing the department's name.
 */
package com.app.ui.adapter.registered;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.net.res.registered.BookSchemeVo;
import com.app.ui.view.tagflowlayout.FlowLayout;
import com.app.ui.view.tagflowlayout.TagAdapter;
import com.gj.patient.R;

import java.util.List;

public class DeptTabAdapter extends TagAdapter<BookSchemeVo> {

    private Context mcontext;
    private LayoutInflater layoutInflater;
    private View parent;

    public DeptTabAdapter(List<BookSchemeVo> datas, Context context, View parent) {
        super(datas);
        this.mcontext = context;
        this.parent = parent;
        this.layoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public View getView(FlowLayout parent, int position, BookSchemeVo bean) {
        // The parent is passed with attachToRoot false so the layout params from R.layout.tv apply
        // while the FlowLayout adds the view itself; the root of that layout must be a TextView or
        // the cast fails.
        TextView tv = (TextView) layoutInflater.inflate(R.layout.tv, parent, false);
        tv.setText(bean.deptName);
        return tv;
    }

}
