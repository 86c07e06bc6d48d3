/*
 * Abstract binding base for the main screen that only exposes the bottom tab bar view and declares
 * no bindable variables.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for activity_main_layout: the bottom tab bar under the fragment container.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView bottomTabBar;

  /**
   * The tab bar is stored once; the local field count goes on to ViewDataBinding unchanged.
   */
  protected MainActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomTabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabBar = bottomTabBar;
  }
}
