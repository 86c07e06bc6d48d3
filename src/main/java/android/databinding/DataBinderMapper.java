package android.databinding;

import android.view.View;

import java.util.List;

/**
 * The mapper data binding 1.3.1 creates for the app. It hands every call to the app's
 * com.calvedex.bambooreading.DataBinderMapperImpl, which extends this class and overrides each
 * method.
 */
public class DataBinderMapper {
    // The app's minSdkVersion; from 14 up, ViewDataBinding keeps a binding under its own view tag id.
    public static int TARGET_MIN_SDK = 19;

    private final DataBinderMapper impl;

    public DataBinderMapper() {
        // The impl runs this constructor too; only the runtime's own instance creates one.
        impl = getClass() == DataBinderMapper.class ? new com.calvedex.bambooreading.DataBinderMapperImpl() : null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl.getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl.getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl.getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl.convertBrIdToString(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        return impl.collectDependencies();
    }
}
