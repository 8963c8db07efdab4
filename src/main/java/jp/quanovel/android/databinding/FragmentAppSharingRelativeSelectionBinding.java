/*
 * Declares the binding for the relative-selection screen: a RecyclerView reference plus a
 * view-model slot that a subclass fills in. The three-argument inflate passes the default binding
 * component to the four-argument form. That form inflates this layout resource through
 * ViewDataBinding.inflateInternal and casts the result. setViewModel is left to the subclass,
 * which registers the model and schedules the rebind.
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
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionViewModel;

public abstract class FragmentAppSharingRelativeSelectionBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected RelativeSelectionViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass reserves for change tracking.
     */
    protected FragmentAppSharingRelativeSelectionBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentAppSharingRelativeSelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToParent
    ) {
        return inflate(
                inflater,
                root,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static FragmentAppSharingRelativeSelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToParent,
            @Nullable Object bindingComponent
    ) {
        // The cast assumes the binding created for this layout resource is of this type.
        return ((FragmentAppSharingRelativeSelectionBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_app_sharing_relative_selection,
                root,
                attachToParent,
                bindingComponent
        ));
    }

    /**
     * Implementations store the model and request a rebind; the model's values are read only
     * during that later pass.
     */
    public abstract void setViewModel(@Nullable RelativeSelectionViewModel viewModel);
}
