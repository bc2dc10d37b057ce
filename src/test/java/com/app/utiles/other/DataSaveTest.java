/*
 * Checks the DataSave round trip under the PAT_USER key: a SysPat that is saved comes back with
 * its id and name intact, and saving null under the same key makes the next read answer null.
 */
package com.app.utiles.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.app.net.res.pat.SysPat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataSaveTest {

    @Test
    public void keepsAnObjectAcrossReadsUntilSavedAsNull() {
        SysPat pat = new SysPat();
        pat.patId = "p0001";
        pat.patName = "张三";
        DataSave.objectSave(pat, DataSave.PAT_USER);

        SysPat read = (SysPat) DataSave.objectGet(DataSave.PAT_USER);
        // The read must be a distinct instance, so the equal fields that follow show that the
        // values made the round trip and that the reference wasn't simply kept.
        assertNotSame(pat, read);
        assertEquals("p0001", read.patId);
        assertEquals("张三", read.patName);

        DataSave.objectSave(null, DataSave.PAT_USER);
        assertNull(DataSave.objectGet(DataSave.PAT_USER));
    }
}
