/*
 * Response holder that extends Result with a data field carrying a list of BabyEntity profiles;
 * the getter returns whatever was set, possibly null.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.BabyEntity;

import java.util.List;

public class BabyInfoResult extends Result {
    private List<BabyEntity> data;

    public List<BabyEntity> getData() {
        return data;
    }

    public void setData(List<BabyEntity> data) {
        this.data = data;
    }
}
