// Small stand-in for TextDrawable (com.amulyakhare:com.amulyakhare.textdrawable), which is not served
// here. A rounded-rectangle ShapeDrawable filled with a colour, with a short text drawn centred in white.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;

public class TextDrawable extends ShapeDrawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color, float radius) {
        super(roundRect(radius));
        this.text = text == null ? "" : text;
        getPaint().setColor(color);
        getPaint().setAntiAlias(true);
        textPaint.setColor(0xFFFFFFFF);
        // Bold here; the library's builder defaults to a light sans-serif typeface unless bold is
        // set.
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
    }

    private static RoundRectShape roundRect(float radius) {
        float[] radii = new float[8];
        Arrays.fill(radii, radius);
        return new RoundRectShape(radii, null, null);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        int width = r.width();
        int height = r.height();
        if (width <= 0 || height <= 0 || text.isEmpty()) {
            return;
        }
        textPaint.setTextSize(Math.min(width, height) / 2f);
        float x = r.left + width / 2f;
        float y = r.top + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    public static class Builder {
        Builder() {
        }

        public TextDrawable buildRoundRect(String text, int color, int radius) {
            return new TextDrawable(text, color, radius);
        }
    }
}
