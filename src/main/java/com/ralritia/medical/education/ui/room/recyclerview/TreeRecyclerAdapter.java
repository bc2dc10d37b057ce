/*
 * Flattens a tree of TreeItem rows into one list and shows it in a RecyclerView, one row per
 * element. setDatas walks each root depth-first, giving every row the shared ItemManager and
 * adding a group's children when the type is SHOW_ALL or the group is expanded. Each row's layout
 * id is its view type, so onCreateViewHolder inflates it directly and onBindViewHolder hands the
 * holder back to the row itself.
 */
package com.ralritia.medical.education.ui.room.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralritia.medical.education.data.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tree rows; with SHOW_ALL every child shows, otherwise the children of expanded rows.
 */
public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * What the room's member list does when a member's controls are tapped.
     */
    public interface OnUserInfoClickListener {
        void authorizationSelect();

        void banned(UserInfo userInfo);

        void voiceAudio(UserInfo userInfo);

        void voiceVideo(DeviseItemParent deviseItemParent, UserInfo.DeviceBean deviceBean);

        void kickUser(String id);
    }

    private final TreeRecyclerType type;
    /**
     * One manager is shared by every row; groups use it to reach this adapter's list when they
     * expand or collapse.
     */
    private final ItemManager itemManager = new ItemManager(this);
    /**
     * Returned by getDatas without a copy, so groups change it in place and then notify.
     */
    private final List<TreeItem> datas = new ArrayList<>();

    public TreeRecyclerAdapter(TreeRecyclerType type) {
        this.type = type;
    }

    public List<TreeItem> getDatas() {
        return datas;
    }

    public void setDatas(List<TreeItem> items) {
        // Rows from an earlier call are dropped; this method does not notify the RecyclerView
        // itself.
        datas.clear();
        for (TreeItem item : items) {
            add(item);
        }
    }

    private void add(TreeItem item) {
        // The manager is set before the row joins the list, so a group in the list can always
        // reach the adapter.
        item.setItemManager(itemManager);
        datas.add(item);
        if (item instanceof TreeItemGroup) {
            TreeItemGroup group = (TreeItemGroup) item;
            // In SHOW_ALL mode every descendant is added whatever its expanded state; otherwise
            // recursion stops at a collapsed group.
            if (type == TreeRecyclerType.SHOW_ALL || group.isExpand()) {
                List<TreeItem> child = group.getChild();
                if (child != null) {
                    for (TreeItem c : child) {
                        add(c);
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so each row's getLayoutId must name a
        // real layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        datas.get(position).onBindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
