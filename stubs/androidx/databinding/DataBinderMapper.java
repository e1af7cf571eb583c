/*
 * Stand-in for androidx.databinding.DataBinderMapper (the data binding runtime is not served by the
 * registry): maps a layout id and its inflated root to the binding class of that layout.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Mappers of the libraries this one builds on, consulted after it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
