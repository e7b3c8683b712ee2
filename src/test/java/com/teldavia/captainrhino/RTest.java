package com.teldavia.captainrhino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyDrawableIdGivesItsDrawable() throws Exception {
        for (Field field : namedIds(R.drawable.class)) {
            assertNotNull(resources.getDrawable(field.getInt(null), null));
        }
    }

    @Test
    public void everyRawIdOpensItsFile() throws Exception {
        for (Field field : namedIds(R.raw.class)) {
            resources.openRawResource(field.getInt(null)).close();
        }
    }

    /** Checks each field's id is packaged under the field's name, and no id follows the last. */
    private Field[] namedIds(Class<?> type) throws Exception {
        int last = 0;
        for (Field field : type.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            last = Math.max(last, id);
        }
        int next = last + 1;
        assertThrows(Resources.NotFoundException.class, () -> resources.getResourceEntryName(next));
        return type.getFields();
    }
}
