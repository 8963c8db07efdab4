/*
 * Exposes the banner ad and the tool cells of fragment_tools as final fields, which the subclass
 * constructor fills once. It also holds a protected ToolsViewModel that only subclasses and this
 * package can read. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * fragment_tools layout id, and the three-argument one supplies DataBindingUtil's default
 * component. A subclass implements setViewModel, which in FragmentToolsBindingImpl registers the
 * model for change tracking and schedules a rebind.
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

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;
import jp.quanovel.android.presentation.components.ToolCellView;
import jp.quanovel.android.injection.screen.ToolsViewModel;

/**
 * View holder for fragment_tools: a banner ad and eleven tool cells, all set up through
 * ToolsViewModel.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  /**
   * NonNull holds only if the subclass finds the ad view in the inflated layout, since the
   * constructor stores what it is given without checks.
   */
  @NonNull
  public final BannerAdView bannerAd;
  @NonNull
  public final ToolCellView toolCell1;
  @NonNull
  public final ToolCellView toolCell2;
  @NonNull
  public final ToolCellView toolCell3;
  @NonNull
  public final ToolCellView toolCell4;
  @NonNull
  public final ToolCellView toolCell5;
  @NonNull
  public final ToolCellView toolCell6;
  @NonNull
  public final ToolCellView toolCell7;
  @NonNull
  public final ToolCellView toolCell8;
  @NonNull
  public final ToolCellView toolCell9;
  @NonNull
  public final ToolCellView toolCell10;
  @NonNull
  public final ToolCellView toolCell11;
  /**
   * Assigned in the subclass's setViewModel and null until then.
   */
  @Bindable
  protected ToolsViewModel viewModel;

  /**
   * All eleven cells share one type. Any reordering compiles, so only position ties toolCell1 to
   * toolCell11 to the right views.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdView bannerAd, ToolCellView toolCell1, ToolCellView toolCell2, ToolCellView toolCell3,
      ToolCellView toolCell4, ToolCellView toolCell5, ToolCellView toolCell6,
      ToolCellView toolCell7, ToolCellView toolCell8, ToolCellView toolCell9,
      ToolCellView toolCell10, ToolCellView toolCell11) {
    // _localFieldCount is the number of observed objects. FragmentToolsBindingImpl passes 1, for
    // the view model registered in slot 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.toolCell1 = toolCell1;
    this.toolCell2 = toolCell2;
    this.toolCell3 = toolCell3;
    this.toolCell4 = toolCell4;
    this.toolCell5 = toolCell5;
    this.toolCell6 = toolCell6;
    this.toolCell7 = toolCell7;
    this.toolCell8 = toolCell8;
    this.toolCell9 = toolCell9;
    this.toolCell10 = toolCell10;
    this.toolCell11 = toolCell11;
  }

  /**
   * A null model is allowed. In FragmentToolsBindingImpl it leaves every bound visibility at 0,
   * which is View.VISIBLE.
   */
  public abstract void setViewModel(@Nullable ToolsViewModel viewModel);

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any bindingComponent, including null, is handed unchanged to the binding that inflateInternal
   * creates.
   */
  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_tools. The parent is only attached to when attachToRoot is true.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, bindingComponent);
  }
}
