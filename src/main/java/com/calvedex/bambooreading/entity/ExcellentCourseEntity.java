/*
 * Holds one course item's id, img, english_title, chinese_title and is_recommend as strings. It
 * implements Parcelable so instances can be written into and rebuilt from a Parcel. is_recommend
 * is kept as a string, not a boolean.
 */
package com.calvedex.bambooreading.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExcellentCourseEntity implements Parcelable {
    private String id;
    private String img;
    private String english_title;
    private String chinese_title;
    private String is_recommend;

    public ExcellentCourseEntity() {

    }

    /**
     * Parcel order is id, english_title, chinese_title, img, is_recommend, which differs from the
     * field declaration order; it must stay identical to writeToParcel or values land in the wrong
     * fields.
     */
    protected ExcellentCourseEntity(Parcel in) {
        id = in.readString();
        english_title = in.readString();
        chinese_title = in.readString();
        img = in.readString();
        is_recommend = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild instances from a Parcel and to allocate arrays
     * of them.
     */
    public static final Creator<ExcellentCourseEntity> CREATOR = new Creator<ExcellentCourseEntity>() {
        @Override
        public ExcellentCourseEntity createFromParcel(Parcel in) {
            return new ExcellentCourseEntity(in);
        }

        @Override
        public ExcellentCourseEntity[] newArray(int size) {
            return new ExcellentCourseEntity[size];
        }
    };

    public String getChinese_title() {
        return chinese_title;
    }

    public String getEnglish_title() {
        return english_title;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setChinese_title(String chinese_title) {
        this.chinese_title = chinese_title;
    }

    public void setEnglish_title(String english_title) {
        this.english_title = english_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is what the Parcel constructor reads against; changing one side alone, for
     * example swapping img and english_title, would silently swap those values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(english_title);
        dest.writeString(chinese_title);
        dest.writeString(img);
        dest.writeString(is_recommend);
    }
}
