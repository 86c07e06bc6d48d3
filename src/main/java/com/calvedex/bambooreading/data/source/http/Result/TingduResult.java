/*
 * Extends Result with a data list of TingduEntity items, exposed through a plain getter and
 * setter.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.TingduEntity;

import java.util.List;

public class TingduResult extends Result{
    private List<TingduEntity> data;

    public List<TingduEntity> getData() {
        return data;
    }

    public void setData(List<TingduEntity> data) {
        this.data = data;
    }
}
