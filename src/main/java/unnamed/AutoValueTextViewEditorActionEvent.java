/*
 * Immutable value holding the TextView, action id and optional KeyEvent of an editor action, with
 * value-based equality and a readable toString.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

final class AutoValueTextViewEditorActionEvent extends TextViewEditorActionEvent {
    private final TextView textView;
    private final int actionCode;
    private final KeyEvent event;

    /**
     * The view is required, and a null one throws NullPointerException("Null view"); the key event
     * may be null.
     */
    AutoValueTextViewEditorActionEvent(TextView textView, int actionCode, @Nullable KeyEvent event) {
        if (textView == null) {
            throw new NullPointerException("Null view");
        }
        this.textView = textView;
        this.actionCode = actionCode;
        this.event = event;
    }

    @Override
    public int actionId() {
        return actionCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors of any TextViewEditorActionEvent, not only this class,
        // and treats two null key events as equal.
        if (o instanceof TextViewEditorActionEvent) {
            TextViewEditorActionEvent other = (TextViewEditorActionEvent) o;
            return this.textView.equals(other.view())
                    && this.actionCode == other.actionId()
                    && (this.event == null ? other.keyEvent() == null : this.event.equals(other.keyEvent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before mixing in each field with XOR, and a null key event
        // contributes 0. So view hash v, action 6 and no key event give ((1*1000003 ^ v)*1000003 ^
        // 6)*1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.textView.hashCode();
        h *= 1000003;
        h ^= this.actionCode;
        h *= 1000003;
        h ^= (this.event == null) ? 0 : this.event.hashCode();
        return h;
    }

    @Nullable @Override
    public KeyEvent keyEvent() {
        return event;
    }

    @Override
    public String toString() {
        return "TextViewEditorActionEvent{"
                + "view=" + textView + ", "
                + "actionId=" + actionCode + ", "
                + "keyEvent=" + event + "}";
    }

    @NonNull @Override
    public TextView view() {
        return textView;
    }

}
