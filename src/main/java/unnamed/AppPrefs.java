/*
 * A single process-wide store that init must create before getInstance is used; until then
 * getInstance returns null. Each init replaces the instance, and all values live in one private
 * file named after the package.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (the chosen language code), kept in SharedPreferences.
 */
public final class AppPrefs {
    private static AppPrefs instance;
    public SharedPreferences prefs;

    private AppPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Opens the app's preferences. The callers' flag and key names are not needed by this store.
     */
    public static void init(Context context, boolean flag, String... names) {
        instance = new AppPrefs(context.getApplicationContext()
                .getSharedPreferences(context.getPackageName() + "_prefs", Context.MODE_PRIVATE));
    }

    public static AppPrefs getInstance() {
        return instance;
    }

    /**
     * The stored value of key, or null when there is none.
     */
    public <T> T get(String key, Class<T> type) {
        // Reads the whole map and casts, so a stored value of another type throws
        // ClassCastException.
        return type.cast(prefs.getAll().get(key));
    }

    public void put(String key, String value) {
        // apply writes in the background and returns at once.
        prefs.edit().putString(key, value).apply();
    }
}
