package com.app.ui.activity.pivatedoc;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.team.UpConsult1Activity;
import com.app.net.res.doc.SysDoc;
import com.app.utiles.other.DataSave;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PriDocServiceDetailsActivityTest {

    /** A private doctor's long-term service: from the card, the doctor's services and price, then its form. */
    @Test
    public void buysTheDoctorsLongTermService() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // The home page keeps whether the patient has (default) patients.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, true);
        DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, true);
        SysDoc doc = new SysDoc();
        doc.docId = "doc101";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocCardActivity.class).putExtra("bean", doc);
        DocCardActivity card = Robolectric.buildActivity(DocCardActivity.class, intent).setup().get();
        BaseQuickAdapter services = (BaseQuickAdapter) ((RecyclerView) card.findViewById(R.id.service_rv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> services != null && services.getData().size() > 3));
        services.getOnItemClickListener().onItemClick(services, null, 3); // 长期咨询

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PriDocServiceDetailsActivity.class.getName(), next.getComponent().getClassName());
        PriDocServiceDetailsActivity details = Robolectric.buildActivity(PriDocServiceDetailsActivity.class, next).setup().get();
        TextView price = details.findViewById(R.id.price_tv);
        assertTrue(Backend.waitUntil(() -> "¥200.00/30天".contentEquals(price.getText())));
        details.findViewById(R.id.submit_tv).performClick();
        assertTrue(Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpConsult1Activity.class.getName(), form.getComponent().getClassName());
        assertEquals("ps01", form.getStringExtra("arg1"));
    }
}
