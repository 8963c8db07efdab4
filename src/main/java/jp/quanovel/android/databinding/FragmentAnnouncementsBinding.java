/*
 * Defines the views and view model variable that bind the announcements fragment layout. The two
 * static inflate methods are the entry points: the three-argument form forwards to the
 * four-argument form, which inflates R.layout.fragment_announcements through
 * ViewDataBinding.inflateInternal and casts the result. The constructor fixes the three view
 * references once, and later calls on the concrete subclass only change what is bound to them.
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

/**
 * Base binding for fragment_announcements. It exposes the ad, the list and the swipe-to-refresh
 * views plus the view model variable, and FragmentAnnouncementsBindingImpl implements it.
 */
public abstract class FragmentAnnouncementsBinding extends ViewDataBinding {

    @NonNull
    public final BannerAdView adView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Starts null and changes only through a subclass's setViewModel, so getViewModel returns null
     * until that has run.
     */
    @Bindable
    protected jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; FragmentAnnouncementsBindingImpl passes
     * 1 for its single observed model.
     */
    protected FragmentAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerAdView adView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout binds to an FragmentAnnouncementsBinding subclass.
        return (FragmentAnnouncementsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcements, root, attachToRoot, component);
    }

    /**
     * In FragmentAnnouncementsBindingImpl, this observes the model, stores it and schedules a
     * rebind; a null model clears the retry and refresh listeners.
     */
    public abstract void setViewModel(@Nullable jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel ViewModel);

    @Nullable
    public jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel getViewModel() {
        return mViewModel;
    }

}
