/*
 * Contract that MultiPicker.handleResults fulfils only after every uri has resolved to a file.
 */
package unnamed;

import java.util.List;

/**
 * Hears the photos a MultiPicker picked, on the main thread.
 */
public interface ImagePickCallback {
    void onImagesPicked(List<PickedImage> images);
}
