/*
 * Exercises BaseQuickAdapter through a minimal String adapter bound to a real RecyclerView inside
 * a Robolectric activity. One test counts load-more requests as rows are bound and pages are
 * appended; the other checks that a click reports a position with the header left out. show
 * attaches the adapter and lays it out once. relayout repeats the measure and layout so that newly
 * added rows get bound, and binding the last row is what asks for the next page.
 */
package com.chad.library.adapter.base;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseQuickAdapterTest {

    /**
     * Inflates the platform's one-line list item and writes each string into its text1 view.
     */
    static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TextAdapter() {
            super(android.R.layout.simple_list_item_1, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
        }
    }

    private RecyclerView show(Activity activity, TextAdapter adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // A list 2000 pixels tall leaves room for the few rows used here, so a single layout binds
        // all of them, the last row included.
        activity.setContentView(rv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000));
        relayout(rv);
        return rv;
    }

    /**
     * Measures and lays out with exact 480 by 2000 specs, so a call after a data change binds the
     * new rows at once instead of waiting for a frame.
     */
    private static void relayout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
    }

    /** Binding the last row asks for the next page once; the page is appended after the rows. */
    @Test
    public void pagingAddsAPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextAdapter adapter = new TextAdapter();
        // A one-element array lets the anonymous listener change the count; the listener can't
        // assign to a local int.
        final int[] requests = {0};
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requests[0]++;
            }
        }, null);
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        RecyclerView rv = show(activity, adapter);
        // Two rows fit, so the first layout binds row b as the last row, and that asks for the
        // next page exactly once.
        assertEquals(1, requests[0]);

        adapter.addData(Arrays.asList("c", "d"));
        // After the page is appended, the load-more state is re-armed, so binding the new last
        // row, d, asks again and the count goes from 1 to 2.
        adapter.loadMoreComplete();
        relayout(rv);
        assertEquals(4, adapter.getItemCount());
        assertEquals("d", adapter.getItem(3));
        assertEquals(2, requests[0]);

        // The last page: no further requests.
        adapter.loadMoreEnd();
        adapter.addData("e");
        relayout(rv);
        // Once loadMoreEnd has been called, binding e as the new last row leaves the count at 2.
        assertEquals(2, requests[0]);
    }

    /** Item clicks report the data position, not counting a header. */
    @Test
    public void itemClickSkipsHeader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextAdapter adapter = new TextAdapter();
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        // The header takes adapter position 0, which puts data rows a and b at adapter positions 1
        // and 2.
        adapter.addHeaderView(new TextView(activity));
        final int[] clicked = {-1};
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                clicked[0] = position;
            }
        });
        RecyclerView rv = show(activity, adapter);
        // A click on adapter position 2 (row b) must report data position 1, because the header is
        // subtracted.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(1, clicked[0]);
    }
}
