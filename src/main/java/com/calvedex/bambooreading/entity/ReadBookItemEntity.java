package com.calvedex.bambooreading.entity;

/**
 * One book on a shelf; label is "0", "1" or "2".
 */
public class ReadBookItemEntity {
    private String id;
    private String img;
    private String label;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getLabel() {
        return label;
    }
}
