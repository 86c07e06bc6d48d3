/*
 * Turns a TextView's before-change callbacks into TextViewBeforeTextChangeEvent emissions. Each
 * subscription attaches its own TextChangesObserver, which serves as both the TextWatcher and the
 * observer's disposable and removes itself from the view when disposed; initialValue describes the
 * current text with zero start, count and after.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.widget.TextViewBeforeTextChangeEvent;

final class TextViewTextChangesObservable extends InitialValueObservable<TextViewBeforeTextChangeEvent> {
  private final TextView view;

  TextViewTextChangesObservable(TextView view) {
    this.view = view;
  }

  @Override protected void subscribeSource(Observer<? super TextViewBeforeTextChangeEvent> observer) {
    TextChangesObserver listener = new TextChangesObserver(view, observer);
    // onSubscribe comes first so the observer holds the disposable before any text event can
    // arrive.
    observer.onSubscribe(listener);
    view.addTextChangedListener(listener);
  }

  @Override protected TextViewBeforeTextChangeEvent initialValue() {
    CharSequence text = view.getText();
    return TextViewBeforeTextChangeEvent.create(view, text, 0, 0, 0);
  }

  static final class TextChangesObserver extends MainThreadDisposable implements TextWatcher {
    private final TextView view;
    private final Observer<? super TextViewBeforeTextChangeEvent> observer;

    TextChangesObserver(TextView view, Observer<? super TextViewBeforeTextChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Events after disposal are dropped; the other two callbacks emit nothing.
      if (!isDisposed()) {
        observer.onNext(TextViewBeforeTextChangeEvent.create(view, s, start, count, after));
      }
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
    }

    @Override protected void onDispose() {
      // MainThreadDisposable runs this on the main thread, where the view may be touched.
      view.removeTextChangedListener(this);
    }
  }
}
