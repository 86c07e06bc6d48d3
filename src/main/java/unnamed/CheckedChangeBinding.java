/*
 * Binding adapter for the onCheckedChangedCommand attribute. It replaces the CheckBox's
 * checked-change listener with one that passes each new checked state to the bound command's
 * execute.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckedChangeBinding {
    @BindingAdapter(value = "onCheckedChangedCommand", requireAll = false)
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> command) {
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                command.execute(isChecked);
            }
        });
    }
}
