/*
 * Adapts a platform android.app.Fragment to PermissionHost, sending permission requests, rationale
 * checks, context and fragment-manager lookups to the wrapped fragment.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

/**
 * Implementation class for the {@link Fragment} compat
 */
class FragmentPermissionHost extends PermissionHost<Fragment> {
    public FragmentPermissionHost(@NonNull Fragment fragment) {
        super(fragment);
    }

    @SuppressLint("NewApi")
    @Override
    public void directRequestPermissions(int requestCode, @NonNull String... permissions) {
        // Fragment.requestPermissions takes the array first and the code second, the reverse of
        // this method's order.
        getHost().requestPermissions(permissions, requestCode);
    }

    @SuppressLint("NewApi")
    @Override
    public Context getContext() {
        // Returns the hosting activity, which Fragment.getActivity gives as null while the
        // fragment is not attached.
        return getHost().getActivity();
    }

    @SuppressLint("NewApi")
    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public FragmentManager getFragmentManager() {
        // Uses the child manager, available on the platform Fragment from API 17, so fragments
        // added through it nest inside this one.
        return getHost().getChildFragmentManager();
    }
}
