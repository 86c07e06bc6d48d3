package com.calvedex.bambooreading.entity;

/**
 * The child's current course: its id and main_type.
 */
public class MainInfoEntity {
    private String id;
    private int main_type;

    public String getId() {
        return id;
    }

    public int getMain_type() {
        return main_type;
    }
}
