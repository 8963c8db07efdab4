/*
 * Abstract data-binding base for the campaign list screen. inflate builds the view tree from
 * R.layout.fragment_campaigns and returns the binding registered for it. The constructor stores
 * the banner, list and refresh views once, and a subclass's setViewModel writes the view model
 * that getViewModel reads.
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
import jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel;

/**
 * Binding base for fragment_campaigns, exposing the banner, list and swipe-refresh views. A
 * subclass implements setViewModel.
 */
public abstract class FragmentCampaignsBinding extends ViewDataBinding {

	/**
	 * Stays null until a subclass's setViewModel assigns it, so getViewModel may return null.
	 */
	@Bindable
	protected CampaignsViewModel viewModel;

	@NonNull
	public final BannerAdView bannerAdView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SwipeRefreshLayout swipeRefresh;

	protected FragmentCampaignsBinding(Object bindingComponent, View root, int localFieldCount,
			BannerAdView bannerAdView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
		super(bindingComponent, root, localFieldCount);

		this.bannerAdView = bannerAdView;
		this.recyclerView = recyclerView;
		this.swipeRefresh = swipeRefresh;
	}

	public static FragmentCampaignsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
		// Uses the default DataBindingComponent.
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast holds only if the binding registered for R.layout.fragment_campaigns extends this
	 * class.
	 */
	@Deprecated
	public static FragmentCampaignsBinding inflate(LayoutInflater inflater, ViewGroup container,
			boolean attachToParent, Object bindingComponent) {
		// With attachToParent false, container only supplies layout params and the caller adds the
		// root.
		return (FragmentCampaignsBinding) inflateInternal(inflater, R.layout.fragment_campaigns, container, attachToParent, bindingComponent);
	}

	@Nullable
	public CampaignsViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * In FragmentCampaignsBindingImpl this also registers the model for change callbacks and
	 * schedules a rebind.
	 */
	public abstract void setViewModel(@Nullable CampaignsViewModel viewModel);
}
