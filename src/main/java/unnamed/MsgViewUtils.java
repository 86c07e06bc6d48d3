/*
 * Sizes and fills a MsgView badge. Its layout parameters must be RelativeLayout.LayoutParams, so
 * the badge has to sit in a RelativeLayout or the casts throw ClassCastException.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

public class MsgViewUtils {


    /**
     * Sets width and height both to radius, in pixels, making a square box.
     */
    public static void setSize(MsgView tv, int radius) {
        if (tv == null) {
            return;
        }
        RelativeLayout.LayoutParams margin =
                (RelativeLayout.LayoutParams) tv.getLayoutParams();
        margin.width = radius;
        margin.height = radius;
        tv.setLayoutParams(margin);
    }


    public static void show(MsgView tv, int num) {
        if (tv == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv.getLayoutParams();

        DisplayMetrics dm = tv.getResources().getDisplayMetrics();
        tv.setVisibility(View.VISIBLE);
        // A zero or negative count shows a plain dot 5dp across with no text or stroke; at density
        // 3 that is 15 by 15 pixels.
        if (num <= 0) {//圆点,设置默认宽高
            tv.setStrokeWidth(0);
            tv.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            tv.setLayoutParams(lp);
        } else {

            // Every positive count gets an 18dp-high badge, which is 54 pixels at density 3.
            lp.height = (int) (18 * dm.density);
            if (num > 0 && num < 10) {//圆
                lp.width = (int) (18 * dm.density);
                tv.setText(num + "");
            } else if (num > 9 && num < 100) {//圆角矩形,圆角是高度的一半,设置默认padding
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                tv.setText(num + "");
            } else {//数字超过两位,显示99+
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                tv.setText("99+");
            }
            tv.setLayoutParams(lp);
        }
    }
}
