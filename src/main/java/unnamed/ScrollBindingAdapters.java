/*
 * Data-binding adapters for the onScrollChangeCommand attribute that pass scroll offsets to a
 * BindingCommand. A NestedScrollView gets its own single scroll listener, replaced on every call,
 * and reports current and previous offsets as ScrollChangeInfo. A ScrollView instead gets a
 * listener on its ViewTreeObserver and reports only its current offset as ScrollPosition;
 * SCROLL_LISTENERS remembers the last listener per view so that the next binding can remove it.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class ScrollBindingAdapters {

    /**
     * Weak keys and weakly referenced values mean this map itself keeps neither a view nor a
     * listener alive.
     */
    private static final Map<ScrollView, WeakReference<ViewTreeObserver.OnScrollChangedListener>> SCROLL_LISTENERS = new WeakHashMap<>();

    /**
     * 为NestedScrollView添加一个滚动事件,将数据回调给BindingCommand
     */
    @BindingAdapter("onScrollChangeCommand")
    public static void onScrollChangeCommand(NestedScrollView scrollView, final BindingCommand<ScrollChangeInfo> command) {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A null command still installs the listener; events are then dropped.
                if (command != null) {
                    command.execute(new ScrollChangeInfo(scrollX,scrollY,oldScrollX,oldScrollY));
                }
            }
        });
    }

    /**
     * 为ScrollView添加一个滚动事件,将数据回调给BindingCommand
     */
    @BindingAdapter("onScrollChangeCommand")
    public static void onScrollChangeCommand(ScrollView view, final BindingCommand<ScrollPosition> command) {
        // ViewTreeObserver listeners accumulate, so the listener from a previous call is removed first.
        // The callback runs for scrolls anywhere in the tree.
        WeakReference<ViewTreeObserver.OnScrollChangedListener> previous = SCROLL_LISTENERS.get(view);
        // get() returns null once the listener has been collected, and in that case there is
        // nothing to remove.
        if (previous != null && previous.get() != null) {
            view.getViewTreeObserver().removeOnScrollChangedListener(previous.get());
        }
        ViewTreeObserver.OnScrollChangedListener listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (command != null) {
                    // Offsets are read from the view at callback time, because this callback
                    // carries no coordinates; the ints widen to ScrollPosition's float fields.
                    command.execute(new ScrollPosition(view.getScrollX(), view.getScrollY()));
                }
            }
        };
        // The listener is recorded before it is added, so the next binding of this view can find
        // and remove it.
        SCROLL_LISTENERS.put(view, new WeakReference<>(listener));
        view.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    public static class ScrollChangeInfo {
        //当前值
        public int scrollX;
        public int scrollY;
        //上一次的值
        public int oldScrollX;
        public int oldScrollY;

        public ScrollChangeInfo(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            this.scrollX = scrollX;
            this.scrollY = scrollY;
            this.oldScrollX = oldScrollX;
            this.oldScrollY = oldScrollY;
        }
    }
    public static class ScrollPosition {
        public float scrollX;
        public float scrollY;

        public ScrollPosition(float scrollX,float scrollY){
            this.scrollX = scrollX;
            this.scrollY = scrollY;
        }
    }
}
