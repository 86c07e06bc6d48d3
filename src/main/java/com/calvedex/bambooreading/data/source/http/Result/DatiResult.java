/*
 * Extends Result with a data list of DatiEntity items, each one question record with its options.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.DatiEntity;

import java.util.List;

public class DatiResult extends Result{
    private List<DatiEntity> data;

    public List<DatiEntity> getData() {
        return data;
    }

    public void setData(List<DatiEntity> data) {
        this.data = data;
    }
}
