/*
 * Data-binding adapter for the onCheckedChangedCommand attribute. It installs a RadioGroup
 * listener that runs the command with the text of the newly checked RadioButton.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.support.annotation.IdRes;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class RadioGroupBindingAdapter {

    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void onCheckedChangedCommand(final RadioGroup radioGroup, final BindingCommand<String> command) {
        // Replaces any checked-change listener already set on the group.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                // findViewById returns null when the check is cleared (checkedId -1), and in that
                // case the command is not run.
                if (radioButton == null) return;
                command.execute(radioButton.getText().toString());
            }
        });
    }
}
