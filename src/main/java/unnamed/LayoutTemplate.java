/*
 * A fixed array of unit rectangles built from cell counts per row or per column.
 */
package unnamed;

import android.graphics.RectF;

/**
 * The geometry of one collage layout: one cell per photo, as fractions (0..1) of the collage.
 */
public class LayoutTemplate {
    public final RectF[] cells;

    /**
     * Each count is a row of equal height split into that many equal cells; with columns the
     * counts are columns instead.
     */
    public LayoutTemplate(boolean columns, int... counts) {
        // The cell total is the sum of counts; for example, (2, 3) gives 5 cells.
        int n = 0;
        for (int count : counts) {
            n += count;
        }
        cells = new RectF[n];
        int k = 0;
        for (int i = 0; i < counts.length; i++) {
            for (int j = 0; j < counts[i]; j++) {
                // With counts (1, 2), row 0 gives (0,0)-(1,0.5), and row 1 gives (0,0.5)-(0.5,1)
                // and (0.5,0.5)-(1,1).
                float a0 = (float) j / counts[i], a1 = (float) (j + 1) / counts[i];
                float b0 = (float) i / counts.length, b1 = (float) (i + 1) / counts.length;
                // With columns set, the b range becomes left and right and the a range becomes top
                // and bottom.
                cells[k++] = columns ? new RectF(b0, a0, b1, a1) : new RectF(a0, b0, a1, b1);
            }
        }
    }
}
