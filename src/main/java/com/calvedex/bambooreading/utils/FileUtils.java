package com.calvedex.bambooreading.utils;

import android.content.Context;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Where the app keeps its own files, and files packed for an upload.
 */
public class FileUtils {

    /**
     * The app's external files directory for the given type (null for its root), or its internal
     * files directory when no external storage is mounted.
     */
    public static String getFilePath(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The file as the single "file" part of a multipart upload, under its own name.
     */
    public static MultipartBody.Part getPart(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
