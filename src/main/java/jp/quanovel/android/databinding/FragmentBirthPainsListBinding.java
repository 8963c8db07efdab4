/*
 * Typed binding for the birth pains list layout, holding its RecyclerView and the
 * BirthPainListViewModel the layout reads. A caller gets an instance from inflate, which loads
 * R.layout.fragment_birth_pains_list and casts the result to this type, then passes a model to
 * setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainListViewModel;

public abstract class FragmentBirthPainsListBinding extends ViewDataBinding {

    @Bindable
    protected BirthPainListViewModel viewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass takes the RecyclerView from its mapped views and passes it in here, and
     * localFieldCount sizes the base class's table of observed fields.
     */
    protected FragmentBirthPainsListBinding(Object obj, View view, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public BirthPainListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * An implementation stores the model, observes it and schedules a rebind, and getViewModel
     * returns the last model set, or null before the first call.
     */
    public abstract void setViewModel(@Nullable BirthPainListViewModel viewModel);

    @NonNull
    public static FragmentBirthPainsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBirthPainsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (FragmentBirthPainsListBinding)inflateInternal(inflater, R.layout.fragment_birth_pains_list, root, attachToRoot, component);
    }
}
