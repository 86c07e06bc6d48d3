// Stand-in for the SmartRefreshLayout library 1.x (com.scwang.smartrefresh.layout): only the members the app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** A header that tells the pull state in words, with a spinner while refreshing. */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView title;
    private final ProgressBar progress;

    /**
     * Holds only a title line and a spinner, whereas the library's ClassicsHeader also shows an
     * arrow and a last-update time line.
     */
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(pad * 3 / 2, pad * 3 / 2));
        title = new TextView(context);
        title.setText("下拉可以刷新");
        title.setTextColor(0xFF666666);
        addView(title);
    }

    /** Colours the header's text with the given colour resource. */
    public ClassicsHeader setAccentColorId(int colorId) {
        title.setTextColor(ContextCompat.getColor(getContext(), colorId));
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
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        progress.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        if (newState == RefreshState.PullDownToRefresh) {
            title.setText("下拉可以刷新");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            title.setText("释放立即刷新");
        } else if (newState == RefreshState.Refreshing) {
            title.setText("正在刷新...");
        } else if (newState == RefreshState.None && oldState == RefreshState.Refreshing) {
            title.setText("刷新完成");
        }
    }
}
