/*
 * Extends Result with a data list of ReadBannerEntity items, exposed through a plain getter and
 * setter with no null or empty handling.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.ReadBannerEntity;

import java.util.List;

public class BannerResult extends Result{
    private List<ReadBannerEntity> data;

    public List<ReadBannerEntity> getData() {
        return data;
    }

    public void setData(List<ReadBannerEntity> data) {
        this.data = data;
    }
}
