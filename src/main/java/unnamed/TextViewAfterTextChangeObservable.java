/*
 * Emits TextViewAfterTextChangeEvent values for a TextView. Each subscription adds its own
 * TextWatcher, which reports the edited text after every change. InitialValueObservable adds one
 * event built from the view's current editable text. Disposing removes only that subscription's
 * watcher. Because addTextChangedListener adds to a list, several subscriptions can watch the same
 * view at once.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

final class TextViewAfterTextChangeObservable extends InitialValueObservable<TextViewAfterTextChangeEvent> {
  private final TextView textView;

  TextViewAfterTextChangeObservable(TextView view) {
    this.textView = view;
  }

  @Override
  protected void subscribeSource(Observer<? super TextViewAfterTextChangeEvent> observer) {
    TextWatcherListener listener = new TextWatcherListener(textView, observer);
    // onSubscribe runs before the watcher is added, so the observer holds its disposable before
    // any change event can arrive.
    observer.onSubscribe(listener);
    textView.addTextChangedListener(listener);
  }

  @Override
  protected TextViewAfterTextChangeEvent initialValue() {
    // getEditableText returns null for a TextView whose text is not editable, so the initial event
    // can carry null.
    return TextViewAfterTextChangeEvent.create(textView, textView.getEditableText());
  }

  static final class TextWatcherListener extends MainThreadDisposable implements TextWatcher {
    private final TextView textView;
    private final Observer<? super TextViewAfterTextChangeEvent> observer;

    TextWatcherListener(TextView textView, Observer<? super TextViewAfterTextChangeEvent> observer) {
      this.textView = textView;
      this.observer = observer;
    }

    /**
     * Only afterTextChanged emits; this callback and onTextChanged are left empty.
     */
    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Passes the Editable from the callback itself, so each event reflects the text after that
     * change.
     */
    @Override public void afterTextChanged(Editable editable) {
      observer.onNext(TextViewAfterTextChangeEvent.create(textView, editable));
    }

    @Override protected void onDispose() {
      textView.removeTextChangedListener(this);
    }
  }
}
