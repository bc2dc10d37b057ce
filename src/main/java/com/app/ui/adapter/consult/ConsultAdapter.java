/*
 * Shows a list of consult records, each row with its type, trimmed text, formatted creation time,
 * a state label coloured by state number, and rows of up to three attachment thumbnails. The base
 * adapter supplies the backing list. onCreateContentView inflates a row, onCreateHolder wraps it
 * in a ViewHolder, and onBindViewHolder fills it, handing thumbnails to setImages and colour to
 * getColor. One Click listener, built with the bound position, serves both the row and its
 * thumbnails and tells them apart by view id: thumbnails open the image viewer, and the row opens
 * a chat or detail screen by consult type.
 */
package com.app.ui.adapter.consult;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfo;
import com.app.ui.activity.ImageActivity;
import com.app.ui.activity.consult.ConsultDetailActivity1;
import com.app.ui.activity.patient.PatChatActivity1;
import com.app.ui.adapter.base.BaseSwipeRecyclerViewAdapter;
import com.app.ui.bean.ImageSeeBean;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class ConsultAdapter extends BaseSwipeRecyclerViewAdapter<ConsultInfo, ConsultAdapter.ViewHolder> {
    private Context context;

    public ConsultAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means layout params declared on the row's root are not
        // applied.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_consult, null);
    }

    @Override
    protected ViewHolder onCreateHolder(View view, int i) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ConsultInfo obj = list.get(i);

        viewHolder.consultTypeTv.setText(obj.consultTypeName);
        viewHolder.consultContentTv.setText(obj.consultContent.trim());
        // The listener keeps the position passed here and reads the list entry at that index when
        // tapped.
        viewHolder.itemView.setOnClickListener(new Click(i));

        viewHolder.consultTimeTv.setText(DateUtile.formatDate(obj.createTime, DateUtile.FORMAT_DEFAULT));
        viewHolder.consultStateTv.setTextColor(getColor(obj.getStateNumber()));
        viewHolder.consultStateTv.setText(obj.getStateDescription());
        setImages(viewHolder, i, obj.attachlist);
    }

    /**
     * Rebuilds the thumbnail area from scratch on every bind. With seven attachments, indices 0-2
     * form row one, 3-5 form row two, and index 6 forms row three alone because it is the last
     * item. With six, index 5 completes a row of three, so the else branch never runs and no empty
     * row is added.
     */
    private void setImages(ViewHolder viewHolder, int i, List<SysAttachment> attachlist) {
        // Holders are recycled, so views left from an earlier record must be removed before new
        // ones are added.
        viewHolder.imagesLl.removeAllViews();
        if (attachlist == null || attachlist.size() == 0) {
            viewHolder.imagesLl.setVisibility(View.GONE);
            return;
        }
        viewHolder.imagesLl.setVisibility(View.VISIBLE);
        // Group attachments into rows of at most three images
        List<List<SysAttachment>> lists = new ArrayList<>();
        List<SysAttachment> attachments = new ArrayList<>();
        int size = attachlist.size();
        for (int index = 0; index < size; index++) {
            attachments.add(attachlist.get(index));
            if (attachments.size() == 3) {
                lists.add(attachments);
                attachments = new ArrayList<>();
            } else if (index == size - 1) {
                lists.add(attachments);
            }
        }
        int[] imageViewIds = new int[]{R.id.image_1_iv, R.id.image_2_iv, R.id.image_3_iv};
        // Image views get sequential ids so a click can tell which image was tapped
        int imageId = 0;
        for (int rowIndex = 0; rowIndex < lists.size(); rowIndex++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_images, null);
            List<SysAttachment> list2 = lists.get(rowIndex);
            for (int column = 0; column < list2.size(); column++) {
                SysAttachment obj = list2.get(column);
                // column never exceeds 2 because a row holds at most three attachments, matching
                // the three ids in imageViewIds.
                ImageView imageView = (ImageView) view.findViewById(imageViewIds[column]);
                // The counter runs across rows, so a thumbnail's id equals its attachment's index
                // in attachlist: row two, column one gets id 3.
                imageView.setId(imageId);
                imageId += 1;
                imageView.setVisibility(View.VISIBLE);
                ImageLoadingUtile.loadImage(context, obj.url, R.mipmap.default_image, imageView);
                imageView.setOnClickListener(new Click(i));
            }
            viewHolder.imagesLl.addView(view);
        }
    }

    /**
     * Maps a state number to a packed ARGB colour int for the state label. 2 and 4 share one
     * colour, 0 has its own, -1 and 6 share another, and every other number gets the default.
     */
    private int getColor(int number) {
        int color = 0;
        switch (number) {
            case 2:
            case 4:
                color = -9845333;
                break;
            case 0:
                color = -943832;
                break;
            case -1:
            case 6:
                color = -6381922;
                break;
            default:
                color = -13421773;
                break;
        }
        return color;
    }

    class Click implements android.view.View.OnClickListener {

        private int positon;

        public Click(int positon) {
            this.positon = positon;
        }

        @Override
        public void onClick(View v) {
            ConsultInfo obj = list.get(positon);
            int id = v.getId();
            // Ids 0 to 8 are the thumbnails numbered in setImages. index equals the id, so
            // the viewer opens on that attachment. Any other id falls through to opening the
            // consult.
            switch (id) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    ImageSeeBean bean = new ImageSeeBean();
                    bean.index = id;
                    List<SysAttachment> attachments = obj.attachlist;
                    // Every attachment of the consult is passed, not just the tapped row, so index
                    // picks among all of them.
                    for (int index = 0; index < attachments.size(); index++) {
                        bean.addImage(attachments.get(index).url);
                    }
                    ActivityUtile.startActivity(ImageActivity.class, bean);
                    return;
            }
            if ("DOCPIC".equals(obj.consultType)) {
                ActivityUtile.startActivity(PatChatActivity1.class, obj);
            } else {
                ActivityUtile.startActivity(ConsultDetailActivity1.class, obj);
            }

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.consult_type_tv)
        TextView consultTypeTv;
        @BindView(R.id.consult_content_tv)
        TextView consultContentTv;
        @BindView(R.id.images_ll)
        LinearLayout imagesLl;
        @BindView(R.id.consult_time_tv)
        TextView consultTimeTv;
        @BindView(R.id.consult_state_tv)
        TextView consultStateTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
