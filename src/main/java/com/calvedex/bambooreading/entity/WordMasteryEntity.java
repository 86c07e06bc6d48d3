package com.calvedex.bambooreading.entity;

/**
 * A word-mastery level a child can pick; selected is local state.
 */
public class WordMasteryEntity {
    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
