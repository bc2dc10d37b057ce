/*
 * Adapter over a list of colour strings. The layout for each row comes from an ImageItemProvider,
 * asked with the row's position and colour, and the row's image shows a swatch drawn by the
 * WySurface.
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
 * Colour choices of the whiteboard's colour popup, each shown as a swatch.
 */
class WySurfaceColorAdapter extends BaseAdapter {
    final WySurface surface;
    private final Context context;
    private final List<String> colors;
    private final ImageItemProvider<String> provider;

    WySurfaceColorAdapter(WySurface surface, Context context, List<String> colors, ImageItemProvider<String> provider) {
        this.surface = surface;
        this.context = context;
        this.colors = colors;
        this.provider = provider;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public String getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A layout is inflated only when there is no view to reuse. A reused view keeps its
            // layout, and only its image is replaced.
            convertView = LayoutInflater.from(context).inflate(provider.getLayoutId(provider.getItemViewType(position, getItem(position))), parent, false);
        }
        // Every layout the provider returns needs an ImageView with id pop_image. Otherwise
        // findViewById yields null and the next line throws.
        ImageView image = convertView.findViewById(R.id.pop_image);
        // The swatch is rebuilt on every bind from this row's colour string. No drawable is
        // cached.
        image.setImageDrawable(surface.createColorSwatch(getItem(position)));
        return convertView;
    }
}
