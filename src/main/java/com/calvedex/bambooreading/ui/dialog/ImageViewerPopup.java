package com.calvedex.bambooreading.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Shows a picked photo full screen with a delete button; deleting tells the listener and closes
 * the viewer.
 */
public class ImageViewerPopup extends ImageViewerPopupView {

    public interface OnDeleteListener {
        void onClick();
    }

    private final OnDeleteListener onDeleteListener;

    public ImageViewerPopup(@NonNull Context context, OnDeleteListener onDeleteListener) {
        super(context);
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    protected View createContent() {
        FrameLayout frame = (FrameLayout) super.createContent();
        TextView delete = new TextView(getContext());
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        delete.setPadding(pad, pad, pad, pad);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    onDeleteListener.onClick();
                }
                dismiss();
            }
        });
        frame.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }
}
