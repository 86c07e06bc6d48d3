/*
 * Holds one profile record as fifteen string fields plus a selection flag. It extends
 * BaseObservable for data binding and implements Parcelable so it can travel in a Parcel between
 * components. The Parcel constructor and writeToParcel must handle the fields in the same order,
 * since a Parcel stores values by position, not by name. Every String getter except getCreate_time
 * turns null or empty into "", so callers of those getters never receive null.
 */
package com.calvedex.bambooreading.entity;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BabyEntity extends BaseObservable implements Parcelable{

    private String user_id;
    private String id;
    private String image;
    private String age;
    private String sex;
    private String true_name;
    private String english_name;
    private String address;
    private String school;
    private String grade;
    private String interest;
    private String interest_id;
    private String word_id;
    private String word;
    private String create_time;
    /**
     * Selection state kept alongside the profile data; it defaults to false and is written to the
     * Parcel as one byte, so it survives passing the object along.
     */
    private boolean isSelected;

    /**
     * Leaves every field null and isSelected false; apart from getCreate_time, the String getters
     * still return "" for those nulls.
     */
    public BabyEntity() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * one side only would shift every later value into the wrong field.
     */
    protected BabyEntity(Parcel in) {
        user_id = in.readString();
        id = in.readString();
        image = in.readString();
        age = in.readString();
        sex = in.readString();
        true_name = in.readString();
        english_name = in.readString();
        address = in.readString();
        school = in.readString();
        grade = in.readString();
        interest = in.readString();
        interest_id = in.readString();
        word_id = in.readString();
        word = in.readString();
        create_time = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written for isSelected.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<BabyEntity> CREATOR = new Creator<BabyEntity>() {
        @Override
        public BabyEntity createFromParcel(Parcel in) {
            return new BabyEntity(in);
        }

        @Override
        public BabyEntity[] newArray(int size) {
            return new BabyEntity[size];
        }
    };

    /**
     * TextUtils.isEmpty is true for null and for length zero, so a null address and "" both come
     * back as ""; whitespace such as " " is returned unchanged.
     */
    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public String getAge() {
        return TextUtils.isEmpty(age) ? "" : age;
    }

    /**
     * Returns the raw field, so this can be null where the other String getters would give "".
     */
    public String getCreate_time() {
        return create_time;
    }

    public String getEnglish_name() {
        return TextUtils.isEmpty(english_name) ? "" : english_name;
    }

    public String getGrade() {
        return TextUtils.isEmpty(grade) ? "" : grade;
    }

    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public String getImage() {
        return TextUtils.isEmpty(image) ? "" : image;
    }

    public String getInterest() {
        return TextUtils.isEmpty(interest) ? "" : interest;
    }

    public String getInterest_id() {
        return TextUtils.isEmpty(interest_id) ? "" : interest_id;
    }

    public String getSchool() {
        return TextUtils.isEmpty(school) ? "" : school;
    }

    public String getSex() {
        return TextUtils.isEmpty(sex) ? "" : sex;
    }

    public String getTrue_name() {
        return TextUtils.isEmpty(true_name) ? "" : true_name;
    }

    public String getUser_id() {
        return TextUtils.isEmpty(user_id) ? "" : user_id;
    }

    public String getWord() {
        return TextUtils.isEmpty(word) ? "" : word;
    }

    public String getWord_id() {
        return TextUtils.isEmpty(word_id) ? "" : word_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Setters only assign the field and do not call notifyPropertyChanged, so a bound view is not
     * told of the change by these setters.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setInterest_id(String interest_id) {
        this.interest_id = interest_id;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }

    /**
     * Zero means the flattened data holds no file descriptors, which matches the fact that only
     * strings and one byte are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fifteen strings in declaration order, then isSelected as 1 or 0; the Parcel
     * constructor reads them back in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(age);
        dest.writeString(sex);
        dest.writeString(true_name);
        dest.writeString(english_name);
        dest.writeString(address);
        dest.writeString(school);
        dest.writeString(grade);
        dest.writeString(interest);
        dest.writeString(interest_id);
        dest.writeString(word_id);
        dest.writeString(word);
        dest.writeString(create_time);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
