/*
 * Carries a quiz report between screens as a Parcelable: a speaking score, a book id, and a nested
 * Quiz with a star value and a list of AnswerInfo items, each an id, title and status. Every class
 * writes its fields in writeToParcel and reads them back in its Parcel constructor, so the two
 * orders must match field for field, or values come back shifted or mistyped. The only
 * constructors shown are protected and take a Parcel.
 */
package com.calvedex.bambooreading.ui.readdetails.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DatiReoprtEntity implements Parcelable {


    private float Speaking;
    private Quiz quiz;
    private String book_id;

    public float getSpeaking() {
        return Speaking;
    }

    public void setSpeaking(float Speaking) {
        this.Speaking = Speaking;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    /**
     * Reads the float, then the string, then the nested Quiz, in the order writeToParcel writes
     * them; a null quiz comes back as null.
     */
    protected DatiReoprtEntity(Parcel in) {
        Speaking = in.readFloat();
        book_id = in.readString();
        quiz = in.readParcelable(Quiz.class.getClassLoader());
    }

    public static final Creator<DatiReoprtEntity> CREATOR = new Creator<DatiReoprtEntity>() {
        @Override
        public DatiReoprtEntity createFromParcel(Parcel in) {
            return new DatiReoprtEntity(in);
        }

        @Override
        public DatiReoprtEntity[] newArray(int size) {
            return new DatiReoprtEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(Speaking);
        dest.writeString(book_id);
        // The nested write passes 0 as its flags instead of the incoming flags.
        dest.writeParcelable(quiz, 0);
    }

    public static class Quiz implements Parcelable {

        private float stars;
        /**
         * The list starts empty, but a null list is written as null and read back as null, so the
         * getter can return null after unparceling.
         */
        private List<AnswerInfo> answer_info = new ArrayList<>();

        public float getStars() {
            return stars;
        }

        public void setStars(float stars) {
            this.stars = stars;
        }

        public List<AnswerInfo> getAnswer_info() {
            return answer_info;
        }

        public void setAnswer_info(List<AnswerInfo> answer_info) {
            this.answer_info = answer_info;
        }

        protected Quiz(Parcel in) {
            stars = in.readFloat();
            // Each element is rebuilt through AnswerInfo.CREATOR, which matches the per-item
            // writeToParcel calls made by writeTypedList.
            answer_info = in.createTypedArrayList(AnswerInfo.CREATOR);
        }

        public static final Creator<Quiz> CREATOR = new Creator<Quiz>() {
            @Override
            public Quiz createFromParcel(Parcel in) {
                return new Quiz(in);
            }

            @Override
            public Quiz[] newArray(int size) {
                return new Quiz[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(stars);
            dest.writeTypedList(answer_info);
        }

        public static class AnswerInfo implements Parcelable {

            private String id;
            private String title;
            private String status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Fields are read as id, title, status, the same order writeToParcel uses; null
             * strings are restored as null.
             */
            protected AnswerInfo(Parcel in) {
                id = in.readString();
                title = in.readString();
                status = in.readString();
            }

            public static final Creator<AnswerInfo> CREATOR = new Creator<AnswerInfo>() {
                @Override
                public AnswerInfo createFromParcel(Parcel in) {
                    return new AnswerInfo(in);
                }

                @Override
                public AnswerInfo[] newArray(int size) {
                    return new AnswerInfo[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(title);
                dest.writeString(status);
            }
        }
    }
}
