// Stand-in for the XPopup library (com.lxj.xpopup): only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows one picture over the whole window; a tap on it closes the viewer. Subclasses may add their
 * own views to this (a FrameLayout) in onCreate().
 */
public class ImageViewerPopupView extends BasePopupView {
    protected ImageView srcView;
    protected Object url;
    protected XPopupImageLoader imageLoader;
    protected boolean isShowSaveBtn = true;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveBtn) {
        this.isShowSaveBtn = isShowSaveBtn;
        return this;
    }

    @Override
    protected View createContent() {
        // Unlike the library's viewer, which pages, zooms and closes on a drag, this stub builds
        // one plain ImageView in a black frame.
        FrameLayout frame = new FrameLayout(getContext());
        frame.setBackgroundColor(Color.BLACK);
        frame.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (imageLoader != null && url != null) {
            imageLoader.loadImage(0, url, image);
        } else if (srcView != null) {
            image.setImageDrawable(srcView.getDrawable());
        }
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        frame.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (isShowSaveBtn && imageLoader != null) {
            TextView save = new TextView(getContext());
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            int pad = Math.round(16 * getResources().getDisplayMetrics().density);
            save.setPadding(pad, pad, pad, pad);
            save.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    save();
                }
            });
            frame.addView(save, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END));
        }
        return frame;
    }

    /** Copies the picture's file into the public Pictures folder, off the main thread. */
    private void save() {
        final Context context = getContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        // The library asks for storage permission before saving, but this stub asks for none; any
        // write that throws ends in the failure toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    File source = imageLoader.getImageFile(context, url);
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    // Always named .jpg in this stub, whereas the library names the copy after the
                    // format it detects.
                    File target = new File(dir, System.currentTimeMillis() + ".jpg");
                    if (source != null && (dir.isDirectory() || dir.mkdirs())) {
                        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                            }
                        }
                        MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
                        saved = true;
                    }
                } catch (Exception ignored) {
                    // reported below as a failed save
                }
                final boolean ok = saved;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
