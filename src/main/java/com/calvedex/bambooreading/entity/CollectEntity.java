/*
 * Holds one item's string fields behind plain getters and setters. The exceptions are
 * getClassification and getPress, which return display text with a fixed Chinese label in front of
 * the stored value.
 */
package com.calvedex.bambooreading.entity;

import com.google.gson.annotations.SerializedName;

public class CollectEntity {
    private String id;
    private String cids;
    private String status;
    private String label;
    private String img;
    // mapped from the JSON key "class", which is a reserved word in Java
    @SerializedName("class")
    private String classification;
    private String introduction;
    private String press;

    public String getCids() {
        return cids;
    }

    /**
     * Concatenation turns a null classification into the label followed by the text null, so the
     * result is never null; the setter stores the bare value.
     */
    public String getClassification() {
        return "级别：" + classification;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Uses the same prefixing as getClassification: a press of X is returned as the label plus X,
     * and a null press yields the label plus null.
     */
    public String getPress() {
        return "出版社：" + press;
    }

    public String getStatus() {
        return status;
    }

    public void setCids(String cids) {
        this.cids = cids;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
