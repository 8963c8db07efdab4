/*
 * Declares the data-binding base for the diaries detail screen. A subclass finds the three views
 * and passes them to the constructor, which keeps them in final fields. The subclass also supplies
 * setViewModel, and getViewModel returns whatever that setter last stored, or null before any
 * call.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailViewModel;

/**
 * Holds a DiariesDetailViewModel and exposes the container, toolbar and view pager. There is no
 * inflate or bind helper here.
 */
public abstract class ActivityDiariesDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DiariesDetailViewModel viewModel;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    protected ActivityDiariesDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout container, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track; the Impl
        // subclass passes 0, so nothing in the view model is observed.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = container;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Nullable
    public DiariesDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable DiariesDetailViewModel viewModel);


}
