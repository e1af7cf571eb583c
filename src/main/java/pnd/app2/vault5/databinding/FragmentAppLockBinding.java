/*
 * Declares the view fields of the fragment_app_lock layout: a recycler view, a not-found text, a
 * progress bar, the poster views and the root ConstraintLayout. It also provides the static
 * factories that inflate the layout. inflate forwards the parent and attach flag to the data
 * binding library with the layout id and casts the result to this type. A concrete subclass
 * supplies the cast views through the constructor, which keeps each view in a final field after
 * passing the component, root and field count to ViewDataBinding.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import pnd.app2.vault5.R;

import version_3.view.MovableCardView;

abstract public class FragmentAppLockBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView allAppRecyclerView;
    @NonNull
    public final TextView appListNotFound;
    @NonNull
    public final AppCompatImageView bottomPosterImage;
    @NonNull
    public final AppCompatImageView cancelPoster;
    @NonNull
    public final MaterialCardView posterCard;
    /**
     * Typed as MovableCardView, so the layout's poster_draggable_view must be that class or the
     * subclass's cast fails.
     */
    @NonNull
    public final MovableCardView posterDraggableView;
    @NonNull
    public final AppCompatImageView posterImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The parameter order fixes the field each view lands in. Here rootView comes fifth, between
     * cancelPoster and posterCard, so a subclass must match that position.
     */
    public FragmentAppLockBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView allAppRecyclerView
            , TextView appListNotFound
            , AppCompatImageView bottomPosterImage
            , AppCompatImageView cancelPoster
            , ConstraintLayout rootView
            , MaterialCardView posterCard
            , MovableCardView posterDraggableView
            , AppCompatImageView posterImage
            , ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.allAppRecyclerView = allAppRecyclerView;
        this.appListNotFound = appListNotFound;
        this.bottomPosterImage = bottomPosterImage;
        this.cancelPoster = cancelPoster;
        this.rootView = rootView;
        this.posterCard = posterCard;
        this.posterDraggableView = posterDraggableView;
        this.posterImage = posterImage;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attachToRoot through unchanged. With a non-null parent and
        // attachToRoot false, the parent only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the fragment_app_lock layout id, so the cast holds only because that layout maps to
        // this binding class. With attachToRoot true, the inflated view is also added to root.
        return (FragmentAppLockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_lock
                , root, attachToRoot, bindingComponent);
    }

}
