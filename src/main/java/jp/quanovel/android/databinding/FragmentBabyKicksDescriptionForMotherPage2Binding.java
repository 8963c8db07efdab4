/*
 * Defines the binding type for the second mother description page. It exposes the page's
 * description text view, holds a bindable Mother2KicksViewModel behind an abstract setter, and
 * inflates the page layout into a new binding.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.kicks.description.Mother2KicksViewModel;

public abstract class FragmentBabyKicksDescriptionForMotherPage2Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected Mother2KicksViewModel viewModel;
    // views
    @NonNull
    public final TextView description;

    protected FragmentBabyKicksDescriptionForMotherPage2Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView description) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // Stores the view that the concrete subclass found by its id during mapping.
        this.description = description;
    }

    public abstract void setViewModel(@Nullable Mother2KicksViewModel viewModel);

    @NonNull
    public static FragmentBabyKicksDescriptionForMotherPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBabyKicksDescriptionForMotherPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the page layout and returns its binding; when attachToRoot is
        // true, the view is added to root.
        return (FragmentBabyKicksDescriptionForMotherPage2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baby_kicks_description_for_mother_page2, root, attachToRoot, component);
    }


}
