// Stand-in for rxbinding's TextViewEditorActionEvent (its constructor is package-private): the base of AutoValueTextViewEditorActionEvent.
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

/** An editor action on a TextView: the action id and, for the enter key, its key event. */
public abstract class TextViewEditorActionEvent {

    TextViewEditorActionEvent() {
    }

    @NonNull
    public abstract TextView view();

    public abstract int actionId();

    @Nullable
    public abstract KeyEvent keyEvent();
}
