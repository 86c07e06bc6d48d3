// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip): only the members the app calls.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

/** A bottom bar of equal tabs, built through material(). */
public class PageNavigationView extends LinearLayout {
    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<int[]> icons = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private final List<Integer> checkedColors = new ArrayList<>();
        private int defaultColor = Color.GRAY;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            icons.add(new int[]{drawable, checkedDrawable});
            titles.add(title);
            checkedColors.add(checkedColor);
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public NavigationController build() {
            List<BaseTabItem> items = new ArrayList<>();
            for (int i = 0; i < titles.size(); i++) {
                // This stub builds every material tab as a plain NormalItemView, unlike the
                // library, whose material builder makes its own material-style item views.
                NormalItemView item = new NormalItemView(getContext());
                item.initialize(icons.get(i)[0], icons.get(i)[1], titles.get(i));
                item.setTextDefaultColor(defaultColor);
                item.setTextCheckedColor(checkedColors.get(i));
                items.add(item);
            }
            return new NavigationController(PageNavigationView.this, items);
        }
    }
}
