/*
 * Applies the layout at a strip position to the current collage, on the UI thread.
 */
package unnamed;

import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

/**
 * Lays the collage's photos out in the layout chosen in the strip, for the current photo count.
 */
public class LayoutChangeRunnable implements Runnable {
    public MainActivity activity;
    public int position;

    public LayoutChangeRunnable(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        CollageView view = MainActivity.getCollageView(activity);
        // The photo count comes from the view's shapes, and position selects within that count's
        // row. For example, 3 shapes at position 1 gives the column layout with counts 1, 2.
        LayoutTemplate template = LayoutTemplates.get(view.shapes.size(), position);
        activity.runOnUiThread(() -> view.setLayout(template, position));
    }
}
