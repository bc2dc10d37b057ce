/*
 * A list adapter whose rows show a GuardianBean's compatName in the time_tv of item_option_time.
 * createView inflates a row only when there is no recycled view. It keeps a ButterKnife ViewHolder
 * in the view's tag, so reused rows skip the view lookup.
 */
package com.app.ui.adapter.pat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.account.GuardianBean;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

public class OptionGuardianIllAdapter extends AbstractBaseAdapter {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;

        // A null convertView means nothing can be recycled, so a new row is inflated and its
        // holder is stored as the tag.
        if (convertView == null) {
            // A null root means the XML root's layout params are not resolved against the parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_time, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);

        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Assumes the inherited list holds only GuardianBean objects; any other type throws
        // ClassCastException.
        GuardianBean guardianBean = (GuardianBean) list.get(position);

        mHolder.timeTv.setText(guardianBean.compatName);

        return convertView;

    }

    class ViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
