package com.calvedex.bambooreading.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures scaled down for showing and for uploading.
 */
public class BitmapUtils {

    /** Longest side of an uploaded picture, in pixels. */
    private static final int UPLOAD_SIZE = 1280;

    /**
     * The picture at path decoded at a reduced size no smaller than width x height (null when it
     * cannot be read).
     */
    public static Bitmap zoomBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * A JPEG copy of the picture at path, at most UPLOAD_SIZE on its longest side, in the cache
     * directory; the original file when it cannot be decoded or written.
     */
    public static File compressImage(Context context, String path) {
        Bitmap bitmap = zoomBitmap(path, UPLOAD_SIZE, UPLOAD_SIZE);
        if (bitmap == null) {
            return new File(path);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > UPLOAD_SIZE) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, bitmap.getWidth() * UPLOAD_SIZE / longest),
                    Math.max(1, bitmap.getHeight() * UPLOAD_SIZE / longest), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (IOException e) {
            return new File(path);
        } finally {
            bitmap.recycle();
        }
    }

    private static int sampleSize(BitmapFactory.Options options, int width, int height) {
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }
}
