/*
 * Paints a filled rectangle over its bounds, then an optional drawable stretched to the same
 * bounds, then one line of text centred on top. The Builder collects the settings, and build()
 * passes it to the constructor, which fixes both paints from it.
 */
package com.cysania.alrarel2.ui.view.textdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.cysania.alrarel2.ui.view.textdrawable.util.TypefaceHelper;

/** A drawable of the given size: a background colour, an optional drawable, and a short text centred on them. */
public class TextDrawable extends Drawable {

    /**
     * The Builder is kept, not copied, so changing its text, drawable, width or height after
     * build() shows on the next draw or size query, while colour and font-size changes do not.
     */
    private final Builder builder;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(Builder builder) {
        this.builder = builder;
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(builder.fontSize);
        Typeface typeface = TypefaceHelper.get("sans-serif", Typeface.NORMAL);
        if (typeface != null) textPaint.setTypeface(typeface);
        backgroundPaint.setColor(builder.color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        canvas.drawRect(r, backgroundPaint);
        if (builder.drawable != null) {
            builder.drawable.setBounds(r);
            builder.drawable.draw(canvas);
        }
        if (builder.text != null) {
            // Shifts the baseline so the glyphs' vertical middle sits on the centre: with ascent
            // -30, descent 8 and a centre at 50, y = 50 - (8 - 30) / 2 = 61.
            float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(builder.text, r.exactCenterX(), y, textPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // With the Builder's default of -1, callers are told there is no intrinsic width;
        // getIntrinsicHeight works the same way.
        return builder.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return builder.height;
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        backgroundPaint.setAlpha(alpha);
    }

    /**
     * Only the text paint takes the filter; the background colour and the inner drawable are drawn
     * unfiltered.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int width = -1;
        private int height = -1;
        private String text;
        private int textColor;
        private int fontSize;
        private int color;
        private Drawable drawable;

        public void setWidth(int width) { this.width = width; }

        public void setHeight(int height) { this.height = height; }

        public void setText(String text) { this.text = text; }

        public void setTextColor(int textColor) { this.textColor = textColor; }

        public void setFontSize(int fontSize) { this.fontSize = fontSize; }

        public void setColor(int color) { this.color = color; }

        public void setDrawable(Drawable drawable) { this.drawable = drawable; }

        public TextDrawable build() { return new TextDrawable(this); }
    }
}
