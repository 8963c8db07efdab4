/*
 * Declares the diaries screen binding. It holds the RecyclerView and SwipeRefreshLayout taken from
 * the layout and the bindable DiariesViewModel, and its static inflate methods build the concrete
 * binding for R.layout.fragment_diaries. Subclasses supply setViewModel, which stores the model
 * and schedules a rebind.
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

public abstract class FragmentDiariesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Written by the subclass in setViewModel and read back through getViewModel; null until a
     * model is set.
     */
    @Bindable
    protected jp.quanovel.android.presentation.screens.diaries.DiariesViewModel viewModel;

    protected FragmentDiariesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Nullable
    public jp.quanovel.android.presentation.screens.diaries.DiariesViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable jp.quanovel.android.presentation.screens.diaries.DiariesViewModel ViewModel);

    @NonNull
    public static FragmentDiariesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which is null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiariesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout binds to a FragmentDiariesBinding subclass.
        return (FragmentDiariesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diaries, root, attachToRoot, component);
    }

}
