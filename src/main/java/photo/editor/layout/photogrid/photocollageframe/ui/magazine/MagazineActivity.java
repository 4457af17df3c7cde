/*
 * Lets the user pick a photo from the device's image albums or the camera, position it behind a
 * magazine frame image with pinch, twist and drag gestures, apply filters, add asset stickers and
 * export the result. setupViews reads MediaStore into albumList, and an album click fills the
 * photo grid. A photo click or a camera or gallery result sets imagePath, and loadSelectedImage
 * hands the decoded bitmap to an ImageTarget. Touches on the photo update the shared scale,
 * rotation and translate fields, which onTouch turns into a fresh transformMatrix each event. The
 * footer tabs toggle panels through updatePanelVisibility, updateSelectIcons and updateTabStyles,
 * called in that order.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;
import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.filter.FilterAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.sticker.CategoryAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.sticker.StickerActivity;

import unnamed.Album;
import unnamed.BaseActivity;
import android.app.AlertDialog;
import unnamed.DialogUtils;
import unnamed.DeleteIconEvent;
import unnamed.DiscardDialogListener;
import unnamed.CancelDialogListener;
import unnamed.SaveClickListener;
import unnamed.EditTextIconEvent;
import unnamed.EffectAssets;
import unnamed.EffectItem;
import unnamed.EventMessage;
import unnamed.EventTracker;
import unnamed.AppConstants;
import unnamed.ExportRunnable;
import unnamed.FilterRunnable;
import unnamed.FlipIconEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ImagePickCallback;
import unnamed.ImageEffectData;
import unnamed.ImageTarget;
import unnamed.ImageUtils;
import unnamed.AppConfig;
import unnamed.Logger;
import unnamed.MessageListener;
import unnamed.MultiPicker;
import unnamed.PickedImage;
import unnamed.PickerBase;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ResetRotationIconEvent;
import unnamed.RotateGestureDetector;
import unnamed.MoveGestureDetector;
import unnamed.ZoomIconEvent;
import unnamed.SelectFirstAlbumRunnable;
import unnamed.StickerCategory;
import unnamed.ImageSticker;
import unnamed.StickerIcon;
import unnamed.StickerOperationListener;

/**
 * Implements the adapter, picker and message callbacks itself, so each adapter and helper is
 * handed this activity as its listener.
 */
public class MagazineActivity extends BaseActivity implements TemplateAdapter.TemplateSelectListener, FilterAdapter.OnFilterClickListener, AlbumMagazinAdapter.OnItemClickListener, PhotoAdapter.ImageClickListener, View.OnTouchListener, CategoryAdapter.OnCategoryClickListener, ImagePickCallback, MessageListener {
    public StickerView stickerView;
    public TextView tvNameFolder;
    public View layoutHeader;
    public View line;
    public View layoutFooter;
    /**
     * One Album per media bucket in newest-first order, followed by one extra Album whose images
     * are the covers of all the others; empty if the MediaStore query returned no cursor.
     */
    public List<Album> albumList;
    public RecyclerView rvAlbum, rvImage;
    public RecyclerView rvFilter;
    public View layoutViewImage, layoutListFilter, layoutListTemplate;
    /**
     * Reassigned for every sticker folder in setupViews, so afterwards it holds the file names of
     * the last folder listed.
     */
    public String[] stickerNames;
    /**
     * Index into EffectAssets.frameResIds and the template list, read from the "magazineId" intent
     * extra with a default of 0; it is set once and not changed when another template is chosen.
     */
    public int magazineId;
    public RecyclerView rvTemplate;
    public RelativeLayout layoutContent;

    @Override
    public void onCategoryClick(StickerCategory sticker) {
        List<String> listPath = sticker.stickers;
        throw null;
    }

    /**
     * Compared with the id passed to updateSelectIcons; any id not in this array, such as 0, hides
     * every icon.
     */
    public Integer[] selectIconIds = new Integer[]{
            R.id.ivSelectTemplate,
            R.id.ivSelectFilter
    };

    /**
     * Tab text views restyled by updateTabStyles; only the one whose id is passed can become bold.
     */
    public Integer[] tabIds = new Integer[]{
            R.id.tvTemplate,
            R.id.tvFilter
    };

