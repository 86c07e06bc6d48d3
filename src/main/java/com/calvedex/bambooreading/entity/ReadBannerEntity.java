package com.calvedex.bambooreading.entity;

/**
 * One banner of the reading page.
 */
public class ReadBannerEntity {
    private String img;

    public String getImg() {
        return img;
    }
}
