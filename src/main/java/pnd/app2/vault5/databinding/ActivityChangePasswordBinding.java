/*
 * Abstract data binding for the password-change layout, holding final references to its views.
 * These are four digit display fields, a keypad of ten number keys plus ok and back-arrow keys, a
 * pattern lock view, icons, a banner, a Group and the root ConstraintLayout.
 * ActivityChangePasswordBindingImpl locates the views and hands them to the constructor, which
 * only stores them, so the references stay fixed for the binding's lifetime.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.itsxtt.patternlock.PatternLockView;
import com.telriro.ads.PhShimmerBannerAdView;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView applicationIcon;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final MaterialTextView enterYourPassword;

  /**
   * The four digit fields are declared first, fourth, second, third, and that order also fixes
   * their place in the constructor's parameter list.
   */
  @NonNull
  public final MaterialTextView firstDigit;

  @NonNull
  public final MaterialTextView fourthDigit;

  @NonNull
  public final MaterialTextView secondDigit;

  @NonNull
  public final MaterialTextView thirdDigit;

  @NonNull
  public final ShapeableImageView fingerprintIcon;

  @NonNull
  public final MaterialTextView keyBackArrow;

  @NonNull
  public final MaterialTextView keyEight;

  @NonNull
  public final MaterialTextView keyFive;

  @NonNull
  public final MaterialTextView keyFour;

  @NonNull
  public final MaterialTextView keyNine;

  @NonNull
  public final MaterialTextView keyOk;

  @NonNull
  public final MaterialTextView keyOne;

  @NonNull
  public final MaterialTextView keySix;

  @NonNull
  public final MaterialTextView keySeven;

  @NonNull
  public final MaterialTextView keyThree;

  @NonNull
  public final MaterialTextView keyTwo;

  @NonNull
  public final MaterialTextView keyZero;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once.
   */
  @NonNull
  public final Group keyboardGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PatternLockView patternLock;

  /**
   * Parameters are positional and many share the type MaterialTextView, so the subclass must pass
   * them in exactly this order. Swapping, say, firstDigit and fourthDigit still compiles but binds
   * each field to the wrong view.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView applicationIcon, PhShimmerBannerAdView banner,
      MaterialTextView enterYourPassword, MaterialTextView firstDigit,
      MaterialTextView fourthDigit, MaterialTextView secondDigit, MaterialTextView thirdDigit,
      ShapeableImageView fingerprintIcon, MaterialTextView keyBackArrow,
      MaterialTextView keyEight, MaterialTextView keyFive, MaterialTextView keyFour,
      MaterialTextView keyNine, MaterialTextView keyOk, MaterialTextView keyOne,
      MaterialTextView keySix, MaterialTextView keySeven, MaterialTextView keyThree,
      MaterialTextView keyTwo, MaterialTextView keyZero, Group keyboardGroup,
      ConstraintLayout rootLayout, PatternLockView patternLock) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationIcon = applicationIcon;
    this.banner = banner;
    this.enterYourPassword = enterYourPassword;
    this.firstDigit = firstDigit;
    this.fourthDigit = fourthDigit;
    this.secondDigit = secondDigit;
    this.thirdDigit = thirdDigit;
    this.fingerprintIcon = fingerprintIcon;
    this.keyBackArrow = keyBackArrow;
    this.keyEight = keyEight;
    this.keyFive = keyFive;
    this.keyFour = keyFour;
    this.keyNine = keyNine;
    this.keyOk = keyOk;
    this.keyOne = keyOne;
    this.keySix = keySix;
    this.keySeven = keySeven;
    this.keyThree = keyThree;
    this.keyTwo = keyTwo;
    this.keyZero = keyZero;
    this.keyboardGroup = keyboardGroup;
    this.rootLayout = rootLayout;
    this.patternLock = patternLock;
  }

}
