/*
 * Runs under Robolectric to check that every id in the drawable and raw classes of R maps back to
 * a resource with the same type and name and can be loaded. Both tests hand a loader to eachId,
 * which walks the class's public fields, and then add one extra check.
 */
package com.rensaria.games.gummybearcrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.function.IntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Reads each field with a null receiver, so every field must be a static int; for a field x in
     * R.drawable the expected name is the package, a colon, then drawable/x.
     */
    private void eachId(Class<?> type, IntConsumer load) throws Exception {
        for (Field field : type.getFields()) {
            int id = field.getInt(null);
            assertEquals("com.rensaria.games.gummybearcrush:" + type.getSimpleName() + "/" + field.getName(),
                    resources.getResourceName(id));
            load.accept(id);
        }
    }

    @Test
    public void eachDrawableIdNamesItsImageAndLoads() throws Exception {
        eachId(R.drawable.class, id -> assertNotNull(resources.getDrawable(id, null)));
        // An id one greater than this drawable's id must not resolve to any resource.
        assertThrows(Resources.NotFoundException.class, () -> resources.getDrawable(R.drawable.ouya_xiaomi_icon + 1, null));
    }

    @Test
    public void eachRawIdNamesItsAssetAndOpens() throws Exception {
        eachId(R.raw.class, id -> assertNotNull(resources.openRawResource(id)));
        // The first byte read from this raw asset must be 0x89.
        assertEquals(0x89, resources.openRawResource(R.raw.corona_asset_widget_theme_ios7_4x).read());
    }
}
