package com.calvedex.bambooreading.view.widget.bookpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Paints one page of the book: a white sheet with the page picture at its top left.
 */
public class BookPagerFactory {

    private final int background;

    public BookPagerFactory(Context context) {
        background = Color.WHITE;
    }

    public void onDraw(Canvas canvas, Bitmap page) {
        canvas.drawColor(background);
        if (page != null && !page.isRecycled()) {
            canvas.drawBitmap(page, 0, 0, null);
        }
    }
}
