/*
 * Checks under Robolectric that the generated drawable and raw resource ids resolve. Each test
 * takes its ids from namedIds, which asserts that every id maps back to its field's name and that
 * the id one past the largest is unknown, then loads each resource through the shared Resources.
 */
package com.teldavia.captainrhino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyDrawableIdGivesItsDrawable() throws Exception {
        for (int id : namedIds(R.drawable.class)) {
            assertNotNull(resources.getDrawable(id, null));
        }
    }

    @Test
    public void everyRawIdOpensItsFile() throws Exception {
        for (int id : namedIds(R.raw.class)) {
            // Opening throws if the file is missing; closing at once frees the stream, since only
            // its existence is checked.
            resources.openRawResource(id).close();
        }
    }

    /** Returns the type's ids, checking each is packaged under its field's name and none follows the last. */
    private int[] namedIds(Class<?> type) throws Exception {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            ids[i] = fields[i].getInt(null);
            assertEquals(fields[i].getName(), resources.getResourceEntryName(ids[i]));
        }
        // An empty class makes getAsInt throw, failing the test; a largest id of 0x7f080003 gives
        // a probe of 0x7f080004.
        int next = Arrays.stream(ids).max().getAsInt() + 1;
        assertThrows(Resources.NotFoundException.class, () -> resources.getResourceEntryName(next));
        return ids;
    }
}
