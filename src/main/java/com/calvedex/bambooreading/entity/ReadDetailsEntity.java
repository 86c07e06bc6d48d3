package com.calvedex.bambooreading.entity;

/**
 * A book's details; collect is "0" or "1", status 1 means the book is online.
 */
public class ReadDetailsEntity {
    private String id;
    private String title;
    private String topic;
    private String words;
    private String introduction;
    private String collect;
    private int status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public int getStatus() {
        return status;
    }
}
