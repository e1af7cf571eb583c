/*
 * Declares the typed views of one app list row: an icon, a title, an on/off SwitchCompat, a
 * divider and two container layouts. The constructor first hands the binding state to
 * ViewDataBinding and then stores each view.
 */
package pnd.app2.vault5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AppListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * The parameter order differs from the field order, so a caller must follow this list: icon,
   * toggle, title, divider, container, rootLayout.
   */
  public AppListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SwitchCompat toggle, TextView title, View divider,
      LinearLayoutCompat container, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.toggle = toggle;
    this.title = title;
    this.divider = divider;
    this.container = container;
    this.rootLayout = rootLayout;
  }
}
