/*
 * Sticker picker. setupViews starts LoadStickersTask on a new background thread, and a category
 * click fills that category's sticker list from the assets folder sticker/<name> and hands it to
 * stickerAdapter. loadStickers caches the list in the category, so a folder is listed again only
 * while that list is null or empty.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.sticker;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseActivity;
import unnamed.LoadStickersTask;
import unnamed.StickerCategory;

public class StickerActivity extends BaseActivity implements CategoryAdapter.OnCategoryClickListener {

    public StickerAdapter stickerAdapter;

    public RecyclerView rvCategorySticker;

    public RecyclerView rvSticker;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sticker;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        new Thread(new LoadStickersTask(this)).start();
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackSticker:
                super.onBackPressed();
                break;
        }
    }

    public final void loadStickers(StickerCategory stickerCategory) {
        try {
            // A folder that yields no sticker files leaves the list empty, so it is listed again
            // on every click.
            if (stickerCategory.stickers == null || stickerCategory.stickers.size() <= 0) {
                String[] listFile = getAssets().list("sticker/" + stickerCategory.name);
                List<String> stickers = new ArrayList<>();
                for (int i = 0; i < listFile.length; i++) {
                    // icon.png is the category icon, not a sticker
                    if (listFile[i].equals("icon.png")) {
                        String icon = listFile[i];
                    } else {
                        // For example, category "animals" with files icon.png, a.png and b.png
                        // yields "sticker/animals/a.png" and "sticker/animals/b.png".
                        stickers.add("sticker/" + stickerCategory.name + "/" + listFile[i]);
                    }
                }
                stickerCategory.stickers = stickers;
            }
        } catch (Exception e) {
            // When listing fails, stickers keeps its previous value, so onCategoryClick passes
            // that old or null list to the adapter.
            e.printStackTrace();
        }
    }

    @Override
    public void onCategoryClick(StickerCategory stickerCategory) {
        loadStickers(stickerCategory);
        // stickerAdapter must already be set when the first category click arrives.
        stickerAdapter.setData(stickerCategory.stickers);
    }
}
