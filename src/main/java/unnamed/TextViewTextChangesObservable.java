package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits only before-change events. onTextChanged and afterTextChanged do nothing.
 */
final class TextViewTextChangesObservable extends InitialValueObservable<TextBeforeChangeEvent> {
  private final TextView view;

  TextViewTextChangesObservable(TextView view) {
    this.view = view;
  }

  @Override protected void subscribeSource(Observer<? super TextBeforeChangeEvent> observer) {
    TextChangesObserver listener = new TextChangesObserver(view, observer);
    // onSubscribe comes before the listener is added, so the observer can dispose before any event
    // is delivered.
    observer.onSubscribe(listener);
    view.addTextChangedListener(listener);
  }

  @Override protected TextBeforeChangeEvent initialValue() {
    // The initial value carries the current text with start, count and after all 0.
    CharSequence text = view.getText();
    return TextBeforeChangeEvent.create(view, text, 0, 0, 0);
  }

  static final class TextChangesObserver extends MainThreadDisposable implements TextWatcher {
    private final TextView view;
    private final Observer<? super TextBeforeChangeEvent> observer;

    TextChangesObserver(TextView view, Observer<? super TextBeforeChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Callbacks that arrive after disposal but before the listener is removed are dropped.
      if (!isDisposed()) {
        observer.onNext(TextBeforeChangeEvent.create(view, s, start, count, after));
      }
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
    }

    @Override protected void onDispose() {
      // The listener stays on the view until disposal.
      view.removeTextChangedListener(this);
    }
  }
}
