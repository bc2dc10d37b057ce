/*
 * Reaches the fee dialog the way a user does: DocSectionActivity is built with a column's extras,
 * its doctor list is found by walking the view tree, and the first doctor is tapped once Backend
 * has filled the list. feeDialog() then waits for the price and notice text to be filled and
 * returns the newest dialog. The two tests store the card flags in DataSave first, then check
 * where the right-hand button leads: to patient selection with the doctor when cards exist, or to
 * a toast and the card screen when none do.
 */
package com.app.ui.dialog.consultation;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocSectionActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.utiles.other.DataSave;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.app.ui.activity.consult.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The online renewal's fee dialog, opened by a doctor of a column's list (DocSectionActivity). */
@RunWith(RobolectricTestRunner.class)
public class ConsultationPriceShowDialogTest {

    /**
     * Puts Backend's logged-in user on the application before any screen is built in the test.
     */
    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /**
     * Depth-first search that returns the first RecyclerView found in child order, or null if
     * there is none. The caller dereferences the result, so a layout with no list fails with a
     * NullPointerException.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so a list that sits earlier in the tree wins
            // over a later one.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap on a column's doctor shows the doctor's renewal fee and the notice. */
    private static Dialog feeDialog() {
        // The three extras pick the column whose doctors the activity lists. feeDialog relies on
        // Backend returning at least one doctor for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocSectionActivity.class)
                .putExtra("arg0", "3").putExtra("arg1", "线上续方").putExtra("arg2", "sc11");
        DocSectionActivity section = Robolectric.buildActivity(DocSectionActivity.class, intent).setup().get();
        BaseQuickAdapter doctors = (BaseQuickAdapter) list(section.getWindow().getDecorView()).getAdapter();
        // The list is filled by a response, so the tap waits until there is at least one item. A
        // false return fails the test here rather than letting it click into an empty adapter.
        assertTrue(Backend.waitUntil(() -> doctors.getData().size() > 0));
        // Calls the item listener directly with a null view at position 0, the first doctor, with
        // no real touch.
        doctors.getOnItemClickListener().onItemClick(doctors, null, 0);
        // Takes the dialog the tap just opened, which only holds as long as nothing showed another
        // dialog after it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView price = dialog.findViewById(R.id.consul_price_tv);
        TextView notice = dialog.findViewById(R.id.consul_content_tv);
        // The text views are filled after the dialog appears, so this waits until the price reads
        // "25元" and the notice starts with the expected prefix.
        assertTrue(Backend.waitUntil(() -> "25元".contentEquals(price.getText()) && notice.getText().toString().startsWith("线上续方仅限")));
        return dialog;
    }

    /** With the patient's cards in place, going on leads to choosing the patient for that doctor. */
    @Test
    public void showsTheFeeThenGoesOnToThePatients() {
        // Both flags are stored before feeDialog() runs, so they are in place when the right
        // button is tapped.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, "true");
        DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, "true");
        Dialog dialog = feeDialog();
        click(dialog.findViewById(R.id.add_right_iv));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HospitalStewardSelectActivity.class.getName(), next.getComponent().getClassName());
        // The selection screen gets "2" in "arg0" and the tapped doctor under "bean". "doc101" is
        // the first doctor Backend returns for this column.
        assertEquals("2", next.getStringExtra("arg0"));
        assertEquals("doc101", ((SysDoc) next.getSerializableExtra("bean")).docId);
    }

    @Test
    public void withoutAPatientItAsksToAddOne() {
        // Only HAVA_SYSPAT is set here; HAVA_DEF_SYSPAT keeps whatever was stored before.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, "false");
        Dialog dialog = feeDialog();
        click(dialog.findViewById(R.id.add_right_iv));
        // The single tap produces both a toast and a start of PatCardsActivity.
        assertEquals("您还没有就诊人信息，请先添加就诊人", ShadowToast.getTextOfLatestToast());
        assertEquals(PatCardsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
