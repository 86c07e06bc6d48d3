/*
 * Extends Result with a list of CourseUnitEntity groups, each pairing a lable string with its own
 * list of UnitDetailEntity details.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.entity.UnitDetailEntity;

import java.util.List;

public class CourseUnitResult extends Result {
    private List<CourseUnitEntity> data;

    public List<CourseUnitEntity> getData() {
        return data;
    }

    public void setData(List<CourseUnitEntity> data) {
        this.data = data;
    }

    /**
     * One group in the data list; detail and lable are independent plain fields, so either may be
     * null when absent, and the getters return them unchanged.
     */
    public static class CourseUnitEntity {
        private List<UnitDetailEntity> detail;
        private String lable;

        public List<UnitDetailEntity> getDetail() {
            return detail;
        }

        public String getLable() {
            return lable;
        }

        public void setDetail(List<UnitDetailEntity> detail) {
            this.detail = detail;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }
    }
}
