// Stands in for the meeting SDK's list item holder (lib.common.ui.adapter): inflates the item layout
// and finds its views by id, caching them.
package lib.common.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    public static CommonViewHolder createViewHolder(Context context, View itemView, ViewGroup parent, int layoutId, int position) {
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        return new CommonViewHolder(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
