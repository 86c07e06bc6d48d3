/*
 * Shows a quiz report. Once reportInfo is set, initData turns its speaking and star values into
 * display scores, decides whether the speaking section shows, and builds one list item per
 * recorded answer. backCommand leaves the report and opens a new quiz for the same book.
 */
package com.calvedex.bambooreading.ui.readdetails.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.readdetails.DatiFragment;
import com.calvedex.bambooreading.ui.readdetails.entity.DatiReoprtEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RepositoryProxy;
import unnamed.SingleLiveEvent;

public class DatiReportFragmentVM extends BaseViewModel<RepositoryProxy> {
    public ObservableField<DatiReoprtEntity> reportInfo = new ObservableField<>();
    /**
     * Both scores show "4.5" until initData replaces them.
     */
    public ObservableField<String> speakingScore = new ObservableField<>("4.5");
    public ObservableField<String> starScore = new ObservableField<>("4.5");
    public ObservableInt speakingVisible = new ObservableInt(View.VISIBLE);
    /**
     * Carries the raw speaking value to the view, and only when that value is nonzero.
     */
    public SingleLiveEvent<Float> speakingValue = new SingleLiveEvent<>();

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转到答题页面
            Bundle bundle = new Bundle();
            // Needs reportInfo to be set; the report's book id is passed on under "book_id".
            bundle.putString("book_id", reportInfo.get().getBook_id());
            startContainerActivity(DatiFragment.class.getCanonicalName(), bundle);
            finish();
        }
    });

    public ObservableList<DatiReportItemViewModel> answerItems = new ObservableArrayList<>();
    public ItemBinding<DatiReportItemViewModel> answerItemBinding = ItemBinding.of(3, R.layout.item_dati_report_layout);

    public DatiReportFragmentVM(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
    }

    public void initData() {
        if (reportInfo.get() != null) {
            // Each value is multiplied by 5 and turned into text, so a value of 0.5 shows "2.5"
            // and 1 shows "5.0".
            speakingScore.set(reportInfo.get().getSpeaking() * 5.0F + "");
            starScore.set(reportInfo.get().getQuiz().getStars() * 5.0F + "");
            if (reportInfo.get().getSpeaking() != 0) {
                speakingVisible.set(View.VISIBLE);
                speakingValue.setValue(reportInfo.get().getSpeaking());
            } else {
                speakingVisible.set(View.GONE);
            }
            // answerItems is not cleared first, so calling initData twice appends every answer
            // item a second time.
            for (DatiReoprtEntity.Quiz.AnswerInfo answerInfo : reportInfo.get().getQuiz().getAnswer_info()) {
                DatiReportItemViewModel vm = new DatiReportItemViewModel(this, answerInfo);
                answerItems.add(vm);
            }
        }
    }
}
