/*
 * Checks the department search screen's article list: it first holds the hot articles, and typing
 * a keyword replaces them with the articles whose title contains it, read from the adapter's data.
 */
package com.app.ui.activity.doc;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.doc.DocArticle;
import com.app.ui.activity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectDeptSearchActivityTest {

    /** The hot articles first; a typed word lists the articles whose title holds it. */
    @Test
    public void typedWordSearchesTheArticles() {
        Backend.start();
        SelectDeptSearchActivity activity = Robolectric.buildActivity(SelectDeptSearchActivity.class).setup().get();
        BaseQuickAdapter articles = (BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.search_dept_screening)).getAdapter();
        // Before any typing the adapter holds the two hot articles; waiting for exactly 2 also
        // makes sure the first load has finished before the keyword is typed.
        assertTrue(Backend.waitUntil(() -> articles.getData().size() == 2));
        ((EditText) activity.findViewById(R.id.search_key_et)).setText("漏服");
        // Setting the text alone starts the search, so the list shrinks from 2 to the single
        // matching article.
        assertTrue(Backend.waitUntil(() -> articles.getData().size() == 1));
        assertEquals("降压药漏服怎么办", ((DocArticle) articles.getData().get(0)).title);
    }
}
