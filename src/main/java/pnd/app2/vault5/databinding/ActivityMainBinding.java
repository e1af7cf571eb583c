/*
 * Wraps the main screen's view tree in one object of typed fields: a DrawerLayout root holding a
 * navigation view, a scroll container, a row of menu text views and two nested layouts. inflate
 * builds the tree from R.layout.activity_main and hands it to bind. bind looks up each required
 * child by id, wraps the two nested layouts in their own binding classes, and passes everything to
 * the constructor. Callers then read the public fields, and getRoot gives the view to show.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import pnd.app2.vault5.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same DrawerLayout object as drawerLayout, because bind casts the one root view for
   * both fields.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppCompatTextView changeLanguage;

  @NonNull
  public final AppCompatTextView contactUs;

  /**
   * Binding for the nested layout found under R.id.content_main_layout. ContentMainBinding.bind
   * resolves that layout's own children.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  /**
   * This field is not a child lookup. bind fills it with the root view itself, so it is always
   * identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatTextView exit;

  /**
   * Binding for the nested layout found under R.id.header_layout, wrapped through
   * NavHeaderLayoutBinding.bind.
   */
  @NonNull
  public final NavHeaderLayoutBinding navHeader;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView personalizedAds;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView rateUs;

  @NonNull
  public final AppCompatTextView savedPoster;

  @NonNull
  public final AppCompatTextView shareApps;

  @NonNull
  public final AppCompatTextView termsOfService;

  /**
   * Stores each view exactly as given and checks nothing. bind only calls it after every lookup
   * has succeeded.
   */
  public ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCompatTextView changeLanguage, @NonNull AppCompatTextView contactUs,
      @NonNull ContentMainBinding contentMain, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatTextView exit, @NonNull NavHeaderLayoutBinding navHeader,
      @NonNull NavigationView navigationView, @NonNull NestedScrollView nestedScroll,
      @NonNull AppCompatTextView personalizedAds, @NonNull AppCompatTextView privacyPolicy,
      @NonNull AppCompatTextView rateUs, @NonNull AppCompatTextView savedPoster,
      @NonNull AppCompatTextView shareApps, @NonNull AppCompatTextView termsOfService) {
    this.rootView = rootView;
    this.changeLanguage = changeLanguage;
    this.contactUs = contactUs;
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.exit = exit;
    this.navHeader = navHeader;
    this.navigationView = navigationView;
    this.nestedScroll = nestedScroll;
    this.personalizedAds = personalizedAds;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.savedPoster = savedPoster;
    this.shareApps = shareApps;
    this.termsOfService = termsOfService;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned object is the layout's own root, and
    // attaches it below if asked. Passing parent still lets the inflater build the root's layout
    // params from it. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children of rootView in a fixed order. It throws NullPointerException
   * naming the first id that is absent. rootView must itself be a DrawerLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block as soon as a lookup returns null, which skips the
    // constructor call and falls through to the throw. At that point id still holds the failed
    // lookup. For example, if contact_us is missing, id is R.id.contact_us and no later id is
    // searched.
    missingId: {
      id = R.id.change_language;
      AppCompatTextView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.contact_us;
      AppCompatTextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.content_main_layout;
      View contentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentMainLayout == null) {
        break missingId;
      }
      // The nested layout is wrapped right after it is found, before any of the remaining lookups
      // run.
      ContentMainBinding contentMain = ContentMainBinding.bind(contentMainLayout);

      // This step does no lookup and changes no id, so it can never cause the break.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.exit;
      AppCompatTextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      NavHeaderLayoutBinding navHeader = NavHeaderLayoutBinding.bind(headerLayout);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.personalized_ads;
      AppCompatTextView personalizedAds = ViewBindings.findChildViewById(rootView, id);
      if (personalizedAds == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_us;
      AppCompatTextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.saved_poster;
      AppCompatTextView savedPoster = ViewBindings.findChildViewById(rootView, id);
      if (savedPoster == null) {
        break missingId;
      }

      id = R.id.share_apps;
      AppCompatTextView shareApps = ViewBindings.findChildViewById(rootView, id);
      if (shareApps == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      AppCompatTextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, changeLanguage, contactUs,
          contentMain, drawerLayout, exit, navHeader, navigationView, nestedScroll,
          personalizedAds, privacyPolicy, rateUs, savedPoster, shareApps, termsOfService);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
