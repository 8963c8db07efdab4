package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.webview.WebViewModel;

/**
 * Base binding for the fragment_web layout. It exposes the web view and holds the view model that
 * setViewModel assigns.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {

            @NonNull
            public final WebView webView;
        
    

    /**
     * Written only through setViewModel. Null is accepted.
     */
    protected WebViewModel viewModel;

    protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                @NonNull WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
                this.webView = webView;
    }

    @Nullable
    public WebViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable WebViewModel viewModel);

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @return The inflated binding.
     */
    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @param bindingComponent The component that handles binding adapters.
     * @return The inflated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource belongs to this binding class.
        return (FragmentWebBinding) inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot,
                bindingComponent);
    }
}
