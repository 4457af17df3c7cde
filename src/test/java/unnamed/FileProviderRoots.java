/*
 * Empties FileProvider's static root cache, so tests that use new Robolectric folders start fresh.
 */
package unnamed;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps its roots in a static cache while Robolectric gives each test new folders: a test
 * that uses FileProvider clears them first.
 */
public final class FileProviderRoots {

    /**
     * Reflection reaches the private static sCache; clearing its map forces the next lookup to
     * rebuild roots.
     */
    public static void clear() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
