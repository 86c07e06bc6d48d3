// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip): only the members the app calls.
package me.majiajie.pagerbottomtabstrip;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** Keeps the selected tab (the first at the start) and tells the listeners when a tap changes it. */
public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected;

    NavigationController(LinearLayout bar, List<BaseTabItem> items) {
        this.items = items;
        bar.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            BaseTabItem item = items.get(i);
            item.setChecked(i == 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index);
                }
            });
            bar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * setSelect is private in this stub, so only a tap changes the tab; the library's
     * NavigationController makes setSelect public, so code can select a tab too.
     */
    private void setSelect(int index) {
        int old = selected;
        if (index != old) {
            items.get(old).setChecked(false);
            items.get(index).setChecked(true);
            selected = index;
        }
        for (OnTabItemSelectedListener listener : listeners) {
            if (index == old) {
                listener.onRepeat(index);
            } else {
                listener.onSelected(index, old);
            }
        }
    }
}
