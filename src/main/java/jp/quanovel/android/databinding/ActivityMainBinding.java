/*
 * Holds direct references to the main screen's views and a view model slot, so callers reach a
 * toolbar, a content container, a bottom navigation bar and several images without lookups. Only a
 * concrete subclass can create it, because the class is abstract and the constructor is protected.
 * That subclass passes each view in and also supplies setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.quanovel.android.presentation.screens.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final FrameLayout container;
    public final BottomNavigationView navigation;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final Toolbar toolbar;
    public final ImageView toolbarTitle;
    public abstract void setViewModel(final MainViewModel viewModel);
    /**
     * Stays null unless a subclass assigns it, and this class declares no getter for it.
     */
    protected MainViewModel viewModel;
    /**
     * Views are matched by position, not by parameter name: contentLayout lands in container and
     * the last argument, fourthImage, lands in toolbarTitle.
     */
    protected ActivityMainBinding(final Object component, final View root, final int localFieldCount, final ImageView firstImage, final FrameLayout contentLayout, final BottomNavigationView bottomNavigation, final ImageView secondImage, final ImageView thirdImage, final Toolbar toolbar, final ImageView fourthImage) {
        super(component, root, localFieldCount);
        this.firstImage = firstImage;
        this.container = contentLayout;
        this.navigation = bottomNavigation;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.toolbar = toolbar;
        this.toolbarTitle = fourthImage;
    }
}
