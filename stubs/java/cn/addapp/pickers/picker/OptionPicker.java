// Stand-in for the AndroidPicker library (cn.addapp.pickers): only the members the app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;

import java.util.List;

/** A single wheel of strings. */
public class OptionPicker extends SinglePicker<String> {
    public OptionPicker(Activity activity, List<String> items) {
        super(activity, items);
    }
}
