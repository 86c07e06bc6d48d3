/*
 * Static factories that turn a TextSwitcher into an RxJava Consumer, so a stream of CharSequence
 * values can drive the view; the class cannot be instantiated.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.TextSwitcher;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.functions.Consumer;

public final class TextSwitcherActions {
    private TextSwitcherActions() {
        throw new AssertionError("No instances.");
    }

    @CheckResult @NonNull
    public static Consumer<? super CharSequence> currentText(@NonNull final TextSwitcher view) {
        // Checked when the consumer is built, so a null view fails right away rather than on the
        // first emitted value.
        Preconditions.checkNotNull(view, "view == null");
        return new Consumer<CharSequence>() {
            @Override public void accept(CharSequence charSequence) {
                // setCurrentText changes the text without playing the switcher's animations,
                // unlike setText in text().
                view.setCurrentText(charSequence);
            }
        };
    }

    @CheckResult @NonNull
    public static Consumer<? super CharSequence> text(@NonNull final TextSwitcher view) {
        Preconditions.checkNotNull(view, "view == null");
        return new Consumer<CharSequence>() {
            @Override public void accept(CharSequence text) {
                // setText fills the next view and animates the switch to it.
                view.setText(text);
            }
        };
    }
}
