/*
 * Gives typed access to the views of a permission screen. There is a heading text, then three
 * matching groups for usage access, overlay and notifications. Each group has a card, an icon, a
 * title, a done image and a permit button. A concrete subclass finds the sixteen views and passes
 * them in, and this class keeps them in final fields so callers can show each group's state and
 * handle its button.
 */
package pnd.app2.vault5.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LollipopPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView notificationsCardView;

  @NonNull
  public final ImageView notificationsDone;

  @NonNull
  public final ImageView notificationsIcon;

  @NonNull
  public final MaterialButton notificationsPermit;

  @NonNull
  public final MaterialTextView notificationsTitle;

  @NonNull
  public final MaterialCardView overlayCardView;

  @NonNull
  public final ImageView overlayDone;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final MaterialButton overlayPermit;

  @NonNull
  public final MaterialTextView overlayTitle;

  @NonNull
  public final MaterialTextView permissionTitle;

  @NonNull
  public final ImageView userAccessDone;

  @NonNull
  public final MaterialButton userAccessPermit;

  @NonNull
  public final MaterialCardView usesAccessCardView;

  @NonNull
  public final ImageView usesAccessIcon;

  @NonNull
  public final MaterialTextView usesAccessTitle;

  /**
   * Arguments come in alphabetical field order, not screen order, so the subclass must match each
   * view to its parameter by position. Each is stored unchanged, and the counts go to
   * ViewDataBinding.
   */
  public LollipopPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView notificationsCardView, ImageView notificationsDone, ImageView notificationsIcon,
      MaterialButton notificationsPermit, MaterialTextView notificationsTitle,
      MaterialCardView overlayCardView, ImageView overlayDone, ImageView overlayIcon,
      MaterialButton overlayPermit, MaterialTextView overlayTitle, MaterialTextView permissionTitle,
      ImageView userAccessDone, MaterialButton userAccessPermit,
      MaterialCardView usesAccessCardView, ImageView usesAccessIcon,
      MaterialTextView usesAccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsCardView = notificationsCardView;
    this.notificationsDone = notificationsDone;
    this.notificationsIcon = notificationsIcon;
    this.notificationsPermit = notificationsPermit;
    this.notificationsTitle = notificationsTitle;
    this.overlayCardView = overlayCardView;
    this.overlayDone = overlayDone;
    this.overlayIcon = overlayIcon;
    this.overlayPermit = overlayPermit;
    this.overlayTitle = overlayTitle;
    this.permissionTitle = permissionTitle;
    this.userAccessDone = userAccessDone;
    this.userAccessPermit = userAccessPermit;
    this.usesAccessCardView = usesAccessCardView;
    this.usesAccessIcon = usesAccessIcon;
    this.usesAccessTitle = usesAccessTitle;
  }
}
