/*
 * Extends Result with a data list of ExcellentCourseEntity items; the getter and setter pass the
 * list reference through unchanged.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.ExcellentCourseEntity;

import java.util.List;

public class ExcellentCourseResult extends Result{
    private List<ExcellentCourseEntity> data;

    public List<ExcellentCourseEntity> getData() {
        return data;
    }

    public void setData(List<ExcellentCourseEntity> data) {
        this.data = data;
    }
}
