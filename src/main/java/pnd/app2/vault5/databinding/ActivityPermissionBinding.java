/*
 * Declares the typed view fields of the permission screen. These are the rows and status icons for
 * overlay, usage access, camera and notifications, their text labels, the skip and grant buttons,
 * and two ad containers. The class is abstract: ActivityPermissionBindingImpl resolves these views
 * from the inflated layout and passes them to this constructor. The constructor hands the binding
 * state to ViewDataBinding and stores each view.
 */
package pnd.app2.vault5.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsBanner;

  @NonNull
  public final LinearLayout adsViewHolder;

  /**
   * Filled from the view with id ll_bottom, whose name differs from the field's.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton btnGrant;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final LinearLayoutCompat cameraAllow;

  @NonNull
  public final AppCompatImageView cameraAllowIcon;

  @NonNull
  public final AppCompatImageView notificationStateAllowIcon;

  @NonNull
  public final LinearLayoutCompat notificationsAllow;

  @NonNull
  public final LinearLayout overlayAllow;

  @NonNull
  public final AppCompatImageView overlayIcon;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final LinearLayoutCompat usageAccessAllow;

  @NonNull
  public final AppCompatImageView usageAccessAllowIcon;

  /**
   * The parameters come in a different order from the field declarations; for example,
   * bottomLayout comes after cameraAllowIcon. A caller must follow this parameter list, not the
   * field list. _localFieldCount is passed through to ViewDataBinding as the number of observed
   * fields.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsBanner, LinearLayout adsViewHolder, MaterialButton btnGrant,
      MaterialButton btnSkip, LinearLayoutCompat cameraAllow, AppCompatImageView cameraAllowIcon,
      ConstraintLayout bottomLayout, AppCompatImageView notificationStateAllowIcon,
      LinearLayoutCompat notificationsAllow, LinearLayout overlayAllow,
      AppCompatImageView overlayIcon, TextView tvFive, TextView tvFour, TextView tvOne,
      TextView tvThree, LinearLayoutCompat usageAccessAllow,
      AppCompatImageView usageAccessAllowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
    this.adsViewHolder = adsViewHolder;
    this.btnGrant = btnGrant;
    this.btnSkip = btnSkip;
    this.cameraAllow = cameraAllow;
    this.cameraAllowIcon = cameraAllowIcon;
    this.bottomLayout = bottomLayout;
    this.notificationStateAllowIcon = notificationStateAllowIcon;
    this.notificationsAllow = notificationsAllow;
    this.overlayAllow = overlayAllow;
    this.overlayIcon = overlayIcon;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.usageAccessAllow = usageAccessAllow;
    this.usageAccessAllowIcon = usageAccessAllowIcon;
  }
}
