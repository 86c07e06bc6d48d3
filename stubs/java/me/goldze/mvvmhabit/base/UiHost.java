// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Part of the MVVMHabit stand-in (the library is not served): carries out a view model's UI
 * requests (loading dialog, starting a screen, finishing) for the activity that shows it, on
 * behalf of BaseActivity and BaseFragment.
 */
final class UiHost {

    private final Activity activity;
    private ProgressDialog dialog;

    UiHost(Activity activity) {
        this.activity = activity;
    }

    static Intent intent(Context context, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    void observe(LifecycleOwner owner, BaseViewModel<?> viewModel) {
        viewModel.dialogEvent.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (Boolean.TRUE.equals(show)) {
                    showDialog();
                } else {
                    dismissDialog();
                }
            }
        });
        viewModel.startEvent.observe(owner, new Observer<Intent>() {
            @Override
            public void onChanged(@Nullable Intent intent) {
                activity.startActivity(intent);
            }
        });
        viewModel.finishEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                activity.finish();
            }
        });
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
        }
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
