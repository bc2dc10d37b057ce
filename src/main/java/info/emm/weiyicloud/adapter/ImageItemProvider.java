/*
 * Item provider that maps every bean, of any type, to the single item_pop_image layout with view
 * type 0.
 */
package info.emm.weiyicloud.adapter;

import info.emm.weiyicloud.meeting.R;

public class ImageItemProvider<T> extends BaseItemProvider<T> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_pop_image;
    }

    @Override
    public int getItemViewType(int position, T bean) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

}
