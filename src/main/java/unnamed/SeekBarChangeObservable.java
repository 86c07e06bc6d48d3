/*
 * Adapts a SeekBar to an observable stream. subscribeSource installs one listener that maps each
 * of the SeekBar's three callbacks to its own event type. The listener is also the subscription's
 * Disposable, and disposing it removes it from the SeekBar. A SeekBar keeps only one change
 * listener, so a newer subscription replaces an older one's listener, and the older observer gets
 * no further events.
 */
package unnamed;

import android.widget.SeekBar;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarStartChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarStopChangeEvent;

/**
 * Emits progress, start-tracking and stop-tracking events as SeekBarChangeEvent. The first value is the
 * current progress.
 */
final class SeekBarChangeObservable extends InitialValueObservable<SeekBarChangeEvent> {
    private final SeekBar seekBar;

    SeekBarChangeObservable(SeekBar view) {
        this.seekBar = view;
    }

    @Override
    protected SeekBarChangeEvent initialValue() {
        // fromUser is false because reading the current value is not a user gesture.
        return SeekBarProgressChangeEvent.create(this.seekBar, this.seekBar.getProgress(), false);
    }

    @Override
    protected void subscribeSource(Observer<? super SeekBarChangeEvent> observer) {
        // Off the main thread checkMainThread fails, and no listener is attached.
        if (Preconditions.checkMainThread(observer)) {
            SeekBarChangeObservable.SeekBarChangeListener listener = new SeekBarChangeObservable.SeekBarChangeListener(this.seekBar, observer);
            // The listener is attached before onSubscribe. An observer that disposes inside
            // onSubscribe therefore detaches it again straight away through onDispose.
            this.seekBar.setOnSeekBarChangeListener(listener);
            observer.onSubscribe(listener);
        }
    }

    static final class SeekBarChangeListener extends MainThreadDisposable implements SeekBar.OnSeekBarChangeListener {
        private final SeekBar seekBar;
        private final Observer<? super SeekBarChangeEvent> observer;

        SeekBarChangeListener(SeekBar seekBar, Observer<? super SeekBarChangeEvent> observer) {
            this.seekBar = seekBar;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Clearing the SeekBar's listener stops all three callbacks for this subscription.
            this.seekBar.setOnSeekBarChangeListener(null);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser separates drags from programmatic setProgress calls. Nothing is emitted
            // after disposal.
            if (!this.isDisposed()) {
                this.observer.onNext(SeekBarProgressChangeEvent.create(seekBar, progress, fromUser));
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Emitted once when a touch drag begins, before the progress events of that drag.
            if (!this.isDisposed()) {
                this.observer.onNext(SeekBarStartChangeEvent.create(seekBar));
            }

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Emitted when the drag ends. Unlike progress events it carries no value, so read it
            // from the SeekBar if needed.
            if (!this.isDisposed()) {
                this.observer.onNext(SeekBarStopChangeEvent.create(seekBar));
            }

        }
    }
}
