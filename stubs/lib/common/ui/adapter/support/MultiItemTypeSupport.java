// Stands in for the meeting SDK's multi-type list support (lib.common.ui.adapter.support): maps an item
// to its view type and a view type to its layout.
package lib.common.ui.adapter.support;

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);

    int getViewTypeCount();
}
