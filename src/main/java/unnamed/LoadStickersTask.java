package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
        List<StickerCategory> categories = new ArrayList<>();
        try {
            for (String name : activity.getAssets().list("sticker")) {
                StickerCategory category = new StickerCategory();
                category.name = name;
                categories.add(category);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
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
