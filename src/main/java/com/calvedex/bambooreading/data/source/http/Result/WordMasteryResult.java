/*
 * Extends Result with a data list of WordMasteryEntity items; data stays null until the setter is
 * called.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.WordMasteryEntity;

import java.util.List;

public class WordMasteryResult extends Result {
    private List<WordMasteryEntity> data;

    public List<WordMasteryEntity> getData() {
        return data;
    }

    public void setData(List<WordMasteryEntity> data) {
        this.data = data;
    }
}
