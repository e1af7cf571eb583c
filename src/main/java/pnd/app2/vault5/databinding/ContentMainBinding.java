/*
 * Declares the view fields of the content_main layout: the banner, bottom navigation, root
 * ConstraintLayout, frame container and toolbar. Instead of inflating, it binds to a view that
 * already exists: bind looks up the binding for that view under the content_main layout id and
 * casts it to this type. The constructor forwards the component, root and field count to
 * ViewDataBinding and keeps each view in a final field.
 */
package pnd.app2.vault5.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telriro.ads.PhShimmerBannerAdView;

import pnd.app2.vault5.R;

abstract public class ContentMainBinding extends ViewDataBinding {

    @NonNull
    public final PhShimmerBannerAdView banner;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The parameter order, not the alphabet, fixes which view each field gets. A subclass must
     * pass banner, navigation, root, container and toolbar in that order.
     */
    public ContentMainBinding(Object bindingComponent, View root, int localFieldCount
            , PhShimmerBannerAdView banner
            , BottomNavigationView bottomNavigationView
            , ConstraintLayout rootView
            , FrameLayout frameContainer
            , MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.bottomNavigationView = bottomNavigationView;
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Needs the root view of an inflated content_main layout. It uses the default binding
     * component, which is null unless the app set one.
     */
    public static ContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for this view. The cast
        // holds only when the view was inflated from content_main.
        return (ContentMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.content_main);
    }

}
