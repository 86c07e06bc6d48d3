/*
 * Extends Result with a data list of MainInfoEntity items, exposed through a plain getter and
 * setter.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.MainInfoEntity;

import java.util.List;

public class MainInfoResult extends Result{
    private List<MainInfoEntity> data;

    public List<MainInfoEntity> getData() {
        return data;
    }

    public void setData(List<MainInfoEntity> data) {
        this.data = data;
    }
}
