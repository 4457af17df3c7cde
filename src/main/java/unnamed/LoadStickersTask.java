/*
 * Background loader for the sticker screen. It gathers the category names from the asset folder,
 * keeping first-seen order and dropping duplicates, and wraps each in a StickerCategory. It then
 * has the activity load the first category while still on this worker thread. Finally it posts to
 * the UI thread to attach a horizontal category strip and a four-column sticker grid.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import photo.editor.layout.photogrid.photocollageframe.ui.sticker.CategoryAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.sticker.StickerActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.sticker.StickerAdapter;

/**
 * Lists the sticker categories (the folders under assets/sticker) and the first one's stickers off
 * the UI thread, then shows both lists.
 */
public class LoadStickersTask implements Runnable {
    public StickerActivity activity;

    public LoadStickersTask(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A LinkedHashSet collapses repeated folder prefixes while keeping the order list()
        // returned them in.
        Set<String> names = new LinkedHashSet<>();
        try {
            // Robolectric lists nested files too ("hearts/a.png"): the folder is the part before '/'.
            for (String path : activity.getAssets().list("sticker")) {
                names.add(path.split("/")[0]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<StickerCategory> categories = new ArrayList<>();
        for (String name : names) {
            StickerCategory category = new StickerCategory();
            category.name = name;
            categories.add(category);
        }
        // Needs at least one category, so the asset listing must yield a name. It is called before
        // the UI post, so whatever it sets on the first category is in place when the grid adapter
        // reads that category's stickers.
        activity.loadStickers(categories.get(0));
        activity.runOnUiThread(() -> {
            activity.rvCategorySticker.setLayoutManager(
                    new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.rvCategorySticker.setAdapter(new CategoryAdapter(activity, categories, activity));
            activity.stickerAdapter = new StickerAdapter(activity, categories.get(0).stickers);
            activity.rvSticker.setLayoutManager(new GridLayoutManager(activity, 4));
            activity.rvSticker.setAdapter(activity.stickerAdapter);
        });
    }
}
