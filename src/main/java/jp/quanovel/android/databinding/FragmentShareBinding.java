package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.FixedAspectFrameLayout;
import jp.quanovel.android.l.a.shareargs.ShareViewModel;

/**
 * Bind-only base for R.layout.fragment_share, holding a ShareViewModel and eleven views. Of these,
 * editText is the only input field.
 */
public abstract class FragmentShareBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ShareViewModel viewModel;
    // views
    @NonNull
    public final FixedAspectFrameLayout aspectLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final FrameLayout baby;
    @NonNull
    public final ImageView babyBackground;
    @NonNull
    public final ImageView babyImage;
    @NonNull
    public final TextView shareTag;

    /**
     * Argument order must match the subclass's super call. titleView and subtitleView are both
     * AppCompatTextView, so swapping them would still compile.
     */
    protected FragmentShareBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FixedAspectFrameLayout aspectLayout, @NonNull ImageView imageView, @NonNull CircleImageView avatarView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull TextView dateView, @NonNull EditText editText, @NonNull FrameLayout baby, @NonNull ImageView babyBackground, @NonNull ImageView babyImage, @NonNull TextView shareTag) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.aspectLayout = aspectLayout;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.editText = editText;
        this.baby = baby;
        this.babyBackground = babyBackground;
        this.babyImage = babyImage;
        this.shareTag = shareTag;
    }

    @Nullable
    public ShareViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ShareViewModel viewModel);

    @NonNull
    public static FragmentShareBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes the layout is bound by a subclass of this type.
        return (FragmentShareBinding)ViewDataBinding.bind(component, root, R.layout.fragment_share);
    }


}
