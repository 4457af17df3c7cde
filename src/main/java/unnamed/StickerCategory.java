/*
 * Plain holder with public fields; nothing here fills or checks them.
 */
package unnamed;

import java.util.List;

/**
 * A sticker folder under assets/sticker: its name and its sticker asset paths.
 */
public class StickerCategory {
    public String name;
    public List<String> stickers;
}
