package com.calvedex.bambooreading.entity;

/**
 * A reading level or category; selected marks the chosen tab and is never sent by the server.
 */
public class ReadLevelEntity {
    private String id;
    private String img;
    private String name;
    private String title_img;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTitle_img() {
        return title_img;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
