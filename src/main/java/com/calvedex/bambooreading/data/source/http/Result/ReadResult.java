/*
 * Extends Result with a data list of ReadItemEntity items, exposed through a plain getter and
 * setter.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.ReadItemEntity;

import java.util.List;

public class ReadResult extends Result {
    private List<ReadItemEntity> data;

    public List<ReadItemEntity> getData() {
        return data;
    }

    public void setData(List<ReadItemEntity> data) {
        this.data = data;
    }
}
