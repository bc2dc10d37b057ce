package com.app.ui.activity.doc;

import android.content.Intent;
import android.widget.TextView;

import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.R;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DocCardActivityTest {

    /** A doctor's card asks for the doctor and shows the stand-in's answer. */
    @Test
    public void showsTheDoctorsCard() {
        Backend.start();
        SysDoc doc = new SysDoc();
        doc.docId = "doc101";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocCardActivity.class).putExtra("bean", doc);
        DocCardActivity activity = Robolectric.buildActivity(DocCardActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.doc_name_tv);
        assertTrue(Backend.waitUntil(() -> "李明".contentEquals(name.getText())));
    }
}
