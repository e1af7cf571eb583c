/*
 * Gives typed access to the ten views of a list row: a card with an image, an icon, a name, a
 * date, a time and a check box, plus their containers. The concrete subclass finds and casts each
 * view, and this class keeps them in final fields for the binding's lifetime.
 */
package pnd.app2.vault5.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ListofhiddenpicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView time;

  /**
   * Each view is stored as given, with no lookup or null check. The remaining arguments go
   * unchanged to ViewDataBinding.
   */
  public ListofhiddenpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, MaterialCardView cardView, CheckBox checkBox,
      TextView date, ImageView imageView, LinearLayout linearLayout, RelativeLayout rootLayout,
      RelativeLayout rlContainer, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.date = date;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.rlContainer = rlContainer;
    this.time = time;
  }
}
