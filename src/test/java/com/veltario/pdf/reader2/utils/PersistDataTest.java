/*
 * Checks that PersistData values written through one instance are read back through another, that
 * a missing key yields the caller's default, and that reading a key with the getter for a
 * different type throws.
 */
package com.veltario.pdf.reader2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersistDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedValuesAreReadBackThroughANewInstance() {
        PersistData saved = new PersistData(context);
        saved.saveBoolenData(Utils.SWIPE_HORIZONTAL, true);
        saved.saveFloatData(Utils.PAGE_INDEX, 1.5f);
        saved.saveIntData(Utils.COLUMN_NUMBER, 3);
        // 1L << 40 is 1099511627776, beyond int range, so the long round trip cannot pass by
        // narrowing to int.
        saved.saveLongData(Utils.FILE_INDEX, 1L << 40);
        saved.setStringData(Utils.FILE_PATH, "/sdcard/a.pdf");

        PersistData read = new PersistData(context);
        assertTrue(read.getBoolenData(Utils.SWIPE_HORIZONTAL, false));
        // A delta of 0 demands exactly the stored float back.
        assertEquals(1.5f, read.getFloatData(Utils.PAGE_INDEX, 0f), 0f);
        assertEquals(3, read.getIntData(Utils.COLUMN_NUMBER, 0));
        assertEquals(1L << 40, read.getLongData(Utils.FILE_INDEX, 0L));
        assertEquals("/sdcard/a.pdf", read.getStringData(Utils.FILE_PATH, null));
    }

    @Test
    public void absentKeyGivesDefaultAndOtherTypeThrows() {
        PersistData data = new PersistData(context);
        assertEquals("none", data.getStringData(Utils.FILE_NAME, "none"));

        data.saveIntData(Utils.COLUMN_NUMBER, 2);
        // COLUMN_NUMBER holds an int, so the string getter throws ClassCastException instead of
        // returning the default "2".
        assertThrows(ClassCastException.class, () -> data.getStringData(Utils.COLUMN_NUMBER, "2"));
    }
}
