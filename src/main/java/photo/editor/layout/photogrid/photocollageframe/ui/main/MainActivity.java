/*
 * Drives the collage editing screen. It builds the tool panels and the sticker layer, then starts
 * worker threads that load the photos and prepare the collage. Taps, seek bar moves, adapter picks
 * and bus events become calls on the CollageView and StickerView. The collageItems and bitmaps
 * lists are kept in step with the collage's shape indices, so swaps, deletions and effect results
 * change both at the same index. Panels, selection icons and tab labels are switched together
 * through three helpers, and bgState moves the background picker between a group list, a color
 * list and a pattern list. Saving shows the wait dialog, puts the collage on a software layer and
 * hands off to a worker thread; onResume returns it to a hardware layer.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;
import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.EffectActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.filter.FilterAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.main.background.BackgroundAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.main.background.ColorPickerAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.main.frame.FrameAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.main.layout.LayoutAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.main.text.TextActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.sticker.StickerActivity;

import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.AppToast;
import unnamed.BannerAdHelper;
import unnamed.BaseActivity;
import unnamed.BlurSeekBarListener;
import unnamed.CancelDialogListener;
import unnamed.CollageData;
import unnamed.CollageInitRunnable;
import unnamed.CollageTextSticker;
import unnamed.CollageTouchListener;
import unnamed.CollageView;
import unnamed.DeleteIconEvent;
import unnamed.DeletePhotoListener;
import unnamed.DialogUtils;
import unnamed.DiscardDialogListener;
import unnamed.EditTextIconEvent;
import unnamed.EffectItem;
import unnamed.EffectSettings;
import unnamed.EventTracker;
import unnamed.FlipIconEvent;
import unnamed.ImageEffectData;
import unnamed.ImageSticker;
import unnamed.LayoutChangeRunnable;
import unnamed.LayoutTemplates;
import unnamed.LoadImagesRunnable;
import unnamed.Logger;
import unnamed.EventMessage;
import unnamed.ResetRotationIconEvent;
import unnamed.SaveCollageRunnable;
import unnamed.SaveDialogListener;
import unnamed.StickerOperationListener;
import unnamed.StickerIcon;
import unnamed.TextData;
import unnamed.ZoomIconEvent;

/**
 * Acts as the listener for its own adapters, seek bars and collage view, so each callback below
 * edits the collage state held in these fields.
 */
public class MainActivity extends BaseActivity implements BackgroundAdapter.SelectListener, FrameAdapter.FrameSelectListener, LayoutAdapter.LayoutSelectListener, FilterAdapter.OnFilterClickListener, SeekBar.OnSeekBarChangeListener, CollageView.OnCollageListener {
    public SeekBar seekbarCorner;
    public SeekBar seekbarSpace;
    public SeekBar seekbarSize;
    public SeekBar seekBarBlur;
    public RecyclerView rvLayout;
    public RecyclerView rvBachground;
    public RecyclerView rvFrame;
    public RecyclerView rvFilter;
    public RelativeLayout layoutCollage;
    public StickerView stickerView;
    /**
     * True only when the launching intent's typemain extra is 2. When true, showBlurTools skips
     * its size reset, and the flag is passed on to the effect screen.
     */
    public boolean isScrapBook;

    public LinearLayout layoutEditorImage;
    public ImageView imageFrame;
    /**
     * Per-photo effect data, indexed like the collage shapes and like bitmaps. onSwap,
     * onShapeDeleted and the EDIT_EFFECT event all address it by shape index.
     */
    public ArrayList<ImageEffectData> collageItems = new ArrayList<>();
    public BackgroundAdapter backgroundAdapter;

    /**
     * Which list the background recycler shows now. It starts at the group list and steers both
     * onBackgroundSelected and onBackPressed.
     */
    public BackgroundState bgState = BackgroundState.BG_PAREN;
    /**
     * Source photo per shape index. onItemClick filters from these, and onViewClicked ignores
     * every tap but btnBack while this list is null or empty.
     */
    public ArrayList<Bitmap> bitmaps;
    public LayoutAdapter layoutAdapter;
    public TextData textData;
    /**
     * Passed to the effect screen as REQUIRE_SIZE; it is assigned only through setRequireSize.
     */
    public int requireSize;

