/*
 * Abstract data-binding base for the fragment_article_menus layout: it holds the banner ad and
 * recycler views that a subclass constructor passes in, plus the bindable view model. The static
 * inflate overloads turn the layout id into an instance through inflateInternal, and the
 * three-argument form supplies the default binding component. setViewModel is abstract, so a
 * concrete subclass decides how the model is observed.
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
import jp.quanovel.android.article.menu.ArticleMenusViewModel;

/**
 * Binding for fragment_article_menus. It exposes the banner ad view and the recycler view, and
 * takes an ArticleMenusViewModel through setViewModel.
 */
public abstract class FragmentArticleMenusBinding extends ViewDataBinding {

    /**
     * getViewModel only reads this field, so it stays null until a subclass assigns it.
     */
    @Bindable
    protected ArticleMenusViewModel viewModel;

    @NonNull
    public final jp.quanovel.android.presentation.components.BannerAdView adView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observed objects whose change notifications the base class
     * tracks.
     */
    protected FragmentArticleMenusBinding(Object obj, View view, int localFieldCount, jp.quanovel.android.presentation.components.BannerAdView bannerAd, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.adView = bannerAd;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public ArticleMenusViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ArticleMenusViewModel viewModel);

    @NonNull
    public static FragmentArticleMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_article_menus through inflateInternal and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentArticleMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is not this type.
        return (FragmentArticleMenusBinding)inflateInternal(inflater, R.layout.fragment_article_menus, root, attachToRoot, component);
    }
}
