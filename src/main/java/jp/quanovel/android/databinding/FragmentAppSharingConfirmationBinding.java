package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationViewModel;

/**
 * Base binding for the fragment_app_sharing_confirmation layout. It exposes editText and holds the
 * view model that the subclass's setViewModel assigns.
 */
public abstract class FragmentAppSharingConfirmationBinding extends ViewDataBinding {

            @NonNull
            public final EditText password;
        
    

    /**
     * Written only through setViewModel. Null is accepted.
     */
    protected AppSharingConfirmationViewModel viewModel;

    protected FragmentAppSharingConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                @NonNull EditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
                this.password = editText;
    }

    public abstract void setViewModel(@Nullable AppSharingConfirmationViewModel viewModel);

    @Nullable
    public AppSharingConfirmationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @return The inflated binding.
     */
    @NonNull
    public static FragmentAppSharingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentAppSharingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource belongs to this binding class.
        return (FragmentAppSharingConfirmationBinding) inflateInternal(inflater, R.layout.fragment_app_sharing_confirmation, root, attachToRoot,
                bindingComponent);
    }
}
