/*
 * Static resource-id tables for the background and frame lists. BACKGROUND_GROUPS reuses the first
 * pattern of each group as that group's icon, so adding a pattern group means adding its icon
 * there too.
 */
package unnamed;

import photo.editor.layout.photogrid.photocollageframe.R;

/**
 * The collage backgrounds and frames offered by MainActivity's background and frame lists.
 */
public final class CollageData {
    /**
     * Per group, drawables that are both the list thumbnail and the background tile.
     */
    public static final Integer[][] BACKGROUND_PATTERNS = {
            {R.drawable.collage_pattern_1, R.drawable.collage_pattern_2, R.drawable.collage_pattern_3},
            {R.drawable.collage_pattern_4, R.drawable.collage_pattern_5, R.drawable.collage_pattern_6}};

    /**
     * 0 plain white, 1 the colour list, then one icon per pattern group (its first pattern).
     */
    public static final Integer[] BACKGROUND_GROUPS = {R.drawable.collage_bg_white, R.drawable.collage_bg_colors,
            BACKGROUND_PATTERNS[0][0], BACKGROUND_PATTERNS[1][0]};

    /**
     * Frame overlays; 0 is "no frame" (FrameAdapter shows its own icon there and nothing is drawn).
     * Each frame is its own thumbnail.
     */
    public static final Integer[] FRAMES = {0, R.drawable.collage_frame_1, R.drawable.collage_frame_2,
            R.drawable.collage_frame_3};
    /**
     * The same array, not a copy, so frames and their icons always share indexes, including 0.
     */
    public static final Integer[] FRAME_ICONS = FRAMES;

    private CollageData() {
    }
}
