/*
 * Extends Result with a data list of MainCourseEntity items.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.MainCourseEntity;

import java.util.List;

public class MainCourseResult extends Result {
    private List<MainCourseEntity> data;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every direct
     * construction must supply the list, which may still be null.
     */
    public MainCourseResult(List<MainCourseEntity> data) {
        this.data = data;
    }

    public List<MainCourseEntity> getData() {
        return data;
    }

    public void setData(List<MainCourseEntity> data) {
        this.data = data;
    }
}
