/*
 * Draws a shape background and a block of text under the sticker's matrix. The text is sized only
 * in resizeText, which needs text, lineCount, maxTextSize and textRect set first. resizeText must
 * run before the first draw, because draw uses the StaticLayout it builds. realBounds and textRect
 * take the sticker's size at construction and do not follow later size changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text sticker: its shape drawable gives the size, and the text is laid out in textRect at the
 * largest size up to maxTextSize that fits the line count and the height.
 */
public class CollageTextSticker extends Sticker {
    public Context context;
    public GradientDrawable shapeDrawable;
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public float textSize;
    public float maxTextSize;
    public float minTextSize;
    public Rect realBounds;
    public Rect textRect;
    public String text;
    public int lineCount;
    public StaticLayout staticLayout;
    public TextData textData;

    public CollageTextSticker(Context context, GradientDrawable shapeDrawable) {
        this.context = context;
        this.shapeDrawable = shapeDrawable;
        drawable = shapeDrawable;
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        textRect = new Rect(0, 0, getWidth(), getHeight());
        // Lower limit for resizeText: 6 sp in pixels. It uses the scaled density, so it follows
        // the user's font scale.
        minTextSize = convertSpToPx(6);
    }

    public float convertSpToPx(float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setTextData(TextData textData) {
        this.textData = textData;
    }

    public TextData getTextData() {
        return textData;
    }

    /** Shrinks the text from maxTextSize until it takes at most lineCount lines inside textRect. */
    public void resizeText() {
        float size = maxTextSize;
        layOut(size);
        // Steps down 1 px at a time and never below minTextSize; at the limit the text is kept
        // even if it still overflows. Example: max 40, two lines allowed, text needing three lines
        // until 32 px: sizes 40 down to 32 are tried and 32 stays.
        while (size > minTextSize && (staticLayout.getLineCount() > lineCount || staticLayout.getHeight() > textRect.height())) {
            size = Math.max(size - 1, minTextSize);
            layOut(size);
        }
    }

    private void layOut(float size) {
        textPaint.setTextSize(size);
        // Wraps to textRect's width with single line spacing, no extra spacing and no font
        // padding.
        staticLayout = new StaticLayout(text, textPaint, textRect.width(), alignment, 1f, 0f, false);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Drawing happens in the sticker's own coordinates, so the matrix moves, scales and
        // rotates shape and text together. save and restore leave the canvas unchanged for the
        // next sticker.
        canvas.concat(matrix);
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        // Left-aligned to textRect and centred vertically in it. Example: a rect centred at y 150
        // and text 60 px tall start the text at y 120.
        canvas.translate(textRect.left, textRect.centerY() - staticLayout.getHeight() / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
