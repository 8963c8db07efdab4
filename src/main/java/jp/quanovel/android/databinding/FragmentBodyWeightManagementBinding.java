/*
 * Declares the abstract binding type for the body weight management layout. Its constructor
 * receives the four views that carry ids but no expressions, and stores them in public final
 * fields. Both inflate overloads end in inflateInternal, which builds the concrete binding and
 * returns it cast to this type. The view model lives in a protected field that only setViewModel
 * in the subclass writes.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.NoSwipableViewPager;
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementViewModel;

/**
 * Binding base for fragment_body_weight_management, exposing the tab layout, container and pager.
 */
public abstract class FragmentBodyWeightManagementBinding extends ViewDataBinding {

	@Bindable
	protected BodyWeightManagementViewModel viewModel;

	@NonNull
	public final TextView bodyWeightManagementHistorySectionTitle;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final LinearLayout test;

	@NonNull
	public final NoSwipableViewPager viewPager;

	/**
	 * The parameter order differs from the field order. The implementation passes slots 12, 13, 11
	 * and 14 here.
	 */
	protected FragmentBodyWeightManagementBinding(Object bindingComponent, View root, int localFieldCount,
			TextView titleText, TabLayout tabLayout, LinearLayout container, NoSwipableViewPager viewPager) {
		super(bindingComponent, root, localFieldCount);

		this.bodyWeightManagementHistorySectionTitle = titleText;
		this.tabLayout = tabLayout;
		// The container argument is stored in the field named test.
		this.test = container;
		this.viewPager = viewPager;
	}

	public static FragmentBodyWeightManagementBinding inflate(LayoutInflater inflater) {
		// Uses the default DataBindingComponent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentBodyWeightManagementBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// No parent is passed, so the root is inflated detached with unresolved layout params and
		// the caller must attach it.
		return (FragmentBodyWeightManagementBinding) inflateInternal(inflater, R.layout.fragment_body_weight_management, null, false, bindingComponent);
	}

	@Nullable
	public BodyWeightManagementViewModel getViewModel() {
		// Null until setViewModel runs, or after null is passed to it.
		return viewModel;
	}

	public abstract void setViewModel(@Nullable BodyWeightManagementViewModel viewModel);
}
