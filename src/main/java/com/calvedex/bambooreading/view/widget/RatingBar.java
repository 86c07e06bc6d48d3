package com.calvedex.bambooreading.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars in a row showing a mark from 0 to 5; a fraction fills part of a star from the left.
 */
public class RatingBar extends View {

    private static final int STARS = 5;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float mark;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
        fullPaint.setColor(Color.parseColor("#FFB300"));
    }

    public void setMark(float mark) {
        this.mark = Math.max(0f, Math.min(STARS, mark));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        for (int i = 0; i < STARS; i++) {
            float left = i * size;
            buildStar(left + size / 2, getHeight() / 2f, size / 2);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, mark - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, getHeight());
                canvas.drawPath(star, fullPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.45f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
