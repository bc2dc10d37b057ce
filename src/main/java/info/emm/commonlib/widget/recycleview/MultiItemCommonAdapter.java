/*
 * Adapter base for lists with several row layouts. A MultiItemTypeSupport maps each position and
 * item to a view type, and each view type to the layout id used when holders are created.
 */
package info.emm.commonlib.widget.recycleview;

import android.content.Context;
import android.view.ViewGroup;

import lib.common.ui.adapter.CommonViewHolder;
import lib.common.ui.adapter.RecyclerBaseAdapter;
import lib.common.ui.adapter.support.MultiItemTypeSupport;

import java.util.List;

public abstract class MultiItemCommonAdapter<T> extends RecyclerBaseAdapter<T> {

    protected MultiItemTypeSupport<T> multiItemSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemSupport) {
        // The -1 layout id is not used by onCreateViewHolder below, which takes its layout from
        // multiItemSupport per view type.
        super(context, -1, datas);
        this.multiItemSupport = multiItemSupport;
        // The null check can only come after super(), which Java requires first; passing null
        // still fails at construction.
        if (this.multiItemSupport == null) {
            throw new IllegalArgumentException("the mMultiItemTypeSupport can not be null.");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (multiItemSupport != null) {
            return multiItemSupport.getItemViewType(position, datas.get(position));
        }
        return super.getItemViewType(position);
    }


    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (multiItemSupport == null)
            return super.onCreateViewHolder(parent, viewType);

        int layoutId = multiItemSupport.getLayoutId(viewType);
        // Builds the holder from the layout for this view type, then calls onViewHolderCreated
        // with the view type so code hooked there sees every new holder.
        CommonViewHolder holder = CommonViewHolder.createViewHolder(mContext, null, parent, layoutId, -1);
        onViewHolderCreated(parent, holder, viewType);
        return holder;
    }

}
