/*
 * Declares the subsidies fragment binding: a RecyclerView reached from the layout, a bindable
 * SubsidiesViewModel slot that a subclass's setViewModel() fills, and inflate methods that build
 * the binding from fragment_subsidies.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.subsidies.SubsidiesViewModel;

public abstract class FragmentSubsidiesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Read by the subclass when binding; holds null until setViewModel() is called.
     */
    @Bindable
    protected SubsidiesViewModel mViewModel;

    /**
     * The recycler view comes from the subclass's mapped bindings and is stored after the base
     * constructor runs.
     */
    protected FragmentSubsidiesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SubsidiesViewModel viewModel);

    @NonNull
    public static FragmentSubsidiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubsidiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_subsidies into root, attaching it only when attachToRoot is true, and
        // casts the binding made for that layout.
        return (FragmentSubsidiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subsidies, root, attachToRoot, component);
    }
}
