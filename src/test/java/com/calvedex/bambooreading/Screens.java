package com.calvedex.bambooreading;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for driving the app's screens: open a fragment as the app does, follow the screens
 * it starts, find, read, tap and type into views, and wait for the app's work to come back.
 */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper's work that is due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets bindings and posted work run, the clock moving on a little. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Runs the main looper with its clock, about as fast as real time, until the condition holds
     * (see {@link BackendRule#waitFor}); true, to read as an assertion.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        BackendRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
        return true;
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the fragment in ContainerActivity with its bundle (may be null), as the app opens its screens. */
    public static Activity open(Class<?> fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", fragment.getCanonicalName());
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        return launch(ContainerActivity.class, intent);
    }

    /** Starts the screen the given one asks for, its extras copied through a Parcel as the system does. */
    public static Activity follow(Activity from) {
        BackendRule.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Parcel parcel = Parcel.obtain();
        shadowOf(from).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(Screens.class.getClassLoader());
        try {
            return launch(Class.forName(copy.getComponent().getClassName()).asSubclass(Activity.class), copy);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment a ContainerActivity hosts. */
    public static Fragment fragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The binding of the fragment a ContainerActivity hosts. */
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(fragment(activity).getView());
    }

    /** The binding of the main screen's tab. */
    public static <B extends ViewDataBinding> B binding(FragmentActivity main, int tab) {
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag(tab + "").getView());
    }

    public static View find(Activity activity, Predicate<View> match) {
        return find(activity.getWindow().getDecorView(), match);
    }

    /** The first visible view of the tree, depth first, that matches; null when none does. */
    public static View find(View view, Predicate<View> match) {
        if (view.getVisibility() == View.VISIBLE && match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The view showing the text (what is typed into a field aside); fails when none does. */
    public static View findText(View root, String text) {
        View view = find(root, v -> v instanceof TextView && !(v instanceof EditText)
                && text.contentEquals(((TextView) v).getText()));
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        return view;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps the text's view, or the row that holds it. */
    public static void tap(View root, String text) {
        View view = findText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Types the value into the field with this hint. */
    public static void type(Activity activity, String hint, String value) {
        View field = find(activity, v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
        if (field == null) {
            throw new AssertionError("no field " + hint);
        }
        ((EditText) field).setText(value);
        idle();
    }

    /** How many items the list's adapter holds. */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The item (view model) at the position of a binding adapter. */
    public static Object item(RecyclerView list, int position) {
        return ((BindingRecyclerViewAdapter<?>) list.getAdapter()).getAdapterItem(position);
    }

    /** The shown row at the position. */
    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
