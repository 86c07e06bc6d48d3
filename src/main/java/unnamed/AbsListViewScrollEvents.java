/*
 * Static factory that rejects a null AbsListView and wraps it in an AbsListViewScrollObservable,
 * which reports that list's scroll events to each subscriber; the class itself can never be
 * instantiated.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AbsListView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;

public final class AbsListViewScrollEvents {

 private AbsListViewScrollEvents() {
  throw new AssertionError("No instances.");
 }

 /**
  * 创建对AbsListView滚动事件的观察
  */
 @CheckResult @NonNull
 public static Observable<AbsListViewScrollEvent> scrollEvents(@NonNull AbsListView absListView) {
  Preconditions.checkNotNull(absListView, "absListView == null");
  return new AbsListViewScrollObservable(absListView);
 }

}
