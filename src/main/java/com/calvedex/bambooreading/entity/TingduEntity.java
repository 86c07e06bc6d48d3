/*
 * Plain mutable holder of nine String values, each read and written through its own getter and
 * setter with no checks, so every field stays null until it is set.
 */
package com.calvedex.bambooreading.entity;

public class TingduEntity {

    /**
     * Fields named with underscores keep the underscore in their accessors, for example
     * getAudio_url and setBook_id.
     */
    private String audio_url;
    private String book_id;
    private String chinese;
    private String english;
    private String id;
    private String img;
    private String realPath;
    /**
     * The score is kept as text, so code that needs a number must parse it itself and handle null
     * or non-numeric values.
     */
    private String score;
    private String voicePath;

    public String getAudio_url() {
        return audio_url;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getChinese() {
        return chinese;
    }

    public String getEnglish() {
        return english;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getScore() {
        return score;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }
}
