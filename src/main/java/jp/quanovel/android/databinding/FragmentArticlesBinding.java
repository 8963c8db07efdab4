/*
 * Declares the binding for the fragment_articles layout. The banner ad, recycler view and
 * swipe-refresh views are public fields set once in the constructor. The view model sits in a
 * protected field, read through getViewModel and written by the subclass's setViewModel. The
 * static inflate methods inflate the layout via ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;
import jp.quanovel.android.presentation.screens.articles.ArticleListViewModel;

public abstract class FragmentArticlesBinding extends ViewDataBinding {
    @NonNull
    public final BannerAdView adBanner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Null until setViewModel is called; the subclass reads it on each binding pass.
     */
    protected ArticleListViewModel viewModel;

    protected FragmentArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerAdView adBanner, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentArticlesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_articles, root, attachToRoot, component);
    }

    @Nullable
    public ArticleListViewModel getViewModel() {
        // Returns the last model passed to setViewModel, or null if none has been set.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ArticleListViewModel viewModel);
}
