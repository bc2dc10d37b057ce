/*
 * Shows one row per BookScheme with its time, a status tag and its fee. For status 4 the tag shows
 * how many places remain on a blue background, or the full label on a pale one; other statuses
 * take their tag text from getStateText and keep the pale background. The fee is formatted through
 * NumberUtile.getTwoNum and prefixed with ¥.
 */
package com.app.ui.adapter.registered;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.registered.BookScheme;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.other.NumberUtile;
import com.gj.patient.R;

public class DeptNumberAdapter extends AbstractBaseAdapter<BookScheme> {


    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doc_number, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BookScheme scheme = list.get(position);
        holder.timeTv.setText(scheme.getTime());
        int bgColor = R.drawable.bg_round_pale_r4_tv;
        bgColor = scheme.schemeStats == 4 ? bgColor : bgColor;
        // Example: status 4 with numUnlock 3 shows "余3" on blue; status 4 with numUnlock null or 0
        // shows "已满" on pale.
        if (4 == scheme.schemeStats) {
            if (scheme.numUnlock != null && scheme.numUnlock > 0) {
                holder.tagTv.setText("余" + scheme.numUnlock);
                bgColor = R.drawable.bg_round_blue_r4_tv;
            } else {
                holder.tagTv.setText("已满");
                bgColor = R.drawable.bg_round_pale_r4_tv;
            }
        } else {
            holder.tagTv.setText(getStateText(scheme));
        }
        // The tag text is white in every case; only the background tells the states apart.
        int txtColor = Color.WHITE;
        holder.tagTv.setTextColor(txtColor);
        holder.tagTv.setBackgroundResource(bgColor);
        // The fee is first turned into a string, because getTwoNum is given a String.
        holder.priceTv.setText("¥" + NumberUtile.getTwoNum("" + scheme.getBookFee()));
        return convertView;
    }

    public String getStateText(BookScheme scheme) {
        // Codes with no case, such as 5 or -1, leave the tag empty.
        String text = "";
        int temp = scheme.schemeStats;
        switch (temp) {
            case 1:
                text = "停诊";
                break;
            case 2:
                text = "已满";
                break;
            // createView handles status 4 itself, so this text is used only by other callers of
            // this method.
            case 4:
                text = "预约";
                break;
            case 3:
                text = "即将";
                break;
            case 0:
                text = "无";
                break;
            default:
                break;
        }
        return text;
    }

    static class ViewHolder {
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.tag_tv)
        TextView tagTv;
        @BindView(R.id.price_tv)
        TextView priceTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
