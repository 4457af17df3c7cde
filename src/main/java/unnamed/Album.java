/*
 * Holds one album's id, name and cover, plus three lists about its images; nothing here keeps
 * those lists in step, so the code that fills them must.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One MediaStore bucket: its ids, orientations and the images built from them.
 */
public class Album {
    public int bucketId;
    public String bucketName;
    public Uri coverUri;
    public int coverId;
    public List<Integer> imageIds = new ArrayList<>();
    public List<Integer> orientations = new ArrayList<>();
    public List<ImageEffectData> images = new ArrayList<>();

    public String getName() {
        return bucketName;
    }
}
