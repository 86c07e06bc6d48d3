/*
 * Extends Result with a data list of ReadLevelEntity items, held as the same list reference the
 * setter receives.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.ReadLevelEntity;

import java.util.List;

public class LevelResult extends Result {
    private List<ReadLevelEntity> data;

    public List<ReadLevelEntity> getData() {
        return data;
    }

    public void setData(List<ReadLevelEntity> data) {
        this.data = data;
    }
}