    /**
     * The panel, selection-icon and tab arrays are searched by view id, not paired by position, so
     * their orders need not match.
     */
    public Integer[] panelIds = {R.id.layout, R.id.background, R.id.sapce, R.id.ratio, R.id.filter, R.id.frame, R.id.blur};

    public EffectSettings effectSettings;
    public Integer[] selectIconIds = {R.id.ivSelectBackground, R.id.ivSelectLayout, R.id.ivSelectSpace, R.id.ivSelectRatio, R.id.ivSelectFilter, R.id.ivSelectFrame, R.id.ivSelectBlur};
    public Integer[] textTabIds = {R.id.tvlayout, R.id.tvBackground, R.id.tvSpace, R.id.tvRatio, R.id.tvFiler, R.id.tvFrame, R.id.tvBlur};
    public ColorPickerAdapter colorPickerAdapter;
    public ImageView ivDownBackground;
    public ImageView ivRatio;

    /**
     * Index into BACKGROUND_PATTERNS for the open pattern group: the group-list position minus the
     * two fixed entries. Position 3 opens group 1.
     */
    public int bgGroupIndex = 0;
    public CollageView collageView;
    public Dialog waitDialog;

    // Shows the blur tools once the collage is ready and applies the current blur value
    public static void showBlurTools(MainActivity activity) {
        activity.findViewById(R.id.layoutBlur).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.layoutDelete).setVisibility(View.GONE);
        activity.findViewById(R.id.layoutSwap).setVisibility(View.GONE);
        // Outside scrapbook mode the collage size is forced to 45, and the size seek bar, if
        // present, is moved to the same value so slider and view agree.
        if (!activity.isScrapBook) {
            activity.collageView.setCollageSize(45);
            if (activity.seekbarSize != null) {
                activity.seekbarSize.setProgress(45);
            }
        }
        // The blur bar is set from the view's stored blurProgress before that value is applied, so
        // the slider shows what the collage is drawn with.
        activity.seekBarBlur.setProgress(activity.collageView.blurProgress);
        activity.collageView.setBlur(activity.collageView.blurProgress, false);
    }

    /**
     * These static helpers give classes that hold only the activity access to its fields; each one
     * just reads, assigns and returns, or forwards to an instance method.
     */
    public static int setRequireSize(MainActivity activity, int requireSize) {
        activity.requireSize = requireSize;
        return requireSize;
    }

    public static CollageView getCollageView(MainActivity activity) {
        return activity.collageView;
    }

    public static CollageView setCollageView(MainActivity activity, CollageView collageView) {
        activity.collageView = collageView;
        return collageView;
    }

    public static void showStickerControls(MainActivity activity, boolean visible) {
        activity.setStickerControlsVisible(visible);
    }

    public static int getRequireSize(MainActivity activity) {
        return activity.requireSize;
    }

    public static boolean isScrapBook(MainActivity activity) {
        return activity.isScrapBook;
    }

    public static Dialog getWaitDialog(MainActivity activity) {
        return activity.waitDialog;
    }

    public static void save(MainActivity activity) {
        activity.doSave();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismisses the loading dialog when the screen leaves view, so it is not left on a window
        // that is going away.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {

        // Back is handled in priority order: a color or pattern sub-list returns to the group
        // list, else an open panel closes, else the photo editor closes, else sticker controls
        // hide, and only then the save/discard/cancel dialog appears.
        if (bgState == BackgroundState.BG_COLOR || bgState == BackgroundState.BG_ITEM) {
            ivDownBackground.setVisibility(View.GONE);
            bgState = BackgroundState.BG_PAREN;
            backgroundAdapter.setData(Arrays.asList(CollageData.BACKGROUND_GROUPS));
            // -1 clears the highlight. The adapter is set again because the color state had
            // swapped in the color picker adapter.
            backgroundAdapter.selectedPosition = -1;
            backgroundAdapter.notifyDataSetChanged();
            rvBachground.setAdapter(backgroundAdapter);
            return;
        }

        if (hasVisiblePanel()) {
            // 0 matches no view id, so every panel, icon and tab is switched off.
            updatePanels(0);
            updateSelectIcons(0);
            updateTextTabs(0);
        } else if (layoutEditorImage.getVisibility() == View.VISIBLE) {
            layoutEditorImage.setVisibility(View.GONE);
            // -1 leaves no shape selected once the photo editor closes.
            collageView.setShapeIndex(-1);
        } else {
            if (stickerView.getCurrentSticker() != null && stickerView.isControlsVisible()) {
                setStickerControlsVisible(false);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.message_dialog_confirm);
                builder.setPositiveButton(R.string.button_save_dialogconfirm, new SaveDialogListener(this));
                builder.setNegativeButton(R.string.button_discard_dialogconfirm, new DiscardDialogListener(this));
                builder.setNeutralButton(R.string.button_cancel_dialogconfirm, new CancelDialogListener(this));
                builder.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }

        if (collageView != null) {
            // The null check covers an exit before the collage view was assigned.
            collageView.release();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Builds the adapters and sticker icons and starts two worker threads. CollageInitRunnable
     * starts first; the wait dialog is shown before LoadImagesRunnable starts.
     */
    @Override
    public void setupViews(Bundle savedInstanceState) {
        waitDialog = DialogUtils.createLoadingDialog(this, this.getResources().getString(R.string.message_wait));
        // The layout list starts with the first template group.
        layoutAdapter = new LayoutAdapter(this, Arrays.asList(LayoutTemplates.TEMPLATES[0]), this);
        rvLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvLayout.setAdapter(layoutAdapter);

        // The color picker starts with null data; it gets the color list only when the color group
        // is picked in onBackgroundSelected.
        colorPickerAdapter = new ColorPickerAdapter(MainActivity.this, null, this);
        rvBachground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        backgroundAdapter = new BackgroundAdapter(this, Arrays.asList(CollageData.BACKGROUND_GROUPS), this);
        rvBachground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBachground.setAdapter(backgroundAdapter);

        FrameAdapter frameAdapter = new FrameAdapter(this, Arrays.asList(CollageData.FRAME_ICONS), this);
        rvFrame.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFrame.setAdapter(frameAdapter);

        new Thread(new CollageInitRunnable(MainActivity.this)).start();

        setSeekBarColor(seekbarSize);
        setSeekBarColor(seekbarSpace);
        setSeekBarColor(seekbarCorner);
        setSeekBarColor(seekBarBlur);


        // Only these three bars report to onProgressChanged; the blur bar gets its own listener
        // further down.
        seekbarSize.setOnSeekBarChangeListener(this);
        seekbarSpace.setOnSeekBarChangeListener(this);
        seekbarCorner.setOnSeekBarChangeListener(this);

        // Each StickerIcon gets a drawable, an int argument and an iconEvent handler.
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.icon_sticker_delete), 0);
        deleteIcon.iconEvent = new DeleteIconEvent();

        StickerIcon zoomIcon = new StickerIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.icon_scale), 3);
        zoomIcon.iconEvent = new ZoomIconEvent();

        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.icon_sticker_flip), 1);
        flipIcon.iconEvent = new FlipIconEvent();

        StickerIcon rotateIcon = new StickerIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.icon_reset_rotation), 2);
        rotateIcon.iconEvent = new ResetRotationIconEvent();

        StickerIcon editIcon = new StickerIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.icon_edit), 1);
        editIcon.iconEvent = new EditTextIconEvent(this);


        // Image and text stickers share the same delete, zoom and reset-rotation icon objects; the
        // text set has edit where the image set has flip. Both lists go to the operation listener,
        // and the image set is installed first.
        List<StickerIcon> stickerIcons = Arrays.asList(deleteIcon, zoomIcon, flipIcon, rotateIcon);
        List<StickerIcon> textIcons = Arrays.asList(deleteIcon, zoomIcon, editIcon, rotateIcon);

        stickerView.setIcons(stickerIcons);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerOperationListener(MainActivity.this, stickerIcons, textIcons));

        seekBarBlur.setOnSeekBarChangeListener(new BlurSeekBarListener(this));

        // Any other typemain value means not scrapbook, including a missing extra, which reads as
        // 1.
        isScrapBook = getIntent().getIntExtra("typemain", 1) == 2;
        if (waitDialog != null && !waitDialog.isShowing())
            waitDialog.show();
        // A fresh empty list is in place before the loader thread starts, so onViewClicked's size
        // check blocks taps until entries are added.
        bitmaps = new ArrayList<>();

        new Thread(new LoadImagesRunnable(this)).start();

        // Touches on the collage container go to CollageTouchListener, which holds this activity.
        layoutCollage.setOnTouchListener(new CollageTouchListener(this));
        // The banner loads only when ads are enabled in AppConfig.
        if (AppConfig.isAdsEnabled())
            BannerAdHelper.loadBanner(this, findViewById(R.id.layoutBannerAds));

    }

    @Override
    public void onMessageEvent(EventMessage event) {
        // ADD_STICKER: the value is an asset path. The drawable is read from assets and wrapped in
        // a new ImageSticker. On IOException the trace is printed and no sticker is added, though
        // the controls were already switched on.
        if (event.key.equals("ADD_STICKER")) {
            String path = (String) event.value;
            Drawable d = null;
            try {
                setStickerControlsVisible(true);

                InputStream in = getAssets().open(path);
                d = Drawable.createFromStream(in, null);
                in.close();
                ImageSticker sticker = new ImageSticker(d);
                stickerView.addSticker(sticker);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // EDIT_TEXT restyles the currently selected sticker, which must be a CollageTextSticker or
        // the cast throws. The text is measured in the chosen font at the sticker's textSize to
        // size its background shape.
        if (event.key.equals("EDIT_TEXT")) {
            textData = (TextData) event.value;

            int scaleText = textData.lines;

            CollageTextSticker sticker = (CollageTextSticker) stickerView.getCurrentSticker();

            Paint paint = new Paint();
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + textData.font);
            paint.setTypeface(typeface);
            paint.setTextSize(sticker.textSize);

            Rect bounds = new Rect();
            String text = textData.text.toString();
            paint.getTextBounds(text, 0, textData.text.length(), bounds);

            // Width is divided and height multiplied by the line count, giving a box for text
            // wrapped over that many lines. Bounds of 200x30 with 2 lines give 110x80. lines is a
            // divisor, so zero throws ArithmeticException.
            int textWidth = (bounds.width() + 20) / scaleText;
            int textHeight = bounds.height() * scaleText + 20;

            // An existing background shape is reused so its styling stays; a plain new rectangle
            // is made only when the sticker has none.
            GradientDrawable shapeView = sticker.shapeDrawable;
            if (shapeView == null) {
                shapeView = new GradientDrawable();
                shapeView.setShape(GradientDrawable.RECTANGLE);
                shapeView.setBounds(5, 5, 5, 5);
            }
            shapeView.setSize(textWidth, textHeight);

            sticker.drawable = shapeView;
            // Both rectangles are reset to the sticker's size after its drawable changes.
            sticker.realBounds.set(0, 0, sticker.getWidth(), sticker.getHeight());
            sticker.textRect.set(0, 0, sticker.getWidth(), sticker.getHeight());
            sticker.setText(textData.text);
            sticker.setLineCount(scaleText);
            sticker.setTextColor(textData.textColor);
            // resizeText runs twice: once after text, line count and color change, and again after
            // the typeface and TextData are set, so the final fit uses the new font.
            sticker.resizeText();

            Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/" + textData.font);
            sticker.getTextPaint().setTypeface(typeface1);
            sticker.setTextData(textData);
            sticker.resizeText();

            stickerView.replace(sticker);
        } else if (event.key.equals("ADD_TEXT")) {
            textData = (TextData) event.value;
            int scaleText = textData.lines;
            setStickerControlsVisible(true);

            Rect bounds = new Rect();
            Paint paint = new Paint();
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + textData.font);
            paint.setTypeface(typeface);
            paint.setTextSize(35);

            String text = textData.text;
            paint.getTextBounds(text, 0, text.length(), bounds);

            int textWidth = (bounds.width() + 20) / scaleText;
            int textHeight = bounds.height() * scaleText + 20;

            GradientDrawable shapeView = new GradientDrawable();
            shapeView.setShape(GradientDrawable.RECTANGLE);
            shapeView.setSize(textWidth, textHeight);
            shapeView.setBounds(5, 5, 5, 5);
            CollageTextSticker sticker = new CollageTextSticker(getApplicationContext(), shapeView);

            sticker.setText(textData.text);

            sticker.alignment = Layout.Alignment.ALIGN_CENTER;
            sticker.textSize = 35;
            // textSize keeps the plain value 35, while the paint gets it converted from sp to
            // pixels. maxTextSize is then read back from the paint, so it is in pixels too.
            sticker.textPaint.setTextSize(sticker.convertSpToPx(35f));
            sticker.maxTextSize = sticker.textPaint.getTextSize();

            sticker.setTextColor(textData.textColor);
            sticker.setLineCount(scaleText);
            sticker.resizeText();

            sticker.getTextPaint().setTypeface(typeface);
            sticker.setTextData(textData);
            sticker.resizeText();
            stickerView.addSticker(sticker);
        }

        // BITMAP_EFFECT puts the edited bitmap on the selected shape and into bitmaps at the same
        // index, so later filters in onItemClick start from the edited image.
        if (event.key.equals("BITMAP_EFFECT")) {
            Bitmap bitmap = (Bitmap) event.value;
            collageView.setShapeBitmap(bitmap);
            bitmaps.set(collageView.getShapeIndex(), bitmap);
        }

        // EDIT_EFFECT keeps the settings in two places: on the selected shape's item, and in the
        // field that is sent as PARAMETER_EFFECT the next time the effect screen opens.
        if (event.key.equals("EDIT_EFFECT")) {
            effectSettings = (EffectSettings) event.value;
            collageItems.get(collageView.getShapeIndex()).effectSettings = effectSettings;
        }
    }

    /**
     * Until bitmaps has an entry, only btnBack does anything. Tool tabs call updatePanels, then
     * updateSelectIcons, then updateTextTabs, in that order, because the tab styling checks which
     * panel is visible.
     */
    public void onViewClicked(View view) {
        if ((bitmaps != null && bitmaps.size() > 0) || view.getId() == R.id.btnBack)
            switch (view.getId()) {
                case R.id.btnBack:
                case R.id.ivDownBackground:
                    onBackPressed();
                    break;
                case R.id.btnDone:
                    doSave();
                    break;
                case R.id.layoutBackground:
                    updatePanels(R.id.background);
                    updateSelectIcons(R.id.ivSelectBackground);
                    updateTextTabs(R.id.tvBackground);
                    break;
                case R.id.layoutLeft:
                    // Move, rotate, flip, fill and zoom buttons each pass an int action code to
                    // collageView.performAction, which interprets it.
                    collageView.performAction(10);
                    break;
                case R.id.layoutUp:
                    collageView.performAction(12);
                    break;
                case R.id.layoutInside:
                    collageView.performAction(0);
                    break;
                case R.id.layoutRight:
                    collageView.performAction(11);
                    break;
                case R.id.layoutDown:
                    collageView.performAction(13);
                    break;

                // Ratio buttons pass width then height, so button916 gives 9 wide by 16 high.
                case R.id.button12:
                    setCollageRatio(1, 2);
                    break;
                case R.id.button21:
                    setCollageRatio(2, 1);
                    break;
                case R.id.button23:
                    setCollageRatio(2, 3);
                    break;
                case R.id.button169:
                    setCollageRatio(16, 9);
                    break;
                case R.id.button916:
                    setCollageRatio(9, 16);
                    break;
                case R.id.button11:
                    setCollageRatio(1, 1);
                    break;
                case R.id.button43:
                    setCollageRatio(4, 3);
                    break;
                case R.id.button34:
                    setCollageRatio(3, 4);
                    break;
                case R.id.button45:
                    setCollageRatio(4, 5);
                    break;
                case R.id.button32:
                    setCollageRatio(3, 2);
                    break;
                case R.id.button57:
                    setCollageRatio(5, 7);
                    break;


                case R.id.layoutRotateLeft:
                    collageView.performAction(3);
                    break;
                case R.id.layoutRotateRight:
                    collageView.performAction(2);
                    break;
                case R.id.layoutRotateHorizontal:
                    collageView.performAction(4);
                    break;
                case R.id.layoutRotateVertical:
                    collageView.performAction(5);
                    break;
                case R.id.layoutFillCenter:
                    collageView.performAction(1);
                    break;
                case R.id.layoutZoomIn:
                    collageView.performAction(8);
                    break;
                case R.id.layoutZoomOut:
                    collageView.performAction(9);
                    break;
                case R.id.layoutSpace:
                    updatePanels(R.id.sapce);
                    updateSelectIcons(R.id.ivSelectSpace);
                    updateTextTabs(R.id.tvSpace);
                    break;
                case R.id.layoutRatio:
                    updatePanels(R.id.ratio);
                    updateSelectIcons(R.id.ivSelectRatio);
                    updateTextTabs(R.id.tvRatio);
                    break;
                case R.id.editorLayout:
                    updatePanels(R.id.layout);
                    updateSelectIcons(R.id.ivSelectLayout);
                    updateTextTabs(R.id.tvlayout);
                    break;
                case R.id.layoutFilter:
                    updatePanels(R.id.filter);
                    updateSelectIcons(R.id.ivSelectFilter);
                    updateTextTabs(R.id.tvFiler);
                    break;
                case R.id.layoutFrame:
                    updatePanels(R.id.frame);
                    updateSelectIcons(R.id.ivSelectFrame);
                    updateTextTabs(R.id.tvFrame);
                    break;
                case R.id.layoutBlur:
                    updatePanels(R.id.blur);
                    updateSelectIcons(R.id.ivSelectBlur);
                    updateTextTabs(R.id.tvBlur);
                    break;
                case R.id.layoutSticker:
                    // The sticker and text screens first close any open panel.
                    updatePanels(0);
                    updateSelectIcons(0);
                    updateTextTabs(0);

                    startActivity(new Intent(MainActivity.this, StickerActivity.class));
                    break;
                case R.id.layoutText:
                    updatePanels(0);
                    updateSelectIcons(0);
                    updateTextTabs(0);
                    startActivity(new Intent(MainActivity.this, TextActivity.class));
                    break;
                case R.id.layoutSwap:
                    // Swap mode waits for a second photo choice; onSwap then reorders collageItems
                    // and bitmaps.
                    AppToast.makeText(MainActivity.this, R.string.please_select_the_2nd_photo, Toast.LENGTH_SHORT).show();
                    collageView.setSwapMode(true);
                    break;

                case R.id.layoutDelete:
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setMessage(R.string.are_you_sure_you_want_to_delete_the_photo);
                    // DeletePhotoListener runs only from the positive button; the negative button
                    // uses CancelDialogListener.
                    builder.setPositiveButton(getString(R.string.ok), new DeletePhotoListener(MainActivity.this));

                    builder.setNegativeButton(getString(R.string.no), new CancelDialogListener(MainActivity.this));

                    AlertDialog dialog = builder.create();
                    dialog.show();
                    break;

                case R.id.layoutFilterImage:
                    // Sends the selected shape's data, the last effect settings, requireSize and
                    // the scrapbook flag. A shape must be selected, since its index reads
                    // collageItems.
                    Intent effectIntent = new Intent(MainActivity.this, EffectActivity.class);
                    effectIntent.putExtra("IMAGE_EFFECT", collageItems.get(collageView.getShapeIndex()));
                    effectIntent.putExtra("PARAMETER_EFFECT", effectSettings);
                    effectIntent.putExtra("REQUIRE_SIZE", requireSize);
                    effectIntent.putExtra("IS_SCRAP_BOOK", isScrapBook);
                    startActivity(effectIntent);
                    break;
            }
    }

    /**
     * SRC_ATOP tints the track and thumb white while keeping their shapes.
     */
    public void setSeekBarColor(SeekBar seekBar) {
        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Swaps the two positions in collageItems, then in bitmaps, so both stay aligned with the
     * shapes. Any exception, such as an out-of-range index, is printed and logged rather than
     * thrown.
     */
    @Override
    public void onSwap(int newPos, int oldPos) {

        try {
            ImageEffectData tmp = collageItems.get(newPos);
            collageItems.set(newPos, collageItems.get(oldPos));
            collageItems.set(oldPos, tmp);
            Bitmap tmp2 = bitmaps.get(newPos);
            bitmaps.set(newPos, bitmaps.get(oldPos));
            bitmaps.set(oldPos, tmp2);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
        }
    }

    /**
     * Shape i reads bitmaps i, so bitmaps must hold at least as many entries as
     * collageView.shapes.
     */
    @Override
    public void onItemClick(EffectItem item, int pos) {
        // Every photo is filtered from its original in bitmaps, so filters do not add up.
        for (int i = 0; i < collageView.shapes.size(); i++)
            collageView.shapes.get(i).bitmap = item.apply(bitmaps.get(i));
        // One redraw follows once every shape has its filtered bitmap.
        collageView.invalidate();
    }

    @Override
    public void onLayoutSelected(int position) {

        // The layout change runs on a new thread, with the chosen template position.
        new Thread(new LayoutChangeRunnable(this, position)).start();
    }

    /**
     * Border and icons are toggled together, then the view is redrawn; it does nothing before
     * stickerView exists.
     */
    public final void setStickerControlsVisible(boolean visible) {
        if (stickerView != null) {
            stickerView.setShowBorder(visible);
            stickerView.setShowIcons(visible);
            stickerView.invalidate();
        }
    }

    @Override
    public void onCollageSelected(int newPos) {
        // Sets the collage that the space seek bar acts on in onProgressChanged.
        collageView.setCurrentCollageIndex(newPos);
    }

    /**
     * Sizes the collage and frame to screen width at ratio rw:rh. Height is capped at 1.25 screen
     * widths, and width shrinks by the same factor to keep the shape. On a 1080 px screen, 16:9
     * gives 1080x607. 9:16 gives ratio 1.78, width factor 1.25/1.78≈0.70, so 759x1350.
     */
    public void setCollageRatio(int rw, int rh) {
        collageView.setRatio(rw, rh);
        collageView.setViewSize(AppConfig.getScreenWidth());
        float ratio = (float) rh / rw;
        float ratio1 = 1.f;
        if (ratio > 1.25f) {
            ratio1 = 1.25f / ratio;
            ratio = 1.25f;
        }

        collageView.updateLayout();
        ViewGroup.LayoutParams lp = collageView.getLayoutParams();
        lp.width = (int) (AppConfig.getScreenWidth() * ratio1);
        lp.height = (int) (AppConfig.getScreenWidth() * ratio);

        collageView.setLayoutParams(lp);

        // The frame image gets the same size, so the overlay lines up with the collage.
        ViewGroup.LayoutParams lp2 = imageFrame.getLayoutParams();
        lp2.width = (int) (AppConfig.getScreenWidth() * ratio1);
        lp2.height = (int) (AppConfig.getScreenWidth() * ratio);
        imageFrame.setLayoutParams(lp2);
    }

    @Override
    public void onShapeSelected() {
        // Opening the per-photo editor closes every panel and hides sticker controls, so only one
        // tool set is active.
        layoutEditorImage.setVisibility(View.VISIBLE);
        updatePanels(0);
        updateSelectIcons(0);
        updateTextTabs(0);
        setStickerControlsVisible(false);
    }

    @Override
    public void onShapeDeleted() {
        // Moves the deleted shape's entry to the end of both lists and shifts later entries left.
        // With [A,B,C,D] and index 1, the list becomes [A,C,D,B]; list sizes do not change.
        ImageEffectData temp = collageItems.get(collageView.getShapeIndex());
        for (int i = 0; i < collageItems.size(); i++) {
            if (i >= collageView.getShapeIndex()) {
                if (i < collageItems.size() - 1) {
                    collageItems.set(i, collageItems.get(i + 1));
                } else {
                    collageItems.set(i, temp);
                }
            }
        }

        Bitmap temp2 = bitmaps.get(collageView.getShapeIndex());
        for (int i = 0; i < bitmaps.size(); i++) {
            if (i >= collageView.getShapeIndex()) {
                if (i < bitmaps.size() - 1) {
                    bitmaps.set(i, bitmaps.get(i + 1));
                } else {
                    bitmaps.set(i, temp2);
                }
            }
        }

    }

    @Override
    public void onBackgroundSelected(int position) {
        // In the group list, position 0 sets white, 1 opens the color list, and 2 or more open
        // pattern group position-2. In the other lists the position picks an item there.
        if (bgState == BackgroundState.BG_PAREN) {
            if (position == 0) {
                collageView.setPatternPaint(Color.WHITE);
            } else if (position == 1) {
                ivDownBackground.setVisibility(View.VISIBLE);
                bgState = BackgroundState.BG_COLOR;

                colorPickerAdapter.setData(Arrays.asList(AppConstants.COLORS));
                rvBachground.setAdapter(colorPickerAdapter);
            } else {
                ivDownBackground.setVisibility(View.VISIBLE);
                bgGroupIndex = position - 2;
                bgState = BackgroundState.BG_ITEM;
                backgroundAdapter.setData(Arrays.asList(CollageData.BACKGROUND_PATTERNS[bgGroupIndex]));
                rvBachground.setAdapter(backgroundAdapter);
            }
        } else if (bgState == BackgroundState.BG_ITEM) {
            // position indexes the open group's patterns.
            collageView.setPatternPaint(CollageData.BACKGROUND_PATTERNS[bgGroupIndex][position]);
        } else if (bgState == BackgroundState.BG_COLOR) {
            collageView.setPatternPaintColor(position);
        }
    }

    @Override
    public void onShapeDeselected() {
        layoutEditorImage.setVisibility(View.GONE);
    }

    @Override
    public void onFrameSelected(int position) {
        // Position 0 clears the frame to transparent; other positions index FRAMES directly, so
        // FRAMES[0] is never shown.
        if (position == 0) {
            imageFrame.setImageResource(android.R.color.transparent);
        } else {
            imageFrame.setImageResource(CollageData.FRAMES[position]);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // Each bar sets one collage value; the null checks cover progress changes before the
        // collage view exists. Space applies only to the current collage index.
        switch (seekBar.getId()) {
            case R.id.seekbarCorner:
                if (collageView != null)
                    collageView.setCornerRadius(value);
                break;
            case R.id.seekbarSpace:
                if (collageView != null)
                    collageView.setSpace(collageView.getCurrentCollageIndex(), (float) value);
                break;
            case R.id.seekbarSize:
                if (collageView != null)
                    collageView.setCollageSize(value);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Toggles the given panel and hides all others. Opening a panel also closes the photo editor
     * and deselects the shape; tapping an open panel's tab closes it.
     */
    public void updatePanels(int id) {
        for (int i = 0; i < panelIds.length; i++) {
            if (id == panelIds[i]) {
                if (findViewById(id).getVisibility() == View.GONE) {
                    findViewById(id).setVisibility(View.VISIBLE);
                    layoutEditorImage.setVisibility(View.GONE);

                    collageView.setShapeIndex(-1);
                } else {
                    findViewById(id).setVisibility(View.GONE);
                }
            } else {
                findViewById(panelIds[i]).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same toggle as updatePanels, but it hides with INVISIBLE, so hidden icons keep their place
     * in the layout.
     */
    public void updateSelectIcons(int id) {
        for (int i = 0; i < selectIconIds.length; i++) {
            if (id == selectIconIds[i]) {
                if (findViewById(id).getVisibility() == View.INVISIBLE) {
                    findViewById(id).setVisibility(View.VISIBLE);
                } else {
                    findViewById(id).setVisibility(View.INVISIBLE);
                }
            } else {
                findViewById(selectIconIds[i]).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Bolds the given tab only while some panel is visible, so it must run after updatePanels. A
     * second tap that closed the panel leaves the tab normal.
     */
    public void updateTextTabs(int id) {
        for (int i = 0; i < textTabIds.length; i++) {
            if (id == textTabIds[i]) {
                if (hasVisiblePanel()) {
                    ((TextView) findViewById(id)).setTypeface(null, Typeface.BOLD);
                } else {
                    ((TextView) findViewById(id)).setTypeface(null, Typeface.NORMAL);
                }
            } else {
                ((TextView) findViewById(textTabIds[i])).setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * True if any panel in panelIds is visible; false when all are hidden.
     */
    public boolean hasVisiblePanel() {
        for (int i = 0; i < panelIds.length; i++) {
            if (findViewById(panelIds[i]).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * BG_PAREN is the group list, BG_COLOR the color list and BG_ITEM one pattern group's list.
     */
    enum BackgroundState {BG_COLOR, BG_PAREN, BG_ITEM}

    @Override
    public void onResume() {
        super.onResume();

        if (collageView != null) {
            // Puts the collage back on a hardware layer after doSave switched it to software.
            collageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    static {
        // Loads the NativeImageProcessor library once, when the class loads; if it is missing,
        // UnsatisfiedLinkError is thrown.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Logs the save, shows the wait dialog if it is not already up, and prepares the collage on a
     * software layer. All of this happens before the save thread starts, so the worker sees the
     * prepared view.
     */
    public final void doSave() {
        EventTracker.logEvent(AppConstants.EVENT_SAVE);
        if (waitDialog != null && !waitDialog.isShowing())
            waitDialog.show();
        if (collageView != null) {
            collageView.prepareForSave();
            collageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        new Thread(new SaveCollageRunnable(this)).start();
    }

}
