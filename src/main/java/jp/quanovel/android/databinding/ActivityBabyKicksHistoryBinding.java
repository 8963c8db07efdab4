package jp.quanovel.android.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.quanovel.android.presentation.components.NoSwipableViewPager;
import jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryViewModel;

/**
 * Holds the history screen's tab bar, toolbar and view pager, all final and fixed at construction.
 * viewModel stays null until setViewModel stores one.
 */
public abstract class ActivityBabyKicksHistoryBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final NoSwipableViewPager viewPager;

  protected BabyKicksHistoryViewModel viewModel;

  protected ActivityBabyKicksHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, NoSwipableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public BabyKicksHistoryViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(BabyKicksHistoryViewModel viewModel);
}