    /**
     * The three mutually exclusive bottom panels; updatePanelVisibility shows at most one of them
     * and isPanelVisible checks all three.
     */
    public Integer[] panelIds = new Integer[]{
            R.id.layoutListTemplate,
            R.id.layoutListFilter,
            R.id.layoutViewImage
    };

    public ImageView ivImageShow;
    public ImageView imageFrame;
    public ImageView imageView;
    public FilterAdapter filterAdapter;
    public Bitmap sourceBitmap;
    public Dialog progressDialog;

    /**
     * Rebuilt from reset on every touch, so it never accumulates error from earlier events; the
     * gesture fields are the real state.
     */
    public Matrix transformMatrix = new Matrix();
    /**
     * Intrinsic drawable size, captured only in resetTransform and used by onTouch to find the
     * pivot; both stay 0 until resetTransform has run with a drawable present.
     */
    public int imageWidth;
    public int imageHeight;

    /**
     * Gesture state shared by the three listeners and onTouch: scale factor, rotation in degrees,
     * and the screen point where the image centre is placed.
     */
    public float scale = 0.4f;
    public float rotation = 0f;
    public float translateX = 0f;
    public float translateY = 0f;

    public ScaleGestureDetector scaleDetector;
    public RotateGestureDetector rotateDetector;
    public MoveGestureDetector moveDetector;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Multiplies the running scale by each step's factor and clamps it to 0.1 to 10; for example 8
     * times a factor of 1.5 gives 12, which is stored as 10.
     */
    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scale *= detector.getScaleFactor();
            scale = Math.max(0.1f, Math.min(scale, 10.0f));
            return true;
        }
    }

    private class RotateGestureListener extends RotateGestureDetector.Listener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // The current and previous values are treated as vectors from the origin, and only the
            // change in their angle is used.
            float dx = detector.currentX;
            float dy = detector.currentY;

            float prevX = detector.previousX;
            float prevY = detector.previousY;

            // Change in angle of the pointer vector, in degrees. Going from (1,0) to (0,1) gives
            // 90, a clockwise turn on screen, which is added to rotation (postRotate turns
            // clockwise for positive degrees).
            float angle = (float) ((Math.atan2(dy, dx) - Math.atan2(prevY, prevX)) * 180 / Math.PI);
            rotation += angle;
            return true;
        }
    }

    /**
     * Adds the focus point's movement since the last event to the translation, so a drag moves the
     * image centre by the same number of pixels.
     */
    private class MoveGestureListener extends MoveGestureDetector.Listener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.focusDelta;
            translateX += d.x;
            translateY += d.y;
            return true;
        }
    }

    /**
     * Every event goes to all three detectors before the matrix is built, so a two-finger gesture
     * can scale, rotate and move in one step. Returning true consumes the event so later moves of
     * the same gesture keep arriving here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touching the photo hides the sticker border and icons.
        setStickerControlsVisible(false);
        scaleDetector.onTouchEvent(event);
        rotateDetector.onTouchEvent(event);
        moveDetector.onTouchEvent(event);

        // Pivot is the centre of the scaled image; with a 1000x800 image at scale 0.5 it is (250,
        // 200).
        float px = (imageWidth * scale) / 2;
        float py = (imageHeight * scale) / 2;

        // Order matters: scale about the origin, rotate about the scaled centre, then shift so
        // that centre lands on (translateX, translateY). In the 1000x800 example the shift is
        // (translateX - 250, translateY - 200).
        transformMatrix.reset();
        transformMatrix.postScale(scale, scale);
        transformMatrix.postRotate(rotation, px, py);
        transformMatrix.postTranslate(translateX - px, translateY - py);

        imageView.setImageMatrix(transformMatrix);

        return true;
    }

    /**
     * Centres the photo at half of AppConfig.getScreenWidth() on both axes at scale 1. Until this
     * runs, scale keeps its field value of 0.4. Nothing is applied while the view has no drawable.
     */
    public static void resetTransform(MagazineActivity activity) {
        activity.scale = 1.0f;
        activity.rotation = 0f;
        activity.translateX = AppConfig.getScreenWidth() / 2f;
        activity.translateY = AppConfig.getScreenWidth() / 2f;

        // Without a drawable, only the fields are reset, and the matrix and image size keep their
        // old values until the next touch.
        Drawable d = activity.imageView.getDrawable();
        if (d != null) {
            activity.imageWidth = d.getIntrinsicWidth();
            activity.imageHeight = d.getIntrinsicHeight();

            // Integer division happens before conversion, so an odd width such as 1001 gives a
            // pivot of 500.
            float px = activity.imageWidth / 2;
            float py = activity.imageHeight / 2;
            activity.transformMatrix.reset();
            activity.transformMatrix.postScale(activity.scale, activity.scale);
            activity.transformMatrix.postRotate(activity.rotation, px, py);
            activity.transformMatrix.postTranslate(activity.translateX - px, activity.translateY - py);

            activity.imageView.setImageMatrix(activity.transformMatrix);
        }
    }

    /**
     * Static accessors expose the activity's fields to code that holds an instance; each setter
     * returns the value it stored.
     */
    public static float setTranslateY(MagazineActivity activity, float translateY) {
        activity.translateY = translateY;
        return translateY;
    }

    public static FilterAdapter getFilterAdapter(MagazineActivity activity) {
        return activity.filterAdapter;
    }

    public static FilterAdapter setFilterAdapter(MagazineActivity activity, FilterAdapter adapter) {
        activity.filterAdapter = adapter;
        return adapter;
    }

    public static void setStickerControlsVisible(MagazineActivity activity, boolean value) {
        activity.setStickerControlsVisible(value);
    }

    public static float setScale(MagazineActivity activity, float scale) {
        activity.scale = scale;
        return scale;
    }

    public static float getTranslateY(MagazineActivity activity) {
        return activity.translateY;
    }

    public static float setRotation(MagazineActivity activity, float rotation) {
        activity.rotation = rotation;
        return rotation;
    }

    public static float setTranslateX(MagazineActivity activity, float translateX) {
        activity.translateX = translateX;
        return translateX;
    }

    public static void exportMagazine(MagazineActivity activity) {
        activity.exportMagazine();
    }

    public static float getScale(MagazineActivity activity) {
        return activity.scale;
    }

    public static float getRotation(MagazineActivity activity) {
        return activity.rotation;
    }

    public static float getTranslateX(MagazineActivity activity) {
        return activity.translateX;
    }

    public MultiPicker multiPicker;
    public String cameraImagePath;

    static {
        // Runs once when the class is initialised; if the native library cannot be found, class
        // loading fails with UnsatisfiedLinkError before any activity method runs.
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_magazine;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Created first so that exportMagazine and onStop, which null-check it, find it ready.
        progressDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.message_wait));

        // Each icon carries the drawable it draws and the event object that runs when it is
        // tapped.
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_sticker_delete), 0);
        deleteIcon.iconEvent = new DeleteIconEvent();

        StickerIcon scaleIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_scale), 3);
        scaleIcon.iconEvent = new ZoomIconEvent();

        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_sticker_flip), 1);
        flipIcon.iconEvent = new FlipIconEvent();

        StickerIcon resetIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_reset_rotation), 2);
        resetIcon.iconEvent = new ResetRotationIconEvent();

        StickerIcon editIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_edit), 1);
        editIcon.iconEvent = new EditTextIconEvent(this);

        // Both lists share the delete, scale and reset instances and differ only in the third
        // icon, edit for text stickers and flip for others; the listener receives both while the
        // view starts with the default set.
        List<StickerIcon> iconsTextSticker = Arrays.asList(deleteIcon, scaleIcon, editIcon, resetIcon);
        List<StickerIcon> iconsDefaultSticker = Arrays.asList(deleteIcon, scaleIcon, flipIcon, resetIcon);
        stickerView.setIcons(iconsDefaultSticker);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerOperationListener(this, iconsDefaultSticker, iconsTextSticker));

        // ALBUM
        albumList = new ArrayList<>();
        List<Integer> bucketIds = new ArrayList<>();
        // Sorted by modification date, newest first, so the first row seen for each bucket is its
        // newest image, and that row becomes the album's cover.
        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.ORIENTATION
                }, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        if (cursor != null) {
            int albumColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int albumIdColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int imageIdColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int orientationColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
            while (cursor.moveToNext()) {
                Album album = new Album();
                // Example: rows (bucket A, id 7), (bucket B, id 5), (bucket A, id 3) give
                // albumList [A with ids 7 and 3, cover 7; B with id 5, cover 5].
                album.bucketId = cursor.getInt(albumIdColumnIndex);
                album.coverUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(cursor.getInt(imageIdColumnIndex)));
                // bucketIds holds bucket ids in the same order as albumList, so an index found in it
                // is also that album's index in albumList. The Album made above is dropped when
                // the bucket is already known.
                if (bucketIds.contains(album.bucketId)) {
                    // bucket already known: add the image to its album
                    album = albumList.get(bucketIds.indexOf(album.bucketId));
                    album.imageIds.add(cursor.getInt(imageIdColumnIndex));
                } else {
                    String albumName = cursor.getString(albumColumnIndex);
                    bucketIds.add(album.bucketId);
                    album.bucketName = albumName;
                    album.coverId = cursor.getInt(imageIdColumnIndex);
                    album.imageIds.add(album.coverId);
                    albumList.add(album);
                }
                // Orientations are appended in step with imageIds in both branches, so index j in
                // the later loop pairs each id with its own orientation.
                album.orientations.add(cursor.getInt(orientationColumnIndex));
            }
            // extra last album holding the cover image of every album
            List<ImageEffectData> coverList = new ArrayList<>();
            for (int i = 0; i < albumList.size(); i++) {
                ImageEffectData imageData = new ImageEffectData(albumList.get(i).coverId);
                imageData.uri = albumList.get(i).coverUri;
                coverList.add(imageData);
            }
            // The cover album gets only its images list; the loop below stops one short of the end
            // so it skips this album and keeps the cover list.
            albumList.add(new Album());
            albumList.get(albumList.size() - 1).images = coverList;
            for (int i = 0; i < albumList.size() - 1; i++) {
                Album album = albumList.get(i);
                List<ImageEffectData> images = new ArrayList<>();
                List<Integer> imageIds = album.imageIds;
                List<Integer> orientations = album.orientations;
                for (int j = 0; j < imageIds.size(); j++) {
                    Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(imageIds.get(j)));
                    images.add(new ImageEffectData(imageIds.get(j), uri, orientations.get(j), album.bucketId));
                }
                album.images = images;
            }
            // Closed only after every row is read; an exception thrown inside the loop would leave
            // the cursor open.
            cursor.close();
        }


        // Posted so that it runs after setupViews returns, once rvAlbum has its adapter below.
        Handler handler = new Handler();
        handler.post(new SelectFirstAlbumRunnable(this));

        // The list is vertical and holds every bucket album plus the trailing cover album.
        AlbumMagazinAdapter albumMagazinAdapter = new AlbumMagazinAdapter(this, albumList, this);
        rvAlbum.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvAlbum.setAdapter(albumMagazinAdapter);

        // Each subfolder of assets/sticker becomes one category named after the folder, holding
        // asset-relative paths of all its files except "icon.png". A failed listing is printed,
        // and the categories built so far are kept.
        List<StickerCategory> stickerCategories = new ArrayList<>();
        try {
            String[] folderNames = getAssets().list("sticker");
            for (int i = 0; i < folderNames.length; i++) {
                stickerNames = getAssets().list("sticker/" + folderNames[i]);
                StickerCategory stickerCategory = new StickerCategory();
                stickerCategory.name = folderNames[i];
                List<String> stickerPath = new ArrayList<>();
                for (int j = 0; j < stickerNames.length; j++) {
                    if (stickerNames[j].equals("icon.png")) {
                        String stickerPathIcon = stickerNames[j];
                    } else {
                        stickerPath.add("sticker/" + folderNames[i] + "/" + stickerNames[j]);
                    }
                }
                stickerCategory.stickers = stickerPath;
                stickerCategories.add(stickerCategory);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        magazineId = getIntent().getIntExtra("magazineId", 0);
        // magazineId is used as an array index directly, so the extra must lie within frameResIds
        // or this line throws.
        imageFrame.setImageResource(EffectAssets.frameResIds[magazineId]);
        TemplateAdapter templateAdapter = new TemplateAdapter(this, Arrays.asList(EffectAssets.templates), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvTemplate.setLayoutManager(layoutManager);
        rvTemplate.setAdapter(templateAdapter);
        // Marks the starting frame as selected in the template strip and scrolls it into view.
        templateAdapter.selectedPosition = magazineId;
        templateAdapter.notifyDataSetChanged();
        layoutManager.scrollToPosition(magazineId);

        // Gesture detectors are built with the application context and feed the three listener
        // classes above.
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleGestureListener());
        rotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateGestureListener());
        moveDetector = new MoveGestureDetector(getApplicationContext(), new MoveGestureListener());

        // Opens with the album picker panel shown and the header hidden.
        showAlbumView();
    }

    @Override
    public void onItemClick(Album album) {
        tvNameFolder.setText(getResources().getText(R.string.select_photos));
        rvAlbum.setVisibility(View.GONE);
        rvImage.setVisibility(View.VISIBLE);
        ivImageShow.setImageResource(R.drawable.icon_show_image);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        PhotoAdapter imagesAdapter = new PhotoAdapter(this, album.images, this);
        rvImage.setLayoutManager(gridLayoutManager);
        rvImage.setAdapter(imagesAdapter);
    }

    @Override
    public void onItemClick(EffectItem effect, int position) {
        if (sourceBitmap == null)
            return;
        new Thread(new FilterRunnable(this, position, effect)).start();
    }

    /**
     * Null-checked because it can be called when stickerView has not been assigned.
     */
    public final void setStickerControlsVisible(boolean value) {
        if (stickerView != null) {
            stickerView.setShowBorder(value);
            stickerView.setShowIcons(value);
            stickerView.invalidate();
        }
    }

    @Override
    public void onTemplateSelected(int position) {
        // Changes only the frame image; magazineId and the template adapter's selectedPosition are
        // not updated here.
        imageFrame.setImageResource(EffectAssets.frameResIds[position]);
    }

    @Override
    public void onImageClick(ImageEffectData image) {
        // The MediaStore URI is turned into a file path because loadSelectedImage loads from a
        // File.
        imagePath = ImageUtils.getFile(image.uri).getAbsolutePath();
        loadSelectedImage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // camera
            if (requestCode == 4222) {
                // When no picker exists, a new one is built with the path saved by launchCamera,
                // so the photo just taken can still be found.
                if (multiPicker == null) {
                    multiPicker = new MultiPicker(this);
                    multiPicker.callback = this;
                    multiPicker.path = cameraImagePath;
                }
                if (multiPicker.requestCode == 4222) {
                    Logger.log(PickerBase.TAG, "handleCameraData: " + multiPicker.path);
                    String cameraImagePath = multiPicker.path;
                    if (cameraImagePath != null && !cameraImagePath.isEmpty()) {
                        List<String> files = new ArrayList<>();
                        File file = new File(multiPicker.path);
                        Uri imgUri = Uri.fromFile(file);
                        files.add(imgUri.toString());
                        multiPicker.handleResults(files);
                    } else {
                        // The camera path is required here; a null or empty path throws instead of
                        // continuing.
                        throw new RuntimeException("Camera Path cannot be null. Re-initialize with correct path value.");
                    }
                } else if (multiPicker.requestCode == 3111) {
                    // A gallery result can arrive as a single data URI, as ClipData for several
                    // images, or as a "uris" extra; every URI found is gathered into one list for
                    // handleResults.
                    List<String> results = new ArrayList<>();
                    if (data != null) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ||
                                data.getData() != null && data.getClipData() == null) {
                            String path = data.getDataString();
                            Logger.log(PickerBase.TAG, "handleGalleryData: " + path);
                            results.add(path);
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && data.getClipData() != null) {
                            ClipData clipData = data.getClipData();
                            Logger.log(PickerBase.TAG, "handleGalleryData: Multiple images with ClipData");
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                Uri uri = item.getUri();
                                Logger.log(PickerBase.TAG, "Item [" + i + "]: " + uri.toString());
                                results.add(uri.toString());
                            }
                        }
                        if (data.hasExtra("uris")) {
                            // Multiple items picked.
                            List<Uri> uris = data.getParcelableArrayListExtra("uris");
                            for (Uri uri : uris) {
                                results.add(uri.toString());
                            }
                        }
                        multiPicker.handleResults(results);
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        if (layoutListFilter.getVisibility() == View.VISIBLE || layoutListTemplate.getVisibility() == View.VISIBLE || layoutViewImage.getVisibility() == View.VISIBLE) {
            hideFooter();
            // 0 matches no resource id, so every panel, icon and tab is switched off.
            updatePanelVisibility(0);
            updateSelectIcons(0);
            updateTabStyles(0);
            findViewById(R.id.layoutEditorMagazin).setVisibility(View.VISIBLE);
            layoutHeader.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            // Gives the content area a weight of 1 so it fills the space the panels used;
            // showAlbumView sets it back to plain wrap_content.
            layoutContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        } else {
            AlertDialog.Builder builderConfirm = new AlertDialog.Builder(this);
            builderConfirm.setMessage(R.string.message_dialog_confirm);
            builderConfirm.setPositiveButton(R.string.button_save_dialogconfirm, new SaveClickListener(this));
            builderConfirm.setNegativeButton(R.string.button_discard_dialogconfirm, new DiscardDialogListener(this));
            builderConfirm.setNeutralButton(R.string.button_cancel_dialogconfirm, new CancelDialogListener(this));
            builderConfirm.show();
        }
    }

    public void hideFooter() {
        layoutFooter.setVisibility(View.GONE);
    }

    /**
     * Hides the header and divider and shows the album and photo picker panel. Because
     * updatePanelVisibility toggles, calling this while layoutViewImage is already visible hides
     * it.
     */
    public final void showAlbumView() {
        updateSelectIcons(0);
        updateTabStyles(0);
        layoutHeader.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        tvNameFolder.setText(getResources().getText(R.string.select_album));
        hideFooter();
        updatePanelVisibility(R.id.layoutViewImage);
        layoutContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        // An ADD_STICKER event carries an asset path; the sticker controls are shown before the
        // drawable is added as a new ImageSticker. Events with any other key are ignored.
        if (event.key.equals("ADD_STICKER")) {
            String path = (String) event.value;
            try {
                setStickerControlsVisible(true);
                InputStream in = getAssets().open(path);
                Drawable d = Drawable.createFromStream(in, null);
                // The stream is closed only after decoding succeeds; if open or decode throws
                // IOException, no sticker is added and the trace is printed.
                in.close();
                stickerView.addSticker(new ImageSticker(d));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Logger.log(event.value);
        }
    }

    /**
     * Absolute path of the photo to load, set by onImageClick and onImagesPicked just before
     * loadSelectedImage reads it.
     */
    public String imagePath;

    /**
     * Bolds the tab whose id is passed only if some panel is visible at that moment, so it must
     * run after updatePanelVisibility. Tapping the filter tab a second time closes its panel and
     * leaves the tab normal.
     */
    public void updateTabStyles(int position) {
        for (int i = 0; i < tabIds.length; i++) {
            if (position == tabIds[i]) {
                if (isPanelVisible())
                    ((TextView) findViewById(position)).setTypeface(null, Typeface.BOLD);
                else
                    ((TextView) findViewById(tabIds[i])).setTypeface(null, Typeface.NORMAL);
            } else {
                ((TextView) findViewById(tabIds[i])).setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Toggles the matching icon between INVISIBLE and VISIBLE and hides all the others; a second
     * call with the same id hides it again.
     */
    public void updateSelectIcons(int position) {
        for (int i = 0; i < selectIconIds.length; i++) {
            if (position == selectIconIds[i]) {
                if (findViewById(position).getVisibility() == View.INVISIBLE)
                    findViewById(position).setVisibility(View.VISIBLE);
                else
                    findViewById(position).setVisibility(View.INVISIBLE);
            } else {
                findViewById(selectIconIds[i]).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Toggles the matching panel between GONE and VISIBLE and sets every other panel to GONE, so
     * at most one is ever visible. Example: template open, then the filter id is passed: template
     * goes GONE and filter becomes VISIBLE.
     */
    public void updatePanelVisibility(int position) {
        for (int i = 0; i < panelIds.length; i++) {
            if (position == panelIds[i]) {
                if (findViewById(position).getVisibility() == View.GONE)
                    findViewById(position).setVisibility(View.VISIBLE);
                else
                    findViewById(position).setVisibility(View.GONE);
            } else {
                findViewById(panelIds[i]).setVisibility(View.GONE);
            }
        }
    }

    /**
     * True if any of the three panels is visible; used by updateTabStyles to decide on bold text.
     */
    public boolean isPanelVisible() {
        for (int i = 0; i < panelIds.length; i++) {
            if (findViewById(panelIds[i]).getVisibility() == View.VISIBLE)
                return true;
        }
        return false;
    }

    /**
     * Close, back and both effect-bar buttons all route to onBackPressed, so they share its
     * close-panels-or-confirm behaviour.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
            case R.id.ivBack:
            case R.id.ivBackBarEffect:
            case R.id.ivDoneBarEffect:
                onBackPressed();
                break;
            case R.id.ivCamera:
                launchCamera();
                break;

            case R.id.btnDone:
                exportMagazine();
                break;

            case R.id.layoutImage:
                showAlbumView();
                break;

            case R.id.layoutTemplate:
                updatePanelVisibility(R.id.layoutListTemplate);
                updateSelectIcons(R.id.ivSelectTemplate);
                updateTabStyles(R.id.tvTemplate);
                break;
            case R.id.layoutSticker:
                // Opens the sticker screen and closes every panel, icon and tab highlight.
                startActivity(new Intent(this, StickerActivity.class));
                updatePanelVisibility(0);
                updateSelectIcons(0);
                updateTabStyles(0);
                break;
            case R.id.layoutNameFolder:
                // Returns the picker from a photo grid to the album list without changing the
                // grid's adapter.
                tvNameFolder.setText(getResources().getText(R.string.select_album));
                rvAlbum.setVisibility(View.VISIBLE);
                rvImage.setVisibility(View.GONE);
                ivImageShow.setImageResource(R.drawable.icon_show_album);
                break;
            case R.id.layoutFilter:
                updatePanelVisibility(R.id.layoutListFilter);
                updateSelectIcons(R.id.ivSelectFilter);
                updateTabStyles(R.id.tvFilter);
                break;
        }
    }

    /**
     * Builds a new picker on each call, replacing any earlier one. It writes key_debug as true to
     * the picker's preferences, allows up to 200 multiple picks, and keeps the returned photo path
     * for onActivityResult.
     */
    public void launchCamera() {
        multiPicker = new MultiPicker(this);
        SharedPreferences preferences = multiPicker.getContext().getSharedPreferences("com.kbeanie.multipicker.preferences", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("key_debug", true).apply();
        multiPicker.limit = 200;
        multiPicker.callback = this;
        multiPicker.allowMultiplePick = true;
        multiPicker.cameraEnabled = true;
        cameraImagePath = multiPicker.takeCameraPicture();
    }

    @Override
    public void onImagesPicked(List<PickedImage> images) {
        if (images != null && images.size() > 0) {
            imagePath = images.get(0).path;
            loadSelectedImage();
        }
    }

    /**
     * Loads the file at imagePath as a bitmap sized to a 1000 by 1000 target. Skipping the memory
     * cache means the same path is decoded again on every pick, and the result goes to an
     * ImageTarget holding this activity.
     */
    public final void loadSelectedImage() {
        Glide.with(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                .load(new File(imagePath))
                .apply(new RequestOptions().override(1000, 1000))
                .into(new ImageTarget(this));
    }


    @Override
    public void onMessage(String message) {
        Logger.log(message);
    }

    public final void exportMagazine() {
        // Logs the save event, shows the loading dialog unless it is already up, and runs
        // ExportRunnable on a new thread so the UI thread is not held during export.
        EventTracker.logEvent(AppConstants.EVENT_SAVE);
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        new Thread(new ExportRunnable(this)).start();
    }

}
