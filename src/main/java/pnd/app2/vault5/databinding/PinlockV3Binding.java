/*
 * Declares the 42 view fields of a data-binding class. These include two EditTexts, a
 * CirclePinField, a RippleBackground, twelve TextViews named pin0 to pin9, pinOk and pinx, and the
 * layouts, images and labels around them. The constructor takes every view in declaration order
 * and stores each in a final field, so the references are fixed once built. PinlockV3BindingImpl
 * supplies the views from the array mapBindings fills, and several field names differ from the
 * layout IDs they come from.
 */
package pnd.app2.vault5.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

import version_3.pinedittextfield.CirclePinField;

public abstract class PinlockV3Binding extends ViewDataBinding {
  /**
   * Comes from ID adsbannerFinger and is the first constructor argument, taken from slot 36.
   */
  @NonNull
  public final LinearLayout adsBannerFinger;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final CirclePinField circleField;

  @NonNull
  public final RippleBackground content;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final ImageView fingerAppIcon;

  @NonNull
  public final TextView fingerAppName;

  @NonNull
  public final ImageView fingerBack;

  @NonNull
  public final ImageView fingerPinLock;

  @NonNull
  public final ImageView fingerprint;

  /**
   * A Button, filled from the lowercase ID forgotaccess.
   */
  @NonNull
  public final Button forgotAccess;

  @NonNull
  public final RelativeLayout gameContainer;

  /**
   * Filled from iv_appIcon, not from finger_appIcon; finger_appIcon goes to fingerAppIcon.
   */
  @NonNull
  public final ImageView appIcon;

  /**
   * Comes from the view with ID iv_game.
   */
  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final LinearLayout loginPassword;

  @NonNull
  public final LinearLayout loginPattern;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final ImageView optionMenuPin;

  @NonNull
  public final RelativeLayout parentFinger;

  /**
   * Holds the layout root, slot 0 of the binding array, rather than a view found by ID.
   */
  @NonNull
  public final LinearLayout parentLayout1;

  /**
   * Filled from the ID parrentlayout2.
   */
  @NonNull
  public final LinearLayout parentLayout2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView appName;

  /**
   * Comes from ID tv_back, while backText below comes from tv_back1.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Filled from tv_pin_0, which sits at slot 29, after tv_pin_ok, so the pin slots are not in
   * digit order.
   */
  @NonNull
  public final TextView pin0;

  @NonNull
  public final TextView pin1;

  @NonNull
  public final TextView pin2;

  @NonNull
  public final TextView pin3;

  @NonNull
  public final TextView pin4;

  @NonNull
  public final TextView pin5;

  @NonNull
  public final TextView pin6;

  @NonNull
  public final TextView pin7;

  @NonNull
  public final TextView pin8;

  @NonNull
  public final TextView pin9;

  /**
   * From tv_pin_ok; pinx comes from tv_pin_x.
   */
  @NonNull
  public final TextView pinOk;

  @NonNull
  public final TextView pinx;

  /**
   * Last constructor argument, filled from tv_screenTitle at slot 13.
   */
  @NonNull
  public final TextView screenTitle;

  /**
   * Argument order must match the Impl's super call exactly. Many adjacent parameters share a type
   * (pin0 to pin9 are all TextViews), so a swap still compiles and binds the wrong view.
   */
  public PinlockV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsBannerFinger, LinearLayout adsLayout, TextView anchor, RelativeLayout bottom,
      CirclePinField circleField, RippleBackground content, EditText etPassword,
      EditText etPassword1, ImageView fingerAppIcon, TextView fingerAppName, ImageView fingerBack,
      ImageView fingerPinLock, ImageView fingerprint, Button forgotAccess,
      RelativeLayout gameContainer, ImageView appIcon, ImageView gameImage,
      LinearLayout loginPassword, LinearLayout loginPattern, ImageView optionMenu,
      ImageView optionMenuPin, RelativeLayout parentFinger, LinearLayout parentLayout1,
      LinearLayout parentLayout2, TextView text, TextView appName, ImageView back, TextView backText,
      LinearLayout backLayout, TextView pin0, TextView pin1, TextView pin2, TextView pin3,
      TextView pin4, TextView pin5, TextView pin6, TextView pin7, TextView pin8, TextView pin9,
      TextView pinOk, TextView pinx, TextView screenTitle) {
    // _localFieldCount goes to ViewDataBinding as given; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBannerFinger = adsBannerFinger;
    this.adsLayout = adsLayout;
    this.anchor = anchor;
    this.bottom = bottom;
    this.circleField = circleField;
    this.content = content;
    this.etPassword = etPassword;
    this.etPassword1 = etPassword1;
    this.fingerAppIcon = fingerAppIcon;
    this.fingerAppName = fingerAppName;
    this.fingerBack = fingerBack;
    this.fingerPinLock = fingerPinLock;
    this.fingerprint = fingerprint;
    this.forgotAccess = forgotAccess;
    this.gameContainer = gameContainer;
    this.appIcon = appIcon;
    this.gameImage = gameImage;
    this.loginPassword = loginPassword;
    this.loginPattern = loginPattern;
    this.optionMenu = optionMenu;
    this.optionMenuPin = optionMenuPin;
    this.parentFinger = parentFinger;
    this.parentLayout1 = parentLayout1;
    this.parentLayout2 = parentLayout2;
    this.text = text;
    this.appName = appName;
    this.back = back;
    this.backText = backText;
    this.backLayout = backLayout;
    this.pin0 = pin0;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.pin7 = pin7;
    this.pin8 = pin8;
    this.pin9 = pin9;
    this.pinOk = pinOk;
    this.pinx = pinx;
    this.screenTitle = screenTitle;
  }
}
