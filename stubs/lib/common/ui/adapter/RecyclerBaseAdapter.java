// Stands in for the meeting SDK's common list adapter (lib.common.ui.adapter), which no registry serves:
// a RecyclerView adapter over a list of items, one layout per item, bound by convert().
package lib.common.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerBaseAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    protected int layoutId;
    protected List<T> datas;

    public RecyclerBaseAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public RecyclerBaseAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract void convert(CommonViewHolder holder, T item, int position);

    protected void onViewHolderCreated(ViewGroup parent, CommonViewHolder holder, int viewType) {
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonViewHolder holder = CommonViewHolder.createViewHolder(mContext, null, parent, layoutId, -1);
        onViewHolderCreated(parent, holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void add(T item) {
        datas.add(item);
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        datas.add(position, item);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        removeItem(item);
    }

    public void removeItem(T item) {
        datas.remove(item);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return datas.size();
    }

    public List<T> getData() {
        return datas;
    }

    public List<T> getDataList() {
        return datas;
    }

    public void setData(List<T> data) {
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public void addItem(int position, T item) {
        add(position, item);
    }
}
