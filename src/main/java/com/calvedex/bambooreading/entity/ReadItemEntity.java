package com.calvedex.bambooreading.entity;

import java.util.List;

/**
 * A shelf of books: its heading image and its books.
 */
public class ReadItemEntity {
    private String img;
    private List<ReadBookItemEntity> book;

    public String getImg() {
        return img;
    }

    public List<ReadBookItemEntity> getBook() {
        return book;
    }
}
