/*
 * Holds one course entry's id, serial_num, title, pic_normal, level, status and day, all as
 * strings. It implements Parcelable so it can be written into and rebuilt from a Parcel. The
 * Parcel constructor and writeToParcel share one field order, which is the only link between them.
 */
package com.calvedex.bambooreading.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MainCourseEntity implements Parcelable {
    private String id;
    private String serial_num;
    private String title;
    private String pic_normal;
    private String level;
    private String status;
    private String day;

    public MainCourseEntity() {

    }

    /**
     * Reads level before pic_normal, the reverse of their declaration order; this matches
     * writeToParcel, so the two must change together.
     */
    protected MainCourseEntity(Parcel in) {
        id = in.readString();
        serial_num = in.readString();
        title = in.readString();
        level = in.readString();
        pic_normal = in.readString();
        status = in.readString();
        day = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to recreate instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<MainCourseEntity> CREATOR = new Creator<MainCourseEntity>() {
        @Override
        public MainCourseEntity createFromParcel(Parcel in) {
            return new MainCourseEntity(in);
        }

        @Override
        public MainCourseEntity[] newArray(int size) {
            return new MainCourseEntity[size];
        }
    };

    public String getDay() {
        return day;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getPic_normal() {
        return pic_normal;
    }

    public String getSerial_num() {
        return serial_num;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPic_normal(String pic_normal) {
        this.pic_normal = pic_normal;
    }

    public void setSerial_num(String serial_num) {
        this.serial_num = serial_num;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Zero because only strings are flattened and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings in the order id, serial_num, title, level, pic_normal, status, day; a
     * null field is written as a null string and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(serial_num);
        dest.writeString(title);
        dest.writeString(level);
        dest.writeString(pic_normal);
        dest.writeString(status);
        dest.writeString(day);
    }
}
