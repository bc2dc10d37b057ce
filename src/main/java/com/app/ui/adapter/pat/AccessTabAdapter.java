/*
 * Renders each SysDictionary entry as a single TextView tag inside a FlowLayout, showing the
 * entry's dicValue. The inflater is built once in the constructor and reused by every getView
 * call.
 */
package com.app.ui.adapter.pat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.net.res.SysDictionary;
import com.app.ui.view.tagflowlayout.FlowLayout;
import com.app.ui.view.tagflowlayout.TagAdapter;
import com.gj.patient.R;

import java.util.List;

public class AccessTabAdapter extends TagAdapter<SysDictionary> {

    private Context mcontext;

    private LayoutInflater layoutInflater;

    public AccessTabAdapter(List<SysDictionary> datas, Context context) {
        super(datas);

        mcontext = context;

        // Caching the inflater here spares each getView call from looking it up from the context
        // again.
        layoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public View getView(FlowLayout parent, int position, SysDictionary t) {

        // attachToRoot is false, so the view comes back unattached but still gets layout params
        // from parent.
        TextView tv = (TextView) layoutInflater.inflate(R.layout.tv, parent, false);
        tv.setText(t.dicValue);
        return tv;

    }
}
