/*
 * Static locale switcher: sets the JVM default locale, then rewrites the locale in both the given
 * context's resources and the application's, so strings resolved through either follow
 * languageCode.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's language: the default locale and the resources of the context and the application.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static void setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        update(context.getApplicationContext().getResources(), locale);
    }

    private static void update(Resources resources, Locale locale) {
        // The current configuration is copied rather than edited in place, then pushed back with
        // the existing display metrics.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
