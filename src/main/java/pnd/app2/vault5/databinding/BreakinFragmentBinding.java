/*
 * Declares the thirteen view fields of the breakin_fragment layout and the static factories that
 * inflate it. A concrete subclass looks the views up and passes them through the constructor. The
 * constructor forwards the component, root and field count to ViewDataBinding and stores each view
 * in a final field. Callers obtain an instance through inflate, which hands the layout id to the
 * data binding library and casts the result to this type.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telriro.ads.PhShimmerBannerAdView;

import pnd.app2.vault5.R;

abstract public class BreakinFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final PhShimmerBannerAdView banner;
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final LinearLayout btnRl;
    @NonNull
    public final LinearLayout btnSetting;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final MaterialButton howItWork;
    @NonNull
    public final LinearLayoutCompat howItWorkView;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectAll;
    @NonNull
    public final TextView totalTxt;
    @NonNull
    public final TextView txt;

    /**
     * The parameters are in alphabetical order of field name, from backArrow to txt. A subclass
     * must pass its views in that order, not in layout order, or views land in the wrong fields.
     */
    public BreakinFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backArrow
            , PhShimmerBannerAdView banner
            , ImageView btnDelete
            , LinearLayout btnRl
            , LinearLayout btnSetting
            , ImageView btnShare
            , MaterialButton howItWork
            , LinearLayoutCompat howItWorkView
            , RelativeLayout layoutTop
            , RecyclerView recyclerView
            , TextView selectAll
            , TextView totalTxt
            , TextView txt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backArrow = backArrow;
        this.banner = banner;
        this.btnDelete = btnDelete;
        this.btnRl = btnRl;
        this.btnSetting = btnSetting;
        this.btnShare = btnShare;
        this.howItWork = howItWork;
        this.howItWorkView = howItWorkView;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.selectAll = selectAll;
        this.totalTxt = totalTxt;
        this.txt = txt;
    }

    @NonNull
    public static BreakinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, which stays null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BreakinFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root's XML layout params are
        // not resolved against any container until the caller adds the view. The cast holds
        // because breakin_fragment maps to this binding class.
        return (BreakinFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.breakin_fragment
                , null, false, bindingComponent);
    }

}
