// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip): only the members the app calls.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An icon over a title; both switch to their checked look when the tab is selected. */
public class NormalItemView extends BaseTabItem {
    private final ImageView icon;
    private final TextView title;
    private int drawable, checkedDrawable;
    private int defaultColor = Color.GRAY, checkedColor = Color.BLACK;
    private boolean checked;

    public NormalItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        column.addView(icon, new LinearLayout.LayoutParams(size, size));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(title);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        drawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        this.title.setText(title);
        setChecked(checked);
    }

    public void setTextDefaultColor(int color) {
        defaultColor = color;
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        checkedColor = color;
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        int res = checked ? checkedDrawable : drawable;
        if (res != 0) {
            icon.setImageResource(res);
        }
        title.setTextColor(checked ? checkedColor : defaultColor);
    }
}
