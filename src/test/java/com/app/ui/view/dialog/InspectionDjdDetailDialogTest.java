/*
 * Shows an InspectionDjdDetailDialog over a plain Robolectric activity, clicks its close icon and
 * checks that the dialog is no longer showing.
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

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InspectionDjdDetailDialogTest {

    /** The shown detail dialog closes by its close icon. */
    @Test
    public void closeIconClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InspectionDjdDetailDialog dialog = new InspectionDjdDetailDialog(activity);
        // The dialog is shown first, so a false isShowing afterwards can only come from the close
        // click.
        dialog.show(1);
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
