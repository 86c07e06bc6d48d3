// Stand-in for the SmartRefreshLayout library 1.x (com.scwang.smartrefresh.layout): only the members the app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** A footer of three dots, lit in turn as the pull goes on, or a "no more data" line. */
public class BallPulseFooter extends LinearLayout implements RefreshFooter {
    private final View[] balls = new View[3];
    private final TextView noMore;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public BallPulseFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(0, size * 2, 0, size * 2);
        for (int i = 0; i < balls.length; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFF9E9E9E);
            balls[i] = new View(context);
            balls[i].setBackground(dot);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(balls[i], lp);
        }
        noMore = new TextView(context);
        noMore.setText("没有更多数据了");
        noMore.setTextColor(0xFF666666);
        noMore.setVisibility(GONE);
        addView(noMore);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        noMore.setVisibility(noMoreData ? VISIBLE : GONE);
        for (View ball : balls) {
            ball.setVisibility(noMoreData ? GONE : VISIBLE);
        }
        return true;
    }

    /**
     * The dots only switch between dim and lit by state and never move, whereas the library's
     * footer animates the dots pulsing in turn while loading.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        int lit = newState == RefreshState.PullUpToLoad ? 1 : newState == RefreshState.ReleaseToLoad ? 2
                : newState == RefreshState.Loading ? 3 : 0;
        for (int i = 0; i < balls.length; i++) {
            balls[i].setAlpha(i < lit ? 1f : 0.3f);
        }
    }
}
