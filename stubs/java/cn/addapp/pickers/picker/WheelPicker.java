// Stand-in for the AndroidPicker library (cn.addapp.pickers): only the members the app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import cn.addapp.pickers.common.LineConfig;

/** A bottom dialog: a bar with cancel, title and submit over the subclass's wheels (NumberPickers). */
public abstract class WheelPicker {
    protected final Activity activity;
    protected boolean canLoop = true;
    protected boolean weightEnable;
    protected int textSize, topPadding, itemWidth;
    protected int selectedTextColor = Color.BLACK;
    private int submitTextColor = 0xFF0288CE;
    private int lineColor = 0xFFDDDDDD;
    private boolean lineVisible = true;
    private CharSequence titleText = "";
    private TextView titleView;
    private Dialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** The curved look of the wheels is the platform's own here; kept for the callers. */
    public void setWheelModeEnable(boolean enable) {
    }

    /** Space above the wheels, in dp. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /** Wheels share the width equally. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }

    public void setLineConfig(LineConfig config) {
        lineColor = config.getColorWithAlpha();
    }

    /** Text size of the wheels, in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    /** The platform wheel draws every row in one colour: the selected one. */
    public void setUnSelectedTextColor(int color) {
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    protected abstract View makeWheels();

    protected abstract void onSubmit();

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", 0xFF666666);
        titleView = barText(titleText, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", submitTextColor);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        View line = new View(activity);
        line.setBackgroundColor(lineColor);
        line.setVisibility(lineVisible ? View.VISIBLE : View.GONE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));
        View wheels = makeWheels();
        wheels.setPadding(0, dp(topPadding), 0, 0);
        root.addView(wheels);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView barText(CharSequence text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    /** An empty wheel in this picker's style. */
    protected NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API level 29, android.widget.NumberPicker has no setters for text colour or size,
        // so setTextSize and setSelectedTextColor change nothing there in this stub. The library
        // draws its own wheel and applies both on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(selectedTextColor);
            if (textSize > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                        activity.getResources().getDisplayMetrics()));
            }
        }
        return wheel;
    }

    /** Puts new items on a wheel, keeping the index within them. */
    protected void fill(NumberPicker wheel, List<String> items, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.size() - 1);
        wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(index, items.size() - 1)));
        wheel.setWrapSelectorWheel(canLoop);
    }

    protected LinearLayout.LayoutParams wheelParams() {
        return weightEnable ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
