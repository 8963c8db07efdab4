/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served):
 * the base of the generated mappers from a layout (id or root tag) to its binding class.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of the layout whose root is view, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout with several roots (a merge). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag "layout/NAME_0", or 0 if this mapper has no such layout. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
