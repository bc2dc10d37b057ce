/*
 * Lists departments (BookSchemeVo) in a RecyclerView, each with a clickable name header and a
 * nested list of its BookScheme entries shown by a DocOrderAdapter. expendDept holds the names of
 * the departments whose nested list is shown; setNewData adds every new department to it, and
 * tapping a header toggles its name and redraws. A click on a nested entry reaches this adapter as
 * DocOrderAdapter's listener and is passed on to the DocBookPager given in the constructor.
 */
package com.app.ui.adapter.registered;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.registered.BookScheme;
import com.app.net.res.registered.BookSchemeVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.ui.pager.registered.DocBookPager;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DocBookAdapter extends BaseQuickAdapter<BookSchemeVo> implements DocOrderAdapter.ItemClickListenr {
    /**
     * Keyed by deptName, so groups that share a name expand and collapse together, and names from
     * earlier data are never removed when new data arrives.
     */
    public Set<String> expendDept = new HashSet<>();
    public DocBookPager pager;

    public DocBookAdapter(int layoutResId, List<BookSchemeVo> data, DocBookPager pager) {
        super(layoutResId, data);
        this.pager = pager;
    }


    @Override
    public void setNewData(List<BookSchemeVo> data) {
        super.setNewData(data);
        // The base class gets the data first, so a null or empty list still replaces what is
        // shown; only then is every group marked expanded.
        if (EmptyUtils.isListEmpty(data)) return;
        for (BookSchemeVo item : data) {
            expendDept.add(item.deptName);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, final BookSchemeVo item) {

        TextView name_tv = helper.getView(R.id.book_name_tv);
        // A new listener is made on each bind so it holds the item this row shows now, not the one
        // a recycled row showed before.
        name_tv.setOnClickListener(new OnItemClickListenr(item));
        name_tv.setText(item.deptName);
        name_tv.setSelected(expendDept.contains(item.deptName));
        RecyclerView recyclerView = helper.getView(R.id.sub_rv);
        recyclerView.setVisibility(expendDept.contains(item.deptName) ? View.VISIBLE : View.GONE);
        // A fresh layout manager and DocOrderAdapter are built on every bind, and this adapter is
        // registered so nested clicks come back through onitemClick.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DocOrderAdapter adapter = new DocOrderAdapter(R.layout.book_order_item, item.schemeList);
        adapter.setItemClickListenr(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onitemClick(BookScheme item) {
        // pager comes from the constructor and must be non-null here.
        pager.onitemClick(item);
    }

    class OnItemClickListenr implements View.OnClickListener {
        BookSchemeVo bookSchemeVo;

        OnItemClickListenr(BookSchemeVo bookSchemeVo) {
            this.bookSchemeVo = bookSchemeVo;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                // The listener is only attached to the name view; the toggle is followed by a full
                // redraw so the header's selected state and the nested list's visibility update
                // together.
                case R.id.book_name_tv:
                    if (expendDept.contains(bookSchemeVo.deptName))
                        expendDept.remove(bookSchemeVo.deptName);
                    else
                        expendDept.add(bookSchemeVo.deptName);
                    notifyDataSetChanged();
                    break;
            }
        }
    }

}
