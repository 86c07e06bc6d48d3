/*
 * Slows flings in both directions to half speed before RecyclerView handles them; the three
 * constructors all end in the three-argument one, passing null attributes and style 0 when these
 * are not given.
 */
package com.calvedex.bambooreading.view.widget.garrycard;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that flings slower, so a swipe moves the cards about one at a time.
 */
public class SpeedRecyclerView extends RecyclerView {
    /**
     * Multiplies both velocities, so a 4000 px/s swipe flings as 2000 px/s and stops sooner.
     */
    private static final float FLING_SCALE = 0.5f;

    public SpeedRecyclerView(Context context) {
        this(context, null);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Math.round brings the halved value back to whole pixels per second. A slow swipe halved
        // below the view's minimum fling velocity is not flung, and super returns false.
        return super.fling(Math.round(velocityX * FLING_SCALE), Math.round(velocityY * FLING_SCALE));
    }
}
