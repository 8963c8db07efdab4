package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.hospital.HospitalViewModel;

/**
 * Base binding for the fragment_hospital layout. It exposes no views, only the view model
 * variable.
 */
public abstract class FragmentHospitalBinding extends ViewDataBinding {

    

    protected HospitalViewModel viewModel;

    protected FragmentHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
    }

    /**
     * Null is accepted and is stored in the protected viewModel field.
     */
    @Nullable
    public HospitalViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable HospitalViewModel viewModel);

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @return The inflated binding.
     */
    @NonNull
    public static FragmentHospitalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @param bindingComponent The component that handles binding adapters.
     * @return The inflated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentHospitalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource belongs to this binding class.
        return (FragmentHospitalBinding) inflateInternal(inflater, R.layout.fragment_hospital, root, attachToRoot,
                bindingComponent);
    }
}
