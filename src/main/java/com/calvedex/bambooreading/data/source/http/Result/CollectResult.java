package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.CollectEntity;

import java.util.List;

/**
 * Response carrying the child's collected books.
 */
public class CollectResult extends Result {
    private List<CollectEntity> data;

    public List<CollectEntity> getData() {
        return data;
    }
}
