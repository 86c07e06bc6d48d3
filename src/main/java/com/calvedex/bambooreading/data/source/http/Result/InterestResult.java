/*
 * Extends Result with a data list of InterestItemEntity items, read and written only through the
 * plain getter and setter.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.InterestItemEntity;

import java.util.List;

public class InterestResult extends Result {
    private List<InterestItemEntity> data;

    public List<InterestItemEntity> getData() {
        return data;
    }

    public void setData(List<InterestItemEntity> data) {
        this.data = data;
    }
}
