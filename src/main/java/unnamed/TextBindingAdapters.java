/*
 * Data-binding adapters for EditText. textChanged forwards each text change to a BindingCommand as
 * a String. requestFocus set to true moves the cursor to the end, focuses the field and asks for
 * the soft keyboard; set to false, it stops the field taking focus by touch.
 */
package unnamed;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class TextBindingAdapters {

    //当输入框里面的值发生变化的时候会触发
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The attribute is optional since requireAll is false, so the command may be null;
                // the watcher is still added and then does nothing.
                if (textChanged != null) {
                    textChanged.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @BindingAdapter(value = {"requestFocus"}, requireAll = false)
    public static void requestFocusCommand(EditText editText, Boolean isRequest) {
        // A null value leaves focus and focusability untouched.
        if (isRequest == null) {
            return;
        }
        if(isRequest){
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        // Runs for both values, so false makes the field unable to take focus by touch.
        editText.setFocusableInTouchMode(isRequest);
    }
}
