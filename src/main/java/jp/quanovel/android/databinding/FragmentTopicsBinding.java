/*
 * Declares the topics screen's binding, with the ad view, list and swipe-refresh container as
 * final public fields set once by the constructor. It also holds a bindable, nullable
 * TopicsViewModel that a generated subclass stores in setViewModel. The static inflate methods
 * inflate the fragment_topics layout through the data binding library and return the binding it
 * creates.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;

public abstract class FragmentTopicsBinding extends ViewDataBinding {

    @NonNull
    public final BannerAdView adView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns null until
     * then.
     */
    @Bindable
    protected jp.quanovel.android.presentation.screens.topics.TopicsViewModel viewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable slots the subclass
     * tracks.
     */
    protected FragmentTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerAdView adView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Nullable
    public jp.quanovel.android.presentation.screens.topics.TopicsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable jp.quanovel.android.presentation.screens.topics.TopicsViewModel ViewModel);

    @NonNull
    public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the data binding library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout binds to a FragmentTopicsBinding subclass.
        return (FragmentTopicsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topics, root, attachToRoot, component);
    }

}
