/*
 * Immutable value holding a SeekBar, its progress and whether the user caused the change, with
 * value-based equality and hashing.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SeekBar;

final class SeekBarProgressEvent extends SeekBarChangeEvent {
    private final SeekBar view;
    private final int progress;
    private final boolean fromUser;

    SeekBarProgressEvent(SeekBar view, int progress, boolean fromUser) {
        // Rejecting a null view here lets equals and hashCode call view methods without checks.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.progress = progress;
        this.fromUser = fromUser;
    }

    @NonNull
    public SeekBar view() {
        return this.view;
    }

    public int progress() {
        return this.progress;
    }

    public boolean fromUser() {
        return this.fromUser;
    }

    public String toString() {
        return "SeekBarProgressChangeEvent{view=" + this.view + ", progress=" + this.progress + ", fromUser=" + this.fromUser + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Compares against any SeekBarChangeEvent through its accessors, so another subclass
            // carrying the same three values counts as equal.
            if (o instanceof SeekBarChangeEvent) {
                SeekBarChangeEvent that = (SeekBarChangeEvent)o;
                return this.view.equals(that.view()) && this.progress == that.progress() && this.fromUser == that.fromUser();
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // Folds in each field by multiplying by 1000003 and then XOR-ing; fromUser contributes
        // 1231 or 1237, the constants Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= this.view.hashCode();
        h *= 1000003;
        h ^= this.progress;
        h *= 1000003;
        h ^= this.fromUser ? 1231 : 1237;
        return h;
    }
}
