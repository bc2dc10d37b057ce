/*
 * Shows VideoData items through BaseRecyclerViewAdapter. onCreateHolder inflates each row, and
 * Holder caches its two views. onCreateData fills a row from the item at its position, and
 * onViewClick forwards taps to the listener. The constructor's context serves both for inflating
 * rows and for loading thumbnails.
 */
package com.app.ui.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.app.ui.bean.VideoData;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.NumberUtile;
import com.gj.patient.R;

/**
 * Videos to choose from when adding a video: a thumbnail and the length (mm:ss) each; a tap goes
 * to the OnVideoItemClick set.
 */
public class AddArtVideoAdapter extends BaseRecyclerViewAdapter<VideoData, AddArtVideoAdapter.Holder> {

    private Context context;
    private OnVideoItemClick onVideoItemClick;

    public AddArtVideoAdapter(Context context) {
        this.context = context;
    }

    public void setOnVideoItemClick(OnVideoItemClick onVideoItemClick) {
        this.onVideoItemClick = onVideoItemClick;
    }

    @Override
    protected Holder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding the row to parent here.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_add_art_video, parent, false));
    }

    @Override
    protected void onCreateData(Holder holder, int position) {
        VideoData item = getItem(position);
        ImageLoadingUtile.loading(context, item.videoImagePath, R.mipmap.default_image, holder.videoIv);
        // videoLength is read as milliseconds and cut down to whole seconds, with 0 passed as the
        // fallback value. For example, "125400" gives 125 seconds: 125/60 is 2 and 125%60 is 5,
        // shown as 02:05. 6000 seconds or more show three minute digits, such as 100:00.
        int seconds = NumberUtile.getStringToInt(item.videoLength, 0) / 1000;
        holder.videoLengthTv.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onViewClick(View view, int position) {
        // Without a listener, taps are ignored.
        if (onVideoItemClick != null) {
            onVideoItemClick.onItemClick(view, position);
        }
    }

    public interface OnVideoItemClick {
        void onItemClick(View view, int po);
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView videoIv;
        TextView videoLengthTv;

        Holder(View view) {
            super(view);
            videoIv = (ImageView) view.findViewById(R.id.video_iv);
            videoLengthTv = (TextView) view.findViewById(R.id.video_length_tv);
        }
    }
}
