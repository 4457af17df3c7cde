/*
 * Lets the user pick photos from the device image store, grouped by bucket into albums, and passes
 * the picks to MainActivity. setupViews registers a GalleryResultCallback on EventBus, wires the
 * album grid and the image grid, and starts LoadAlbumsTask, which queries MediaStore off the main
 * thread and then fills both grids. Tapping an album shows its images. Tapping an image either
 * opens MainActivity at once when mainType is 3, or adds the image to selectedImages, capped at 9,
 * which the done button sends on. Deselecting lowers the matching album entry's selectCount, and
 * onDestroy unregisters the callback.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.gallery;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

import unnamed.Album;
import unnamed.AppToast;
import unnamed.BaseActivity;
import unnamed.GalleryResultCallback;
import unnamed.ImageEffectData;

public class GalleryActivity extends
        BaseActivity implements AlbumAdapter.OnAlbumClickListener,
        ImageGalleryAdapter.OnItemClickListener,
        ImageSelectAdapter.OnRemoveListener {

    /**
     * These five view fields are filled by GalleryActivity_ViewBinding.
     */
    public RecyclerView rvNameAlbum;
    public RecyclerView rvImageGallery;
    public RecyclerView rvImageSelected;
    public TextView tvCountAllImageSelect;
    public View layoutSelectImage;

    /**
     * Built by loadAlbums: one Album per bucket in first-seen order, followed by one extra Album
     * whose images are the covers of all the others.
     */
    public List<Album> albums;
    public AlbumAdapter albumAdapter;
    public ImageGalleryAdapter imageGalleryAdapter;
    public ImageSelectAdapter imageSelectAdapter;
    /**
     * Album whose images the gallery grid currently shows; deselectImage compares image ids
     * against its bucketId.
     */
    public Album selectedAlbum;
    /**
     * Picks in tap order, at most 9. The same list object is given to each new ImageSelectAdapter.
     */
    public List<ImageEffectData> selectedImages = new ArrayList<>();
    /**
     * Read from the typemain extra, defaulting to 0. The value 3 is single-pick mode, which hides
     * the selection bar.
     */
    public int mainType;
    public GalleryResultCallback resultCallback;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // The instance is kept in resultCallback so onDestroy can unregister the same object.
        EventBus.getDefault().register(resultCallback = new GalleryResultCallback(this));
        mainType = getIntent().getIntExtra("typemain", 0);
        if (mainType == 3) {
            layoutSelectImage.setVisibility(View.GONE);
        } else {
            layoutSelectImage.setVisibility(View.VISIBLE);
        }
        // albums has not been loaded yet at this point; LoadAlbumsTask.onPostExecute later calls
        // setData with the real list.
        albumAdapter = new AlbumAdapter(this, albums, this);
        rvNameAlbum.setLayoutManager(new GridLayoutManager(this, 2));
        rvNameAlbum.setAdapter(albumAdapter);
        // The grid starts with no data and also receives mainType.
        imageGalleryAdapter = new ImageGalleryAdapter(this, null, this, mainType);
        rvImageGallery.setLayoutManager(new GridLayoutManager(this, 3));
        rvImageGallery.setAdapter(imageGalleryAdapter);
        // The query runs in the background, so setupViews returns before any album exists.
        new LoadAlbumsTask().execute();
        // The counter reads as a space, the count, a slash and 9; with two picks it shows " 2/9".
        tvCountAllImageSelect.setText(" " + selectedImages.size() + "/9");
    }

    /**
     * Runs on the LoadAlbumsTask worker thread. It groups every external image row by bucket id
     * into albums and then builds each album's ImageEffectData list. If the query returns a null
     * cursor, albums stays an empty list.
     */
    public final void loadAlbums() {
        albums = new ArrayList<>();
        String column = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
        String id = MediaStore.Images.Media.BUCKET_ID;
        // Runs parallel to albums: the bucket id at index i belongs to albums.get(i), which is how
        // a row finds its existing album.
        List<Integer> bucketIds = new ArrayList<>();

        // No selection: a current MediaStore rejects a GROUP BY in it. The loop below groups the
        // rows per bucket.
        String selection = null;
        String BUCKET_ORDER_BY = "date_modified DESC";
        String orientation = MediaStore.Images.Media.ORIENTATION;
        // Sorting by date_modified DESC makes the first row seen for each bucket, which becomes
        // its cover, that bucket's most recently modified image.
        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {
                        MediaStore.Images.Media._ID,
                        column,
                        id,
                        MediaStore.Images.Media._ID,
                        orientation
                },
                selection,
                null,
                BUCKET_ORDER_BY);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(column);
            int idColumnAlbum = cursor.getColumnIndex(id);
            int imageIdColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int orientationColumn = cursor.getColumnIndex(orientation);

            while (cursor.moveToNext()) {
                // A fresh Album is made for every row, but it is kept only when its bucket is new;
                // otherwise it is swapped for the stored album.
                Album album = new Album();
                album.bucketId = cursor.getInt(idColumnAlbum);
                // This is set before the bucket check, so only a new bucket's first row keeps its
                // URI as the cover; for a known bucket this object is dropped on the next lines.
                album.coverUri = Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "" + cursor.getInt(imageIdColumn));
                // Trace: rows from buckets A, B, A give albums [A, B], where A holds two image ids
                // and B holds one.
                if (bucketIds.contains(album.bucketId)) {
                    album = albums.get(bucketIds.indexOf(album.bucketId));
                    album.imageIds.add(cursor.getInt(imageIdColumn));
                } else {
                    String name = cursor.getString(columnIndex);
                    bucketIds.add(album.bucketId);
                    album.bucketName = name;
                    album.coverId = cursor.getInt(imageIdColumn);
                    album.imageIds.add(album.coverId);
                    albums.add(album);
                }
                // Runs in both branches, so orientations grows in step with imageIds and index j
                // in one matches index j in the other below.
                album.orientations.add(cursor.getInt(orientationColumn));
            }
            // Covers are gathered before the extra album is appended, giving exactly one cover per
            // bucket album.
            List<ImageEffectData> albumCovers = new ArrayList<>();
            for (int i = 0; i < albums.size(); i++) {
                ImageEffectData image = new ImageEffectData(albums.get(i).coverId);
                image.uri = albums.get(i).coverUri;
                albumCovers.add(image);
            }
            // Extra entry holding one cover image per album
            albums.add(new Album());
            albums.get(albums.size() - 1).images = albumCovers;
            // Stops one short of the end to skip the cover album just appended, whose images are
            // already set.
            for (int i = 0; i < albums.size() - 1; i++) {
                Album album = albums.get(i);
                List<ImageEffectData> images = new ArrayList<>();
                List<Integer> imageIds = album.imageIds;
                List<Integer> orientations = album.orientations;
                for (int j = 0; j < imageIds.size(); j++) {
                    Uri uri = Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "" + imageIds.get(j));
                    int imageOrientation = orientations.get(j);
                    // Each image records its album's bucket id, which deselectImage later uses to
                    // find that album.
                    images.add(new ImageEffectData(imageIds.get(j), uri, imageOrientation,
                            album.bucketId));
                }
                album.images = images;
            }
            cursor.close();
        }
    }

    @Override
    public void onAlbumClick(Album album) {
        rvNameAlbum.setVisibility(View.GONE);
        rvImageGallery.setVisibility(View.VISIBLE);
        imageGalleryAdapter.setData(album.images);
        selectedAlbum = album;
    }

    @Override
    public void onItemClick(ImageEffectData image) {
        // In mode 3 a tap skips selection and opens MainActivity straight away with a one-image
        // list.
        if (mainType == 3) {
            List<ImageEffectData> list =
                    new ArrayList<>();
            list.add(image);
            Intent intentMain = new Intent(this, MainActivity.class);
            // The cast picks the putExtra overload that takes a Serializable; list is created as
            // an ArrayList, so the cast holds.
            intentMain.putExtra("listPath", (ArrayList<ImageEffectData>) list);
            // mainType came from this same extra, so this forwards 3.
            intentMain.putExtra("typemain", getIntent()
                    .getIntExtra("typemain", 3));
            startActivity(intentMain);
            return;
        }
        // Nine is the cap; a tenth tap is refused with a toast, and that image's selectCount is
        // lowered by one.
        if (selectedImages.size() >= 9) {
            image.selectCount--;
            AppToast.makeText(this, getString(R.string.gallery_no_more), Toast.LENGTH_SHORT).show();
        } else {
            selectedImages.add(image);
            // A new adapter and layout manager are built on each accepted pick, so
            // imageSelectAdapter is null until the first one. The done and delete buttons use it
            // only when selectedImages is non-empty.
            imageSelectAdapter =
                    new ImageSelectAdapter(this, selectedImages, this);
            rvImageSelected.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rvImageSelected.setAdapter(imageSelectAdapter);
            imageGalleryAdapter.markSelected(image);
            tvCountAllImageSelect.setText(" " + selectedImages.size() + "/9");
        }
    }

    @Override
    public void onBackPressed() {
        if (rvImageGallery.getVisibility() == View.VISIBLE) {
            rvNameAlbum.setVisibility(View.VISIBLE);
            rvImageGallery.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles the three buttons that GalleryActivity_ViewBinding routes here, switching on the
     * clicked view's id.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnDone:
                if (selectedImages.size() == 0) {
                    AppToast.makeText(this, R.string.toast_select_no_image, Toast.LENGTH_SHORT).show();
                } else {
                    if (imageSelectAdapter.data == null) {
                        imageSelectAdapter.data = new ArrayList<>();
                    }
                    // MainActivity receives a copy of the selection adapter's data, with typemain
                    // forwarded and 1 as the default.
                    List<ImageEffectData> list = new ArrayList<>(
                            imageSelectAdapter.data);
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("listPath", (ArrayList<ImageEffectData>) list);
                    intent.putExtra("typemain", getIntent()
                            .getIntExtra("typemain", 1));
                    startActivity(intent);
                }
                break;
            case R.id.ivBackGallery:
                onBackPressed();
                break;
            case R.id.ivDeleteImageSelect:
                // Lowers each pick's selectCount in the album lists without per-item refresh
                // (isFromAdapter is false); a single grid refresh follows below.
                for (int i = 0; i < selectedImages.size(); i++) {
                    deselectImage(selectedImages.get(i), false);
                }
                // With nothing picked, the loop above did nothing and a toast is shown instead.
                if (selectedImages.size() > 0) {
                    selectedImages.clear();
                    imageGalleryAdapter.notifyDataSetChanged();
                    imageSelectAdapter.notifyDataSetChanged();
                    tvCountAllImageSelect.setText(" "
                            + selectedImages.size() + "/9");
                } else {
                    AppToast.makeText(this,
                            getString(R.string.messenger_toast_delete),
                            Toast.LENGTH_SHORT).toast.show();
                }
                break;
        }
    }

    @Override
    public void onRemove(ImageEffectData data) {
        deselectImage(data, true);
        tvCountAllImageSelect.setText(" " + selectedImages.size() + "/9");
    }

    /**
     * Finds the first album whose bucketId equals image.albumId, then the entry in it with the
     * same imageId, and lowers that entry's selectCount by one. Matching is by id, so the entry
     * changed can be a different object from image. The search ends after the first matching
     * album, whether or not the image was found.
     */
    public void deselectImage(ImageEffectData image, boolean isFromAdapter) {
        for (int i = 0; i < albums.size(); i++) {
            List<ImageEffectData> thisList = albums.get(i).images;
            int bucket = albums.get(i).bucketId;
            if (image.albumId == bucket) {
                for (int j = 0; j < thisList.size(); j++) {
                    if (image.imageId == thisList.get(j).imageId) {
                        thisList.get(j).selectCount = thisList.get(j).selectCount - 1;
                        // The grid is redrawn only for removals from the selection list whose
                        // album is on screen; this reads selectedAlbum.bucketId, so selectedAlbum
                        // must be set by then.
                        if (isFromAdapter && (image.albumId == selectedAlbum.bucketId)) {
                            imageGalleryAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the same instance registered in setupViews.
        EventBus.getDefault().unregister(resultCallback);
        super.onDestroy();
    }

    /**
     * Runs loadAlbums off the main thread, then hands the result to the adapters on the main
     * thread in onPostExecute.
     */
    class LoadAlbumsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            loadAlbums();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            albumAdapter.setData(albums);
            // With zero image rows, albums still holds the appended cover album, so this branch
            // runs and shows its empty image list; only a null cursor leaves albums empty and
            // skips it.
            if (albums.size() != 0) {
                imageGalleryAdapter.setData(albums.get(0).images);
                selectedAlbum = albums.get(0);
            }
            super.onPostExecute(aVoid);
        }
    }
}
