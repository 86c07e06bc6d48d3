/*
 * Plain holder of three strings, detail_id, score and voice_file, with no defaults, so unset
 * fields are null; score is text and needs parsing for any numeric use.
 */
package com.calvedex.bambooreading.entity;

public class SoundRecordEntity {

    private String detail_id;
    private String score;
    private String voice_file;

    public String getDetail_id() {
        return detail_id;
    }

    public String getScore() {
        return score;
    }

    public String getVoice_file() {
        return voice_file;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setVoice_file(String voice_file) {
        this.voice_file = voice_file;
    }
}
