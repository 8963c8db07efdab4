/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served):
 * the base of the generated bindings. It finds a layout's views (mapBindings), registers the
 * binding on the observables it reads (updateRegistration) and, when one of them changes, runs
 * executeBindings again from the main looper (requestRebind -> executePendingBindings); a posted
 * pass waits while the root is not attached to a window and runs once it is attached again.
 */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";

    private final View root;
    private final PropertyListener[] listeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            if (!root.isAttachedToWindow()) {
                // A root that is not shown (its screen left or recreated) waits to be attached again.
                root.removeOnAttachStateChangeListener(rootReattached);
                root.addOnAttachStateChangeListener(rootReattached);
                return;
            }
            executePendingBindings();
        }
    };
    /** Runs the rebind that waited for the root to be attached. */
    private final View.OnAttachStateChangeListener rootReattached = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.removeOnAttachStateChangeListener(this);
            rebind.run();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };
    private boolean rebindPosted;
    private boolean executing;
    private ViewDataBinding containingBinding;

    /** Which layouts are included where: for the view at binding index i, its included layouts. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view at binding index index includes these layouts (by name), whose bindings go to
         * the given binding indexes; layoutIds are the included layouts' ids.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.listeners = new PropertyListener[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** Marks every expression dirty and schedules a pass. */
    public abstract void invalidateAll();

    /** True while some expression is dirty. */
    public abstract boolean hasPendingBindings();

    /** Called when the observable in a local field reports a change; true if that dirties something. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /** Runs the pending pass now (through the binding that contains this one, if any). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            // A change made while binding: run again after this pass.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Runs the pending pass of a binding that this one contains. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main looper (once until it runs). */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        mainHandler.post(rebind);
    }

    /**
     * Links the root view to this binding. The root holds it in its tag, as the runtime's does, so
     * the binding lives as long as its views even where the caller keeps no reference to it, and
     * bind() finds a binding made before.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** An included layout's binding: its rebinds go through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /**
     * Observes observable as local field localFieldId (replacing what that field observed);
     * null stops observing. True if the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        PropertyListener old = listeners[localFieldId];
        if (old != null && old.target == observable) {
            return false;
        }
        if (old != null) {
            old.target.removeOnPropertyChangedCallback(old);
            listeners[localFieldId] = null;
        }
        if (observable == null) {
            return old != null;
        }
        PropertyListener listener = new PropertyListener(this, localFieldId, observable);
        listeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Holds the binding weakly, so that a long-lived observable does not keep it alive. */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Observable target;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (owner.listeners[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, sender, propertyId);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the layout from root and returns its bound views by binding index: the root (tag
     * "layout/NAME_N" gives index N), views tagged "binding_N", views whose id viewsWithIds maps
     * to an index, and, in the slots that includes names, the bindings of included layouts.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG)) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText != null && tagText.startsWith(BINDING_TAG)) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG.length()));
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        int id = view.getId();
        if (viewsWithIds != null && id != View.NO_ID) {
            int idIndex = viewsWithIds.get(id, -1);
            if (idIndex >= 0) {
                if (bindings[idIndex] == null) {
                    bindings[idIndex] = view;
                }
                if (index < 0) {
                    index = idIndex;
                }
            }
        }
        // The root of another binding layout inside this one (not one of its includes): its views
        // belong to that layout.
        if (!isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG)) {
            return;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = included == null ? -1 : includedSlot(child, included, includes.indexes[index], bindings);
            if (slot >= 0) {
                int includeIndex = includes.indexes[index][slot];
                bindings[includeIndex] = bind(bindingComponent, child, includes.layoutIds[index][slot]);
            } else {
                mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Which of the included layouts child is the root of (the first one not bound yet), or -1. */
    private static int includedSlot(View child, String[] included, int[] indexes, Object[] bindings) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG)) {
            return -1;
        }
        String text = (String) tag;
        int end = text.lastIndexOf('_');
        String layoutName = end > LAYOUT_TAG.length() ? text.substring(LAYOUT_TAG.length(), end) : "";
        for (int k = 0; k < included.length; k++) {
            if (included[k].equals(layoutName) && bindings[indexes[k]] == null) {
                return k;
            }
        }
        return -1;
    }

    /** The color of resource resourceId, from the view's theme. */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
