// Stand-in for the XPopup library (com.lxj.xpopup): only the members the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup shown over its activity: this view covers the window's decor (a shadow when the builder
 * asks for one) and holds the popup's body. Subclasses give the body's layout (getImplLayoutId) or
 * build it (createContent), and find their views in onCreate().
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View content;
    private ViewGroup host;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's body; by default the inflated getImplLayoutId(). */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the body sits in the window; centred here. */
    protected void placeContent(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    /** Called once, after the body is in place. */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (host != null) {
            return this;
        }
        if (content == null) {
            content = createContent();
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            FrameLayout.LayoutParams params = lp instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) lp
                    : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            placeContent(params);
            // Taps on the body stay there; taps on the rest of the window reach this view.
            content.setClickable(true);
            addView(content, params);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupInfo.dismissOnTouchOutside) {
                        dismiss();
                    }
                }
            });
            setFocusableInTouchMode(true);
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode != KeyEvent.KEYCODE_BACK) {
                        return false;
                    }
                    if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                        dismiss();
                    }
                    return true;
                }
            });
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        host = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        host.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (host == null) {
            return;
        }
        // Removing the focused popup would hand focus to the first focusable view of the page, and a
        // ScrollView around that view would scroll to it; blocking descendants drops the focus instead.
        int focusability = host.getDescendantFocusability();
        host.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        host.removeView(this);
        host.setDescendantFocusability(focusability);
        host = null;
        onDismiss();
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        return (Activity) context;
    }
}
