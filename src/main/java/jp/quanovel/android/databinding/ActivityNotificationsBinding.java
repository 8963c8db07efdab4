/*
 * Abstract binding for the notifications screen: holds the tabs, toolbar and view pager as
 * non-null fields and a nullable NotificationsViewModel whose visibility values the subclass
 * applies to the views.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.quanovel.android.presentation.screens.notifications.NotificationsViewModel;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Null until setViewModel is called; the getter returns it unchanged.
     */
    protected NotificationsViewModel viewModel;

    protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, Toolbar toolbar, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = pager;
    }

    @Nullable
    public NotificationsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model, register it for change callbacks and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);
}
