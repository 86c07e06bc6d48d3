package com.calvedex.bambooreading.ui.extend.pickvideo.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of media files, named after its bucket.
 */
public class Directory<T extends BaseFile> {
    private final String id;
    private final String name;
    private final List<T> files = new ArrayList<>();

    public Directory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<T> getFiles() {
        return files;
    }

    /** The name shown in the folder list. */
    @Override
    public String toString() {
        return name + " (" + files.size() + ")";
    }
}
