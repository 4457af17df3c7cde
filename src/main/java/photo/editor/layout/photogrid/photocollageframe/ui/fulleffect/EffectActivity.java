/*
 * Full-screen effect editor for one photo: it loads the source bitmap named by the launching
 * intent, lets the user preview filter, frame, light, texture and blur choices, and posts the
 * committed settings and rendered bitmap on EventBus. Each tool tap copies currentEffect into
 * tempEffect, changes one index and passes the copy to applyEffect, which renders on a new thread
 * through ApplyEffectTask. Opening a tool swaps the editor panel for a titled bar. The bar's done
 * button makes tempEffect the committed currentEffect, while back or cancel re-renders
 * currentEffect and restores every adapter's selection. blendBitmaps, applyOverlay and applyFrame
 * draw into a mutable bitmap the caller supplies, and loadResourceBitmap decodes a resource turned
 * to match the photo's orientation.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.fulleffect;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.filter.FilterAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.light.LightAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.texture.TextureAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.main.frame.FrameAdapter;

import unnamed.EffectAssets;
import unnamed.EventMessage;
import unnamed.EffectSettings;
import org.greenrobot.eventbus.EventBus;
import unnamed.BlurSeekListener;
import unnamed.LoadTask;
import unnamed.ApplyEffectTask;
import unnamed.EffectItem;
import unnamed.FilterItem;
import unnamed.BaseActivity;
import unnamed.ImageEffectData;
import unnamed.AppToast;

public class EffectActivity extends BaseActivity implements FilterAdapter.OnFilterClickListener, FrameAdapter.FrameSelectListener, LightAdapter.OnLightClickListener, TextureAdapter.OnTextureClickListener {
    /**
     * Preview settings under edit. Tool taps replace it with an altered copy of currentEffect, and
     * showBarTitle points it at currentEffect itself, so pressing done before any choice commits
     * nothing new.
     */
    public EffectSettings tempEffect;
    /**
     * Committed settings. The adapters' highlights, the OK result and every back or cancel
     * re-render are taken from this object.
     */
    public EffectSettings currentEffect;
    public ImageView ivViewEffect;
    /**
     * Unmodified source bitmap. Reset copies it, and loadResourceBitmap compares its width and
     * height to pick a rotation.
     */
    public Bitmap originalBitmap;
    public RecyclerView rvFilter;
    public RecyclerView rvTexture;
    public RecyclerView rvFrame;
    public RecyclerView rvLight;
    public Button btnReset;
    public FilterAdapter filterAdapter;
    public SeekBar seekBarBlur;
    public TextureAdapter textureAdapter;
    public FrameAdapter frameAdapter;
    public LightAdapter lightAdapter;
    public List<FilterItem> filterItems;
    public LinearLayout layoutEditorEffect;
    public RelativeLayout layoutBarEffect;
    public TextView tvBarEffect;
    public Bitmap editedBitmap;
    /** The settings editedBitmap was rendered from. */
    public EffectSettings editedEffect;
    public ImageEffectData imageEffect;
    /**
     * Ids of the five tool panels. selectTab shows at most one of them at a time.
     */
    public Integer[] toolIds = new Integer[]{R.id.filter, R.id.frame, R.id.light, R.id.blur, R.id.texture};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_effect;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            imageEffect = getIntent().getParcelableExtra("IMAGE_EFFECT");
            int requireSize = getIntent().getIntExtra("REQUIRE_SIZE", 0);
            boolean isScrapBook = getIntent().getBooleanExtra("IS_SCRAP_BOOK", false);
            originalBitmap = EffectAssets.loadBitmap(this, imageEffect.uri, imageEffect.sourceType, requireSize, isScrapBook);
            // Mutable ARGB_8888 copy, so drawing into the edited picture never alters
            // originalBitmap.
            editedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            currentEffect = imageEffect.effectSettings;
            // Settings saved from an earlier edit are re-rendered in the background. Otherwise the
            // plain original is shown and default settings are used.
            if (currentEffect != null) {
                applyEffect(currentEffect);
            } else {
                currentEffect = new EffectSettings();
                ivViewEffect.setImageBitmap(originalBitmap);
            }
        }
        // LoadTask runs concurrently with the rest of this setup, on a plain thread rather than
        // the UI thread.
        new Thread(new LoadTask(this)).start();
        LinearLayoutManager llManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        frameAdapter = new FrameAdapter(this, Arrays.asList(EffectAssets.frameThumbResIds), this);
        rvFrame.setLayoutManager(llManager);
        rvFrame.setAdapter(frameAdapter);
        // Each adapter's highlight starts at the index stored in currentEffect, so restored
        // settings show as selected.
        frameAdapter.setSelectedPosition(currentEffect.frameIndex);
        LinearLayoutManager lightManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        lightAdapter = new LightAdapter(this, Arrays.asList(EffectAssets.lightResIds), this);
        rvLight.setLayoutManager(lightManager);
        rvLight.setAdapter(lightAdapter);
        lightAdapter.setSelectedPosition(currentEffect.lightIndex);
        textureAdapter = new TextureAdapter(this, Arrays.asList(EffectAssets.textureResIds), this);
        LinearLayoutManager textureManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTexture.setLayoutManager(textureManager);
        rvTexture.setAdapter(textureAdapter);
        textureAdapter.setSelectedPosition(currentEffect.textureIndex);
        // Blur ranges from 0 to 100. White tints the progress drawable via SRC_ATOP.
        seekBarBlur.setMax(100);
        seekBarBlur.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        seekBarBlur.setOnSeekBarChangeListener(new BlurSeekListener(this));
    }

    /**
     * Filter tap: previews the filter at position on a copy, leaving currentEffect untouched until
     * the bar's done button is pressed.
     */
    @Override
    public void onItemClick(EffectItem item, int position) {
        tempEffect = currentEffect.copy();
        tempEffect.filterIndex = position;
        applyEffect(tempEffect);
    }

    /**
     * Draws originalImage, stretched to effect's size, over effect at alpha 130 of 255. effect is
     * changed in place and returned, so it must be mutable.
     */
    public Bitmap blendBitmaps(Bitmap originalImage, Bitmap effect, int type) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setAlpha(130);
        PorterDuff.Mode modeFilter = PorterDuff.Mode.SCREEN;
        // Type 0 gives OVERLAY and type 2 drops the xfermode, so plain source-over drawing
        // applies. Type 1 and any other value give SCREEN.
        if (type == 0) {
            modeFilter = PorterDuff.Mode.OVERLAY;
        } else if (type == 1) {
            modeFilter = PorterDuff.Mode.SCREEN;
        } else if (type == 2) {
            modeFilter = PorterDuff.Mode.SCREEN;
        }
        PorterDuffXfermode xfermode = new PorterDuffXfermode(modeFilter);
        if (type != 2) {
            paint.setXfermode(xfermode);
        } else {
            paint.setXfermode(null);
        }
        Matrix matrix = new Matrix();
        // Example: a 1000x800 original drawn on a 500x400 effect scales by 0.5 on both axes, so it
        // covers the effect exactly.
        float scalex = (float) effect.getWidth() / originalImage.getWidth();
        float scaley = (float) effect.getHeight() / originalImage.getHeight();
        matrix.reset();
        Canvas canvas = new Canvas(effect);
        matrix.postScale(scalex, scaley);
        canvas.drawBitmap(originalImage, matrix, paint);
        return effect;
    }

    public void applyEffect(EffectSettings settings) {
        // Returns at once. Each call starts its own thread, so renders from quick successive taps
        // can overlap.
        new Thread(new ApplyEffectTask(this, settings)).start();
    }

    @SuppressLint({"NewApi"})
    public void applyOverlay(Bitmap image, int index) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        PorterDuff.Mode modeFilter = PorterDuff.Mode.SCREEN;
        // A listed mode of 1 picks MULTIPLY, and a mode equal to blendModeOverlay picks OVERLAY.
        // Any other value keeps SCREEN.
        if (EffectAssets.blendModes[index] == 1) {
            modeFilter = PorterDuff.Mode.MULTIPLY;
        } else if (EffectAssets.blendModes[index] == EffectAssets.blendModeOverlay) {
            modeFilter = PorterDuff.Mode.OVERLAY;
        } else if (EffectAssets.blendModes[index] == EffectAssets.blendModeOverlay) {
            modeFilter = PorterDuff.Mode.OVERLAY;
        }
        PorterDuffXfermode xfermode = new PorterDuffXfermode(modeFilter);
        paint.setXfermode(xfermode);
        Matrix matrix = new Matrix();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // When more than 10240000 is reported free, the overlay is decoded at full size. Otherwise
        // inSampleSize 2 halves its width and height, and the scale below absorbs either case.
        if (EffectAssets.getFreeMemory() > 10240000.0d) {
            options.inSampleSize = 1;
        } else {
            options.inSampleSize = 2;
        }
        Bitmap overlayImage = BitmapFactory.decodeResource(getResources(), EffectAssets.overlayResIds[index], options);
        float scalex = (float) image.getWidth() / overlayImage.getWidth();
        float scaley = (float) image.getHeight() / overlayImage.getHeight();
        matrix.reset();
        Canvas canvas = new Canvas(image);
        matrix.postScale(scalex, scaley);
        canvas.drawBitmap(overlayImage, matrix, paint);
        if (image != overlayImage) {
            overlayImage.recycle();
        }
    }

    /**
     * Synchronized on the activity, so two frame draws never interleave.
     */
    public synchronized void applyFrame(Bitmap image, int index, boolean isThumb) {
        // Index 0 and indexes past the end of frameResIds leave the image untouched.
        if (index != 0 && EffectAssets.frameResIds.length > index) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Matrix matrix = new Matrix();
            // isThumb reads frameThumbResIds instead of frameResIds. Either frame is stretched to
            // the image: a 540x540 frame on a 1080x1080 image scales by 2.0.
            Bitmap frameImage = isThumb ? BitmapFactory.decodeResource(getResources(), EffectAssets.frameThumbResIds[index]) : BitmapFactory.decodeResource(getResources(), EffectAssets.frameResIds[index]);
            float scalex = (float) image.getWidth() / frameImage.getWidth();
            float scaley = (float) image.getHeight() / frameImage.getHeight();
            matrix.reset();
            Canvas canvas = new Canvas(image);
            matrix.postScale(scalex, scaley);
            canvas.drawBitmap(frameImage, matrix, paint);
            if (image != frameImage) {
                frameImage.recycle();
            }
        }
    }

    @Override
    public void onFrameSelected(int index) {
        tempEffect = currentEffect.copy();
        tempEffect.frameIndex = index;
        applyEffect(tempEffect);
    }

    /**
     * Swaps the editor panel, cancel, OK and reset for the titled bar. tempEffect is set to
     * currentEffect itself rather than a copy.
     */
    public void showBarTitle(String title) {
        tempEffect = currentEffect;
        layoutEditorEffect.setVisibility(View.GONE);
        findViewById(R.id.btnCancel).setVisibility(View.GONE);
        findViewById(R.id.btnOk).setVisibility(View.GONE);
        layoutBarEffect.setVisibility(View.VISIBLE);
        tvBarEffect.setText(title);
        btnReset.setVisibility(View.GONE);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
            case R.id.ivBackBarEffect:
                onBackPressed();
                return;
            case R.id.btnOk:
                // Listeners receive currentEffect, not tempEffect, so only committed choices leave
                // this screen. Unless the shown picture is currentEffect's render (one may still be
                // running), the picture sent is rendered from currentEffect here.
                EventBus.getDefault().post(new EventMessage("EDIT_EFFECT", currentEffect));
                imageEffect.effectSettings = currentEffect;
                // The check compares references. An equal but separate settings object still
                // causes a synchronous render here, on the UI thread.
                if (editedEffect != currentEffect) {
                    editedBitmap = new ApplyEffectTask(this, currentEffect).render();
                }
                EventBus.getDefault().post(new EventMessage("BITMAP_EFFECT", editedBitmap));
                // showBarTitle hides OK whenever it shows the bar, so this back press skips the
                // bar branch and runs the default back handling.
                onBackPressed();
                return;
            case R.id.btnReset:
                // Discards every edit: the picture becomes a fresh copy of the original and the
                // settings become defaults.
                editedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                currentEffect = new EffectSettings();
                ApplyEffectTask.latest++;
                // If any adapter is missing or the filter list is empty, a toast is shown and the
                // highlights and displayed picture stay as they were. editedBitmap and
                // currentEffect have already been reset by then.
                if (textureAdapter == null || lightAdapter == null || filterAdapter == null || filterItems.size() <= 0 || frameAdapter == null) {
                    AppToast.makeText(this, R.string.messenger_toast_reset, Toast.LENGTH_SHORT).show();
                    return;
                }
                filterAdapter.setSelectedPosition(currentEffect.filterIndex);
                frameAdapter.setSelectedPosition(currentEffect.frameIndex);
                lightAdapter.setSelectedPosition(currentEffect.lightIndex);
                textureAdapter.setSelectedPosition(currentEffect.textureIndex);
                ivViewEffect.setImageBitmap(editedBitmap);
                return;
            case R.id.ivDoneBarEffect:
                // Commits tempEffect as is, without starting a new render.
                currentEffect = tempEffect;
                showEditorPanel();
                return;
            case R.id.layoutBlur:
                selectTab(R.id.blur);
                // The seek bar starts from the committed blur level, within its 0 to 100 range.
                seekBarBlur.setProgress(currentEffect.blurLevel);
                showBarTitle(getString(R.string.blur));
                return;
            case R.id.layoutFrame:
                selectTab(R.id.frame);
                showBarTitle(getString(R.string.frame));
                return;
            case R.id.layoutFx:
                selectTab(R.id.filter);
                showBarTitle(getString(R.string.filter));
                return;
            case R.id.layoutLight:
                selectTab(R.id.light);
                showBarTitle(getString(R.string.light));
                return;
            case R.id.layoutTexture:
                selectTab(R.id.texture);
                showBarTitle(getString(R.string.texture));
                return;
            default:
                return;
        }
    }

    @Override
    public void onLightClick(int pos) {
        tempEffect = currentEffect.copy();
        tempEffect.lightIndex = pos;
        applyEffect(tempEffect);
    }

    /**
     * Decodes the resource at resIndex as ARGB_8888 and turns it to match the photo's orientation.
     */
    public Bitmap loadResourceBitmap(int resIndex) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (EffectAssets.getFreeMemory() > 10240000.0d) {
            options.inSampleSize = 1;
        } else {
            options.inSampleSize = 2;
        }
        Bitmap result = null;
        // Index 0 and out-of-range indexes return null.
        if (resIndex > 0 && resIndex < EffectAssets.loadResIds.length) {
            result = BitmapFactory.decodeResource(getResources(), EffectAssets.loadResIds[resIndex], options);
            // A decode in another config is replaced by an immutable ARGB_8888 copy, and the
            // decode is recycled.
            if (result.getConfig() != Bitmap.Config.ARGB_8888) {
                Bitmap temp = result.copy(Bitmap.Config.ARGB_8888, false);
                if (temp != result) {
                    result.recycle();
                }
                result = temp;
            }
            // Width and height are read after conversion but before rotation. Example: a 600x800
            // portrait photo with a 1200x800 resource gets the resource turned 90 degrees to
            // 800x1200. A square photo or square resource is never turned.
            int width = result.getWidth();
            int height = result.getHeight();
            // Rotate the resource so its orientation matches the photo's
            if (originalBitmap.getHeight() > originalBitmap.getWidth() && height < width) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90.0f);
                Bitmap temp = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
                if (temp != result) {
                    result.recycle();
                }
                result = temp;
            } else if (originalBitmap.getHeight() < originalBitmap.getWidth() && height > width) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90.0f);
                Bitmap temp = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
                if (temp != result) {
                    result.recycle();
                }
                result = temp;
            }
        }
        return result;
    }

    /**
     * Toggles the panel whose id equals tabId and hides every other panel. An id outside toolIds,
     * such as 0, hides all five.
     */
    public void selectTab(int tabId) {
        for (int i = 0; i < toolIds.length; i++) {
            if (tabId == toolIds[i]) {
                if (findViewById(tabId).getVisibility() == View.GONE) {
                    findViewById(tabId).setVisibility(View.VISIBLE);
                } else {
                    findViewById(tabId).setVisibility(View.GONE);
                }
            } else {
                findViewById(toolIds[i]).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (layoutBarEffect.getVisibility() == View.VISIBLE) {
            applyEffect(currentEffect);
            showEditorPanel();
            selectTab(0);
            filterAdapter.setSelectedPosition(currentEffect.filterIndex);
            frameAdapter.setSelectedPosition(currentEffect.frameIndex);
            lightAdapter.setSelectedPosition(currentEffect.lightIndex);
            textureAdapter.setSelectedPosition(currentEffect.textureIndex);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(int pos) {
        tempEffect = currentEffect.copy();
        tempEffect.textureIndex = pos;
        applyEffect(tempEffect);
    }

    /**
     * Reverses showBarTitle and also hides every tool panel.
     */
    public final void showEditorPanel() {
        layoutBarEffect.setVisibility(View.GONE);
        layoutEditorEffect.setVisibility(View.VISIBLE);
        findViewById(R.id.btnCancel).setVisibility(View.VISIBLE);
        findViewById(R.id.btnOk).setVisibility(View.VISIBLE);
        selectTab(0);
        btnReset.setVisibility(View.VISIBLE);
    }
}
