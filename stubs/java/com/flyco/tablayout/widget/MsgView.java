// Stand-in for the FlycoTabLayout library (com.flyco.tablayout): only the members the app calls.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A round red badge with white text and an optional white ring. */
public class MsgView extends TextView {
    private final GradientDrawable shape = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        shape.setColor(0xFFF6404F);
        shape.setCornerRadius(1000);
        setBackground(shape);
    }

    /** Width of the ring around the badge, in dp. */
    public void setStrokeWidth(int strokeWidth) {
        shape.setStroke(Math.round(strokeWidth * getResources().getDisplayMetrics().density), Color.WHITE);
    }
}
