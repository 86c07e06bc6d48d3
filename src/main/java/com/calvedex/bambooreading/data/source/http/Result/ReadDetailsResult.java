/*
 * Extends Result with a data list of ReadDetailsEntity items; no default is applied, so data stays
 * null until set.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.ReadDetailsEntity;

import java.util.List;

public class ReadDetailsResult extends Result{
    private  List<ReadDetailsEntity> data;

    public List<ReadDetailsEntity> getData() {
        return data;
    }

    public void setData(List<ReadDetailsEntity> data) {
        this.data = data;
    }
}
