/*
 * Adapter over a list of stroke sizes. The layout for each row comes from an ImageItemProvider,
 * and the row's image shows the surface's dot for that size in the currently selected colour.
 */
package info.emm.weiyicloud.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import info.emm.weiyicloud.adapter.ImageItemProvider;
import info.emm.weiyicloud.meeting.R;

import java.util.List;

/**
 * Stroke sizes of the whiteboard's size popup, each shown as a dot of that size in the chosen colour.
 */
class WySurfaceSizeAdapter extends BaseAdapter {
    final WySurface surface;
    private final Context context;
    private final List<Integer> sizes;
    private final ImageItemProvider<Integer> provider;

    WySurfaceSizeAdapter(WySurface surface, Context context, List<Integer> sizes, ImageItemProvider<Integer> provider) {
        this.surface = surface;
        this.context = context;
        this.sizes = sizes;
        this.provider = provider;
    }

    @Override
    public int getCount() {
        return sizes.size();
    }

    @Override
    public Integer getItem(int position) {
        return sizes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A layout is inflated only when there is no view to reuse. A reused view keeps its
        // layout, and only its image is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(provider.getLayoutId(provider.getItemViewType(position, getItem(position))), parent, false);
        }
        // Every layout the provider returns needs an ImageView with id pop_image. Otherwise
        // findViewById yields null and the next line throws.
        ImageView image = convertView.findViewById(R.id.pop_image);
        // selectedColor is read when the row binds. After a colour change, the dots show the new
        // colour only once the list next binds its views.
        image.setImageDrawable(surface.createSizedColorSwatch(surface.selectedColor, getItem(position)));
        return convertView;
    }
}
