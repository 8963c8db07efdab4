/*
 * Abstract binding for the first introduction page. It exposes the page's text view and a bindable
 * IntroductionViewModel field that the concrete subclass assigns in setViewModel. Instances come
 * from inflate, which builds the page layout and its binding together through the data binding
 * library.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.bodyweight.ui.IntroductionViewModel;

public abstract class FragmentBodyWeightManagementIntroductionPage1Binding extends ViewDataBinding {

    @Bindable
    protected IntroductionViewModel viewModel;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * The subclass passes its content view, slot 2 of its binding array, as textView.
     */
    protected FragmentBodyWeightManagementIntroductionPage1Binding(Object obj, View view, int localFieldCount, android.widget.TextView textView) {
        super(obj, view, localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);

    @NonNull
    public static FragmentBodyWeightManagementIntroductionPage1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBodyWeightManagementIntroductionPage1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBodyWeightManagementIntroductionPage1Binding)inflateInternal(inflater, R.layout.fragment_body_weight_management_introduction_page1, root, attachToRoot, component);
    }
}
