/*
 * Extends Result with a single DatiReoprtEntity in data rather than a list, unlike most sibling
 * result classes here.
 */
package com.calvedex.bambooreading.data.source.http.Result;

import com.calvedex.bambooreading.ui.readdetails.entity.DatiReoprtEntity;

public class DatiReportResult extends Result {
    private DatiReoprtEntity data;

    public DatiReoprtEntity getData() {
        return data;
    }

    public void setData(DatiReoprtEntity data) {
        this.data = data;
    }
}
