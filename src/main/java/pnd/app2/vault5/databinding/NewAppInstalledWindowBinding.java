/*
 * Declares the seven view fields of a data-binding class: two ImageViews and five TextViews. The
 * concrete subclass passes each view into the constructor, which stores it in a final field, so
 * the references are fixed once built.
 */
package pnd.app2.vault5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewAppInstalledWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView lock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 and observes no fields.
   */
  public NewAppInstalledWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, ImageView appLogo, TextView appName, TextView cancel, TextView lock,
      TextView name, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appLogo = appLogo;
    this.appName = appName;
    this.cancel = cancel;
    this.lock = lock;
    this.name = name;
    this.subTitle = subTitle;
  }
}
