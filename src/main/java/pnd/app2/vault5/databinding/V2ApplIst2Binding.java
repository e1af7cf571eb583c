/*
 * Declares the fourteen view fields of a data-binding class: three RecyclerViews, seven TextViews,
 * a ProgressBar, two LinearLayouts and a RelativeLayout named root. The constructor stores each
 * view it is given in a final field, in parameter order, so the references are fixed after
 * construction.
 */
package pnd.app2.vault5.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class V2ApplIst2Binding extends ViewDataBinding {
  /**
   * A plain field named root, separate from ViewDataBinding's getRoot, which returns the _root
   * view passed to super.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final RecyclerView appListIcon;

  @NonNull
  public final RecyclerView appListNoIcon;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView appSubtitle;

  @NonNull
  public final TextView hiddenCount;

  @NonNull
  public final TextView hiddenStatus;

  @NonNull
  public final TextView hiddenHint;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView gridColTitle;

  @NonNull
  public final RecyclerView gridPaddingView;

  /**
   * Parameters after _localFieldCount map one-to-one onto the fields in declaration order. Several
   * share a type, so a swapped argument still compiles and binds the wrong view.
   */
  public V2ApplIst2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, LinearLayout topBar, RecyclerView appListIcon,
      RecyclerView appListNoIcon, TextView appTitle, TextView appSubtitle, TextView hiddenCount,
      TextView hiddenStatus, TextView hiddenHint, LinearLayout bottomBar,
      ProgressBar loadingProgress, TextView loadingText, TextView gridColTitle,
      RecyclerView gridPaddingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.topBar = topBar;
    this.appListIcon = appListIcon;
    this.appListNoIcon = appListNoIcon;
    this.appTitle = appTitle;
    this.appSubtitle = appSubtitle;
    this.hiddenCount = hiddenCount;
    this.hiddenStatus = hiddenStatus;
    this.hiddenHint = hiddenHint;
    this.bottomBar = bottomBar;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.gridColTitle = gridColTitle;
    this.gridPaddingView = gridPaddingView;
  }
}
