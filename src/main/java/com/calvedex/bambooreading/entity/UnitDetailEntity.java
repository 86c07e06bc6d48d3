package com.calvedex.bambooreading.entity;

/**
 * One lesson of a course day; status "1" means unlocked.
 */
public class UnitDetailEntity {
    private String status;
    private String type_name;

    public String getStatus() {
        return status;
    }

    public String getType_name() {
        return type_name;
    }
}
