/*
 * Static catalogue of collage layouts, indexed first by photo count minus one and then by position
 * in the strip. TEMPLATES gives the thumbnails the layout strip shows and LAYOUTS gives the
 * matching geometry. get turns a strip position into geometry, so the two tables must keep the
 * same shape row by row.
 */
package unnamed;

import photo.editor.layout.photogrid.photocollageframe.R;

/**
 * The collage layouts for 1 to 9 photos: thumbnails (TEMPLATES) and index-aligned geometry.
 */
public final class LayoutTemplates {
    /**
     * Row k holds the thumbnail drawables of the layouts for k + 1 photos.
     */
    public static final Integer[][] TEMPLATES = {
            {R.drawable.collage_layout_1},
            {R.drawable.collage_layout_2a, R.drawable.collage_layout_2b},
            {R.drawable.collage_layout_3a, R.drawable.collage_layout_3b},
            {R.drawable.collage_layout_4a, R.drawable.collage_layout_4b},
            {R.drawable.collage_layout_5a, R.drawable.collage_layout_5b},
            {R.drawable.collage_layout_6a, R.drawable.collage_layout_6b},
            {R.drawable.collage_layout_7a, R.drawable.collage_layout_7b},
            {R.drawable.collage_layout_8a, R.drawable.collage_layout_8b},
            {R.drawable.collage_layout_9a, R.drawable.collage_layout_9b}};

    /**
     * Each entry's counts must add up to its row's photo count; for example, row 6 (7 photos) uses
     * (3, 4) and (2, 3, 2). A column layout such as (true, 1, 3) puts one full-height cell on the
     * left half and three stacked cells on the right half.
     */
    private static final LayoutTemplate[][] LAYOUTS = {
            {new LayoutTemplate(false, 1)},
            {new LayoutTemplate(false, 2), new LayoutTemplate(false, 1, 1)},
            {new LayoutTemplate(false, 1, 2), new LayoutTemplate(true, 1, 2)},
            {new LayoutTemplate(false, 2, 2), new LayoutTemplate(true, 1, 3)},
            {new LayoutTemplate(false, 2, 3), new LayoutTemplate(true, 2, 3)},
            {new LayoutTemplate(false, 3, 3), new LayoutTemplate(false, 2, 2, 2)},
            {new LayoutTemplate(false, 3, 4), new LayoutTemplate(false, 2, 3, 2)},
            {new LayoutTemplate(false, 4, 4), new LayoutTemplate(true, 2, 3, 3)},
            {new LayoutTemplate(false, 3, 3, 3), new LayoutTemplate(true, 2, 3, 4)}};

    private LayoutTemplates() {
    }

    /**
     * The layout that TEMPLATES[photoCount - 1][position] shows.
     */
    public static LayoutTemplate get(int photoCount, int position) {
        // Precondition: photoCount is 1..9 and position is within that row (0 only for one photo,
        // 0 or 1 otherwise). Any other value throws ArrayIndexOutOfBoundsException.
        return LAYOUTS[photoCount - 1][position];
    }
}
