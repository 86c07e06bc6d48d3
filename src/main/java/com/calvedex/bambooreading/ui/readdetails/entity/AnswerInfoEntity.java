/*
 * A plain holder that pairs a children_character string with a detail_id, with both fields public
 * and also reachable through getters and setters.
 */
package com.calvedex.bambooreading.ui.readdetails.entity;

public class AnswerInfoEntity {

    public String children_character;
    public String detail_id;

    public String getChildren_character() {
        return children_character;
    }

    public void setChildren_character(String children_character) {
        this.children_character = children_character;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }
}
