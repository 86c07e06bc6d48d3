// Stand-in for EasyPermissions' PermissionHelper (the library is not served): the base of FragmentPermissionHost.
package unnamed;

import android.app.FragmentManager;
import android.content.Context;
import android.support.annotation.NonNull;

/** Wraps the object (activity or fragment) that asks for runtime permissions. */
public abstract class PermissionHost<T> {
    private final T host;

    PermissionHost(@NonNull T host) {
        this.host = host;
    }

    @NonNull
    public T getHost() {
        return host;
    }

    public abstract void directRequestPermissions(int requestCode, @NonNull String... permissions);

    public abstract Context getContext();

    public abstract boolean shouldShowRequestPermissionRationale(@NonNull String perm);

    public abstract FragmentManager getFragmentManager();
}
