/*
 * Callback contract: an implementer receives one binding of type V.
 */
package unnamed;

import android.databinding.ViewDataBinding;

public interface DataBindingInjector<V extends ViewDataBinding> {
    public void injecDataBinding(V viewDataBinding);
}
