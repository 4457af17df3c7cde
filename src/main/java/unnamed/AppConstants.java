package unnamed;

/**
 * App-wide constants.
 */
public final class AppConstants {
    public static final String EVENT_SAVE = "save_image";

    private AppConstants() {
    }
}
