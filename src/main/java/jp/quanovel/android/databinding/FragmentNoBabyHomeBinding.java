package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;
import jp.quanovel.android.injection.view.dialog.NoBabyHomeViewModel;

/**
 * Base binding for the fragment_no_baby_home layout. It exposes the banner ad view and the action
 * button.
 */
public abstract class FragmentNoBabyHomeBinding extends ViewDataBinding {

            @NonNull
            public final BannerAdView bannerAdView;
        
                    @NonNull
            public final Button actionButton;
        
    

    /**
     * Written only through setViewModel. Null is accepted.
     */
    protected NoBabyHomeViewModel viewModel;

    /**
     * The banner view comes before the button, and the subclass must pass them in that order.
     */
    protected FragmentNoBabyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                @NonNull BannerAdView bannerAdView, @NonNull Button actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
                this.bannerAdView = bannerAdView;
                this.actionButton = actionButton;
    }

    @Nullable
    public NoBabyHomeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable NoBabyHomeViewModel viewModel);

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @return The inflated binding.
     */
    @NonNull
    public static FragmentNoBabyHomeBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentNoBabyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource belongs to this binding class.
        return (FragmentNoBabyHomeBinding) inflateInternal(inflater, R.layout.fragment_no_baby_home, root, attachToRoot,
                bindingComponent);
    }
}
