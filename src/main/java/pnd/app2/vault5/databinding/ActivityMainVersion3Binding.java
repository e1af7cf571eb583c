/*
 * Exposes a DrawerLayout root through getRoot. There is no constructor that sets rootView, so a
 * caller assigns the field directly before asking for it.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainVersion3Binding implements ViewBinding {
  @NonNull
  public DrawerLayout rootView;

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

}
