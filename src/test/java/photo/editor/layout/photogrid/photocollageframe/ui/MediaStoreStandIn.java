/*
 * Test ContentProvider registered under the MediaStore authority. put writes each photo as a PNG
 * into the cache directory, query returns a fixed four-row table, and openFile serves a file
 * chosen by the uri's last segment. serve must run before put, because put writes into the
 * directory that serve sets.
 */
package photo.editor.layout.photogrid.photocollageframe.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in MediaStore: photos 1-3 in bucket 10 "Camera", photo 4 in bucket 20 "Shots"; each photo is the
 * PNG file named by its id, served through openFile; it keeps no thumbnails and, as a strict MediaStore,
 * refuses a GROUP BY in the selection.
 */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * Shared by every instance and set by serve; until then it is null, and put would write
     * relative to the working directory.
     */
    static File dir;

    /** Serves the photos written by put from now on. */
    public static void serve() {
        dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Registers this class for MediaStore.AUTHORITY in the test, so media queries the app
        // makes through the content resolver reach it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /** Stores photo id and returns its content uri, as GalleryActivity hands it on. */
    public static Uri put(int id, Bitmap photo) throws IOException {
        // The file name is the bare id, matching the last path segment that openFile reads back;
        // e.g. id 4 gives file 4 and a uri ending in /4.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "" + id))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Checked before anything else, so even a thumbnails query with GROUP BY throws.
        if (selection != null && selection.contains("GROUP BY")) {
            throw new IllegalArgumentException("Invalid token GROUP"); // as a strict MediaStore
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.getPath().contains("thumbnails")) {
            return cursor; // no thumbnails are cached: Glide reads the photo itself
        }
        for (int id = 1; id <= 4; id++) {
            // Each row is id, bucket name, bucket id, the id again and 0, e.g. {4, Shots, 20, 4,
            // 0}; addRow needs exactly five projection columns in that order. Selection, args and
            // order are otherwise ignored, so every query sees all four.
            cursor.addRow(new Object[] {id, id < 4 ? "Camera" : "Shots", id < 4 ? 10 : 20, id, 0});
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens read-only whatever mode is asked for; an id never put has no file, so open throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * onCreate reports success, while insert, delete, update and getType do nothing, so the app's
     * writes to the media store are dropped here.
     */
    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] args) { return 0; }
}
