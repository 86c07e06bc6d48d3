package com.calvedex.bambooreading.ui.extend.pickvideo.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media file of the device: its media-store id, path on disk and the folder (bucket) it is in.
 */
public class BaseFile implements Parcelable {
    private long id;
    private String path;
    private String bucketId;
    private String bucketName;

    public BaseFile() {
    }

    protected BaseFile(Parcel in) {
        id = in.readLong();
        path = in.readString();
        bucketId = in.readString();
        bucketName = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(bucketId);
        dest.writeString(bucketName);
    }
}
