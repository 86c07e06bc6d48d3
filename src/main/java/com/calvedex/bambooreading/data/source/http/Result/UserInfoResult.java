package com.calvedex.bambooreading.data.source.http.Result;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of User/show; the first data item is the signed-in user.
 */
public class UserInfoResult extends Result {
    private List<UserInfo> data;

    public List<UserInfo> getData() {
        return data;
    }

    /**
     * Bindings watch this object, so each setter tells them to refresh. Parcel order: id, image,
     * nickname, phone, address, sex.
     */
    public static class UserInfo extends BaseObservable implements Parcelable {
        private String id;
        private String image;
        private String nickname;
        private String phone;
        private String address;
        private String sex;

        public UserInfo() {
        }

        protected UserInfo(Parcel in) {
            id = in.readString();
            image = in.readString();
            nickname = in.readString();
            phone = in.readString();
            address = in.readString();
            sex = in.readString();
        }

        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel in) {
                return new UserInfo(in);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getSex() {
            return sex;
        }

        public void setImage(String image) {
            this.image = image;
            notifyChange();
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyChange();
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyChange();
        }

        public void setAddress(String address) {
            this.address = address;
            notifyChange();
        }

        public void setSex(String sex) {
            this.sex = sex;
            notifyChange();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(image);
            dest.writeString(nickname);
            dest.writeString(phone);
            dest.writeString(address);
            dest.writeString(sex);
        }
    }
}
