/*
 * Declares the share dialog binding's view fields and view model slot, which a subclass fills
 * through the protected constructor, and offers bind() to attach one to an already inflated view.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.FixedAspectFrameLayout;
import jp.quanovel.android.l.a.shareargs.ShareViewModel;

/**
 * Base for R.layout.fragment_share, holding a ShareViewModel and the views the share dialog
 * reads: the card (baby) with its background and baby image, and the share tag.
 */
public abstract class FragmentShareBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ShareViewModel viewModel;
    // views
    @NonNull
    public final FixedAspectFrameLayout aspectLayout;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final FrameLayout baby;
    @NonNull
    public final ImageView babyBackground;
    @NonNull
    public final ImageView babyImage;
    @NonNull
    public final TextView shareTag;

    /** Argument order must match the subclass's super call. */
    protected FragmentShareBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FixedAspectFrameLayout aspectLayout, @NonNull TextView dateView, @NonNull FrameLayout baby, @NonNull ImageView babyBackground, @NonNull ImageView babyImage, @NonNull TextView shareTag) {
        // Views are stored only after the base constructor has set up the root and local field
        // count.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.aspectLayout = aspectLayout;
        this.dateView = dateView;
        this.baby = baby;
        this.babyBackground = babyBackground;
        this.babyImage = babyImage;
        this.shareTag = shareTag;
    }

    /**
     * Returns whatever setViewModel() last stored in a subclass, or null before then.
     */
    @Nullable
    public ShareViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ShareViewModel viewModel);

    /**
     * Uses the default component set on DataBindingUtil.
     */
    @NonNull
    public static FragmentShareBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareBinding bind(@NonNull View root, @Nullable Object component) {
        // Looks up the binding for fragment_share on the given root and casts it to this type.
        return (FragmentShareBinding)ViewDataBinding.bind(component, root, R.layout.fragment_share);
    }


}
