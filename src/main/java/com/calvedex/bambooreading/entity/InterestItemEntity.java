package com.calvedex.bambooreading.entity;

/**
 * An interest theme a child can pick; select is local state.
 */
public class InterestItemEntity {
    private String id;
    private String name;
    private String img;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
