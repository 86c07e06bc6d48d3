/*
 * Wraps one answer record of a report for a list row and picks its status icon once, at
 * construction: status "1" gives the dati_dui image, "0" gives dati_cuo, and any other value,
 * including null, leaves statusIcon null.
 */
package com.calvedex.bambooreading.ui.readdetails.vm;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.readdetails.entity.DatiReoprtEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class DatiReportItemViewModel extends ItemViewModel<DatiReportFragmentVM> {

    public ObservableField<DatiReoprtEntity.Quiz.AnswerInfo> answerInfo = new ObservableField<>();
    public Drawable statusIcon;
    public DatiReportItemViewModel(@NonNull DatiReportFragmentVM viewModel, DatiReoprtEntity.Quiz.AnswerInfo entity) {
        super(viewModel);
        answerInfo.set(entity);
        // equals is called on the literal, so a null status falls through both branches instead of
        // throwing.
        if ("1".equals(entity.getStatus())) {
            statusIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.dati_dui);
        } else if ("0".equals(entity.getStatus())) {
            statusIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.dati_cuo);
        }
    }
}
