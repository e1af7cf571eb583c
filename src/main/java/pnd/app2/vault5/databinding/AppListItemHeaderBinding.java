/*
 * Declares the view fields of the app list header layout: two text views and the root
 * ConstraintLayout. The constructor forwards the component, root and local field count to
 * ViewDataBinding and keeps each view in a final field.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class AppListItemHeaderBinding extends ViewDataBinding {

    /**
     * Subclasses pass the views already cast. The parameter order, not the layout's order, decides
     * which view lands in which field.
     */
    public AppListItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView lockOrUnLockAll
            , ConstraintLayout rootView
            , AppCompatTextView recommendedAppListHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lockOrUnLockAll = lockOrUnLockAll;
        this.rootView = rootView;
        this.recommendedAppListHeader = recommendedAppListHeader;
    }

    // views
    @NonNull
    public final AppCompatTextView lockOrUnLockAll;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView recommendedAppListHeader;

}
