/*
 * Photo acquisition helper bound to one Activity. takeCameraPicture gives the camera app a
 * FileProvider uri for a new file in the app's external Pictures folder and keeps the file's path
 * in path. handleResults resolves uri strings to local files on an io thread and delivers them to
 * callback on the main thread. If the callback also implements MessageListener, errors go to it as
 * text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Takes a photo with the camera app and turns picked uris into local files for its callback.
 */
public class MultiPicker extends PickerBase {
    /**
     * Must match the provider authority the app declares; getUriForFile throws when no configured
     * provider covers the file.
     */
    private static final String AUTHORITY = "photo.editor.layout.photogrid.photocollageframe.fileprovider";

    public Activity activity;
    public ImagePickCallback callback;
    public String path;
    /**
     * Passed to startActivityForResult so the activity can recognise the camera's result.
     */
    public int requestCode = 4222;
    public int limit;
    public boolean allowMultiplePick;
    public boolean cameraEnabled;

    public MultiPicker(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }

    /** Starts the camera app writing to a new file and returns that file's path. */
    public String takeCameraPicture() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app writes through a content uri, so these flags grant it access for this
        // intent.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        path = file.getAbsolutePath();
        return path;
    }

    /** Resolves each uri to a local file off the main thread (content is copied to the cache). */
    public void handleResults(List<String> uris) {
        // A uri that cannot be mapped to a file fails the whole Single, so no partial list reaches
        // onImagesPicked.
        Single.fromCallable(() -> {
            List<PickedImage> images = new ArrayList<>();
            for (String uri : uris) {
                File file = UriUtils.uri2File(Uri.parse(uri));
                if (file == null) {
                    throw new FileNotFoundException(uri);
                }
                PickedImage image = new PickedImage();
                image.path = file.getAbsolutePath();
                images.add(image);
            }
            return images;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onImagesPicked, e -> {
                    // Without MessageListener on the callback, the error is dropped with no other
                    // report.
                    if (callback instanceof MessageListener) {
                        ((MessageListener) callback).onMessage(e.toString());
                    }
                });
    }
}
