/*
 * Declares the binding for the add-student form. It holds the two typed inputs, the region, grade
 * and interest rows, the texts that show their values, and the jump and save texts. All of them
 * are fixed once by the subclass constructor, beside a bindable view model that a subclass sets.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.collectinfo.vm.AddStudentMessageViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;

/**
 * Binding for fragment_add_student_message_layout: true name, school, grade, the region rows and
 * the interest row.
 */
public abstract class CollectStudentBindingBase extends ViewDataBinding {
  /**
   * nameInput and schoolInput are the only ClearEditText fields; the grade is shown in a plain
   * TextView instead.
   */
  @NonNull
  public final ClearEditText nameInput;

  @NonNull
  public final ClearEditText schoolInput;

  @NonNull
  public final TextView jump;

  /**
   * areaLayout, cityLayout and provinceLayout are the region rows; their values appear in
   * districtText, cityText and provinceText below.
   */
  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout provinceLayout;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final RelativeLayout gradeLayout;

  @NonNull
  public final TextView districtText;

  @NonNull
  public final TextView cityText;

  /**
   * Named an input but typed TextView, so it displays a value rather than taking typing like the
   * two ClearEditText fields.
   */
  @NonNull
  public final TextView gradeInput;

  @NonNull
  public final TextView provinceText;

  @Bindable
  protected AddStudentMessageViewModel viewModel;

  /**
   * Thirteen views by position, six of them TextViews and four LinearLayouts, so a swapped pair of
   * the same type compiles unnoticed.
   */
  protected CollectStudentBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ClearEditText nameInput, ClearEditText schoolInput, TextView jump,
      LinearLayout areaLayout, LinearLayout cityLayout, LinearLayout provinceLayout,
      LinearLayout interestLayout, TextView saveText, RelativeLayout gradeLayout,
      TextView districtText, TextView cityText, TextView gradeInput, TextView provinceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.schoolInput = schoolInput;
    this.jump = jump;
    this.areaLayout = areaLayout;
    this.cityLayout = cityLayout;
    this.provinceLayout = provinceLayout;
    this.interestLayout = interestLayout;
    this.saveText = saveText;
    this.gradeLayout = gradeLayout;
    this.districtText = districtText;
    this.cityText = cityText;
    this.gradeInput = gradeInput;
    this.provinceText = provinceText;
  }

  public abstract void setViewModel(@Nullable AddStudentMessageViewModel viewModel);
}
