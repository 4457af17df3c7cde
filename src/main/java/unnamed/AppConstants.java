/*
 * Static values only; setPatternPaintColor indexes COLORS by list position, so the order here is
 * the order of the colour list.
 */
package unnamed;

/**
 * App-wide constants.
 */
public final class AppConstants {
    public static final String EVENT_SAVE = "save_image";
    public static final String[] COLORS = {"#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548"};

    private AppConstants() {
    }
}
