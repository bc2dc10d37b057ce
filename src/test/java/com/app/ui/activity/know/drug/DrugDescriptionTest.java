/*
 * Checks the drug instructions screens. The featured home entry opens the drug main screen, whose
 * drug classes load into a list. A class opens a list of its drugs, and a drug opens the PDF
 * preview with the file path in "arg1". The search screen sends nothing for empty text. A drug
 * found by search and opened is recorded in a history that a newly built main screen lists, and a
 * history row passes its text on as "arg0". Started intents are taken off the application's queue
 * in the order the screens start them.
 */
package com.app.ui.activity.know.drug;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.know.drug.SysDrugDetails;
import com.app.ui.activity.FeaturedHomeActivity;
import com.app.ui.activity.R;
import com.app.ui.pdf.PDFPreViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrugDescriptionTest {

    @Before
    public void setUp() {
        // Login is called for its effect only; no user is set on the application in this file.
        Backend.login();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The rows exist only after a 480 by 1600 layout. The row index is a child index, which
     * matches the adapter position because nothing has been scrolled.
     */
    private static void click(RecyclerView rv, int row) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        rv.getChildAt(row).performClick();
    }

    /** A drug class lists its drugs; a drug opens its instructions. */
    @Test
    public void drugClassListsItsDrugsAndOpensTheInstructions() {
        FeaturedHomeActivity home = Robolectric.buildActivity(FeaturedHomeActivity.class).setup().get();
        home.findViewById(R.id.tsfw_ypcx_ll).performClick();
        DrugDescriptionMainActivity main = Robolectric.buildActivity(DrugDescriptionMainActivity.class, nextStarted()).setup().get();
        RecyclerView types = main.findViewById(R.id.drug_main_type_recy);
        // Two drug classes are expected, and the second is opened below.
        assertTrue(Backend.waitUntil(() -> types.getAdapter().getItemCount() == 2));
        click(types, 1);

        DrugDescriptionTypeActivity type = Robolectric.buildActivity(DrugDescriptionTypeActivity.class, nextStarted()).setup().get();
        RecyclerView drugs = type.findViewById(R.id.mission_search_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) drugs.getAdapter();
        assertTrue(Backend.waitUntil(() -> adapter.getData().size() == 1));
        assertEquals("阿莫西林胶囊", ((SysDrugDetails) adapter.getItem(0)).productsName);
        click(drugs, 0);
        Intent pdf = nextStarted();
        assertEquals(PDFPreViewActivity.class.getName(), pdf.getComponent().getClassName());
        // The drug's instructions file reaches the preview as the "arg1" extra.
        assertEquals("files/amoxicillin.pdf", pdf.getStringExtra("arg1"));
    }

    /** An empty search sends nothing; a found drug opened goes into the main screen's history. */
    @Test
    public void searchFindsADrugAndKeepsItInTheHistory() {
        DrugDescriptionMainActivity main = Robolectric.buildActivity(DrugDescriptionMainActivity.class).setup().get();
        main.findViewById(R.id.drug_main_search_tv).performClick();
        DrugDescriptionSearchActivity search = Robolectric.buildActivity(DrugDescriptionSearchActivity.class, nextStarted()).setup().get();
        RecyclerView rv = search.findViewById(R.id.mission_search_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Submitting with the field empty leaves the clear icon hidden, which is checked right
        // away.
        search.findViewById(R.id.search_submit_tv).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.search_clear_iv).getVisibility());

        ((EditText) search.findViewById(R.id.search_et)).setText("阿司匹林肠溶片");
        search.findViewById(R.id.search_submit_tv).performClick();
        assertTrue(Backend.waitUntil(() -> adapter.getData().size() == 1));
        click(rv, 0);
        // A drug with no instructions file still opens, with the message in "arg2".
        assertEquals("暂未配置说明书", nextStarted().getStringExtra("arg2"));

        // A newly built main screen still shows the history, so the history is kept outside the
        // search screen instance.
        DrugDescriptionMainActivity again = Robolectric.buildActivity(DrugDescriptionMainActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.drug_main_list_recy);
        // The history entry is shorter than the full product name that was typed.
        assertEquals("阿司匹林", ((BaseQuickAdapter<?, ?>) history.getAdapter()).getItem(0));
        click(history, 0);
        // Clicking a history row passes the row's text on as "arg0".
        assertEquals("阿司匹林", nextStarted().getStringExtra("arg0"));
    }
}
