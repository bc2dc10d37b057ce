/*
 * Shows an InspectionReportDialog with a listener that records the code passed to onSubmit1,
 * clicks radio button rb1 while the dialog is shown with 1, and checks that the recorded code is 1
 * and that the dialog has closed.
 */
package com.app.ui.view.dialog;

import android.app.Activity;
import android.app.Application;

import com.gj.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InspectionReportDialogTest {

    /** Tapping the report type already checked keeps it: the choice is reported and the dialog closes. */
    @Test
    public void tappingTheCheckedTypeKeepsItAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InspectionReportDialog dialog = new InspectionReportDialog(activity);
        // A one-element array lets the anonymous listener write its result; starting at 0 means a
        // callback that never fires fails the check for 1.
        final int[] chosen = {0};
        dialog.setListenr(new InspectionReportDialog.onSubmitClickListenr() {
            @Override
            public void onSubmit1(int resultCode) {
                chosen[0] = resultCode;
            }

            @Override
            public void onCancel1() {
            }
        });
        dialog.show(1);
        // With show(1), rb1 is the already checked type, yet the click must still report 1 and
        // dismiss.
        dialog.findViewById(R.id.rb1).performClick();
        assertEquals(1, chosen[0]);
        assertFalse(dialog.isShowing());
    }
}
