/*
 * Positions up to four square video tiles in a row across the screen by rewriting each LiveView's
 * RelativeLayout params. The constructor reads the window width once. Every layout method makes
 * the tile side five seventeenths of that width and splits the leftover width into four equal
 * gaps, so three tiles fill the row with a gap before, between and after them. The count-specific
 * methods place views by their list position, while minToMaxVideoView moves only the views of one
 * user to a chosen slot.
 */
package com.ralritia.medical.education.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class VideoSizeUtile {
    private Activity mActivity;
    /**
     * Screen width in pixels, read once in the constructor; a later rotation or resize is not
     * picked up unless a new instance is made.
     */
    private int mapWidth;
    private int mapHeight;

    public VideoSizeUtile(Activity activity){
        this.mActivity=activity;
        mapWidth= BaseTools.getWindowsWidth(mActivity);
        mapHeight=BaseTools.getWindowsHeight(mActivity);
    }

    /**
     * Slots 0 to 2 form the row, and slot 3 shares slot 0's left edge. Each view must already hold
     * RelativeLayout.LayoutParams, because the existing params are cast and edited rather than
     * replaced. Views past index 3 are left as they were.
     */
    public void videoViewFour(ArrayList<LiveView> mVideoViews) {
        // 每个小窗口宽度为屏宽的5/17，一行三个，剩余宽度平分为四个间距
        int margin = (mapWidth - (mapWidth * 5 / 17) * 3) / 4;
        for (int i=0; i<mVideoViews.size(); i++) {
            LiveView videoViewMin = mVideoViews.get(i);
            if (i == 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                params.width = mapWidth * 5 / 17;
                params.height = mapWidth * 5 / 17;
                params.setMargins(margin, 0, 0, 0);
                videoViewMin.setLayoutParams(params);
            } else if (i == 1) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                params.width = mapWidth * 5 / 17;
                params.height = mapWidth * 5 / 17;
                params.setMargins(mapWidth * 5 / 17 + margin * 2, 0, 0, 0);
                videoViewMin.setLayoutParams(params);
            } else if (i == 2) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                params.width = mapWidth * 5 / 17;
                params.height = mapWidth * 5 / 17;
                // The third left edge is two tiles plus three gaps, which at width 1080 is 317 +
                // 317 + 96 = 730.
                params.setMargins(mapWidth * 5 / 17 + mapWidth * 5 / 17 + margin * 3, 0, 0, 0);
                videoViewMin.setLayoutParams(params);
            } else if (i == 3) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                params.width = mapWidth * 5 / 17;
                params.height = mapWidth * 5 / 17;
                // The fourth tile reuses the first left edge and gets a bottom margin of one tile
                // side instead of a top offset. Where it ends up vertically depends on the
                // alignment rules its params already carry.
                params.setMargins(margin, 0, 0, mapWidth * 5 / 17 );
                videoViewMin.setLayoutParams(params);
            }
        }
    }

    /**
     * Same row as videoViewFour without the fourth slot; only indices 0 to 2 are touched.
     */
    public void videoViewThree(ArrayList<LiveView> mVideoViews) {
        int margin = (mapWidth - (mapWidth * 5 / 17) * 3) / 4;
        for (int i=0; i<mVideoViews.size(); i++) {
            LiveView videoViewMin = mVideoViews.get(i);
            if (i == 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                params.width = mapWidth * 5 / 17;
                params.height = mapWidth * 5 / 17;
                params.setMargins(margin, 0, 0, 0);
                videoViewMin.setLayoutParams(params);
            } else if (i == 1) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                params.width = mapWidth * 5 / 17;
                params.height = mapWidth * 5 / 17;
                params.setMargins(mapWidth * 5 / 17 + margin * 2, 0, 0, 0);
                videoViewMin.setLayoutParams(params);
            } else if (i == 2) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                params.width = mapWidth * 5 / 17;
                params.height = mapWidth * 5 / 17;
                params.setMargins(mapWidth * 5 / 17 + mapWidth * 5 / 17 + margin * 3, 0, 0, 0);
                videoViewMin.setLayoutParams(params);
            }
        }
    }

    /**
     * Places two tiles in the first two slots of the three-slot row, so the right third of the row
     * stays empty.
     */
    public void videoViewTwo(ArrayList<LiveView> mVideoViews) {
        int margin = (mapWidth - (mapWidth * 5 / 17) * 3) / 4;
        for (int i=0; i<mVideoViews.size(); i++) {
            LiveView liveViewMin = mVideoViews.get(i);
            if (i == 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)liveViewMin.getLayoutParams();
                params.width = mapWidth * 5 / 17;
                params.height = mapWidth * 5 / 17;
                params.setMargins(margin, 0, 0, 0);
                liveViewMin.setLayoutParams(params);
            } else if (i == 1) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)liveViewMin.getLayoutParams();
                params.width = mapWidth * 5 / 17;
                params.height = mapWidth * 5 / 17;
                params.setMargins(mapWidth * 5 / 17 + margin * 2, 0, 0, 0);
                liveViewMin.setLayoutParams(params);
            }
        }
    }

    public void videoViewOne(ArrayList<LiveView> mVideoViews) {
        int margin = (mapWidth - (mapWidth * 5 / 17) * 3) / 4;
        for (int i=0; i<mVideoViews.size(); i++) {
            LiveView videoSurfaceViewMax = mVideoViews.get(i);
            // Builds fresh params instead of editing the existing ones, so any alignment rules the
            // view had are dropped. Every view in the list gets the same first-slot position, so
            // they overlap when there is more than one.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = mapWidth * 5 / 17;
            params.height = mapWidth * 5 / 17;
            params.setMargins(margin, 0, 0, 0);
            videoSurfaceViewMax.setLayoutParams(params);
        }
    }

    /**
     * 按位置重新设置指定用户窗口的大小和边距
     */
    public void minToMaxVideoView(int index, Long flagUserId, ArrayList<LiveView> mVideoViews) {
        // Only views whose flag user id matches are moved, and all of them go to the slot given by
        // index, using the same geometry as videoViewFour. An index outside 0 to 3 changes
        // nothing, and a list with no match does nothing.
        int margin = (this.mapWidth - (this.mapWidth * 5 / 17) * 3) / 4;
        for (int i=0; i<mVideoViews.size(); i++) {
            LiveView videoViewMin = mVideoViews.get(i);
            if (videoViewMin.getFlagUserId() == flagUserId){
                if (index == 0) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                    params.width = mapWidth * 5 / 17;
                    params.height = mapWidth * 5 / 17;
                    params.setMargins(margin, 0, 0, 0);
                    videoViewMin.setLayoutParams(params);
                } else if (index == 1) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                    params.width = mapWidth * 5 / 17;
                    params.height = mapWidth * 5 / 17;
                    params.setMargins(mapWidth * 5 / 17 + margin * 2, 0, 0, 0);
                    videoViewMin.setLayoutParams(params);
                } else if (index == 2) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                    params.width = mapWidth * 5 / 17;
                    params.height = mapWidth * 5 / 17;
                    params.setMargins(mapWidth * 5 / 17 + mapWidth * 5 / 17 + margin * 3, 0, 0, 0);
                    videoViewMin.setLayoutParams(params);
                } else if (index == 3) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoViewMin.getLayoutParams();
                    params.width = mapWidth * 5 / 17;
                    params.height = mapWidth * 5 / 17;
                    // Slot 3 mirrors videoViewFour: the first left edge plus a bottom margin of
                    // one tile side.
                    params.setMargins(margin, 0, 0, mapWidth * 5 / 17 );
                    videoViewMin.setLayoutParams(params);
                }
            }
        }
    }
}
