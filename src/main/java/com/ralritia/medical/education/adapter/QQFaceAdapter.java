/*
 * Feeds a grid of emoji images from two parallel arrays: position i has CODES[i] as its item and
 * tag, and FACES[i] as its id and image. A grid click handler can read the tag or getItem to
 * insert the text code.
 */
package com.ralritia.medical.education.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralritia.medical.R;

/**
 * The chat's emoji grid. Each cell's tag is the emoji's text code and its id the picture shown in
 * its place.
 */
public class QQFaceAdapter extends BaseAdapter {

    /**
     * Must keep the same length and order as FACES; getCount uses only this array.
     */
    private static final String[] CODES = {"[微笑]", "[大笑]", "[难过]", "[惊讶]", "[点赞]", "[握手]", "[鲜花]", "[爱心]"};
    private static final int[] FACES = {R.drawable.face_smile, R.drawable.face_laugh, R.drawable.face_sad,
            R.drawable.face_surprise, R.drawable.face_thumb, R.drawable.face_shake, R.drawable.face_flower,
            R.drawable.face_heart};

    private final Context mContext;

    public QQFaceAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return CODES.length;
    }

    @Override
    public Object getItem(int position) {
        return CODES[position];
    }

    @Override
    public long getItemId(int position) {
        return FACES[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of item_face must be an ImageView for the cast; recycled cells are reused and
        // fully reset below.
        ImageView view = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_face, parent, false));
        view.setImageResource(FACES[position]);
        view.setTag(CODES[position]);
        return view;
    }
}
