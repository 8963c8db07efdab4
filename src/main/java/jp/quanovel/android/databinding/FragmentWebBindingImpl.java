/*
 * Drives a WebView and a progress overlay from a WebViewModel. The overlay's visibility follows
 * progressVisibility, the web view's client follows webViewClient, and the page is reloaded
 * through ViewHelper whenever the URL or headers are dirty. Reported changes set bits in
 * mDirtyFlags under the lock, and bit 4 marks a full invalidation. executeBindings takes and
 * clears the bits, then reads and applies only what their masks hit.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import jp.quanovel.android.webview.WebViewModel;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here carries a binding tag, so mapBindings finds all three by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentWebBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The WebView from slot 1 goes to the base class; slots 0 and 2 are the frame layouts kept
        // here.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks the dirty bit belonging to the changed property of the view model.
    private boolean onChangeViewModel(WebViewModel ViewModel, int fieldId) {
        // Field 0 means the whole model changed, and bit 0 is in all three masks.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Fields 106 and 215 set bits that only the 0x17 mask contains, so either one reloads the
        // page and nothing else.
        if (fieldId == 106) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 215) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // Field 123 sets bit 3, which only the 0x19 mask contains, so it changes just the
        // overlay's visibility.
        if (fieldId == 123) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is present in every mask, so the next pass reapplies the client, the URL
            // and the overlay.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model at local id 0 is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((WebViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable WebViewModel ViewModel) {
        // Observation moves to the new model first, so reports from the old one no longer set
        // bits.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the lock, so changes reported during the pass cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used with no model: visibility 0 (View.VISIBLE), and a null client, URL and
        // headers passed to ViewHelper.
        int viewModelProgressVisibility = 0;
        Map<String, String> viewModelHeaders = null;
        WebViewModel.WebClient viewModelWebViewClient = null;
        java.lang.String viewModelCurrentUrl = null;
        WebViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
            }
            if ((dirtyFlags & 0x17L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headers
                        viewModelHeaders = viewModel.getHeaders();
                        // read viewModel.currentUrl
                        viewModelCurrentUrl = viewModel.getCurrentUrl();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webViewClient
                        viewModelWebViewClient = viewModel.getWebViewClient();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs before the URL load below, so on a full or model pass the new client is in
            // place when the page starts loading.
            jp.quanovel.android.presentation.helper.ViewHelper.setWebViewClient(this.webView, viewModelWebViewClient);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: a change to field 106 leaves 0x2. 0x2 & 0x17 is 2 while 0x2 & 0x19 and 0x2
            // & 0x11 are 0, so only this reload runs.
            jp.quanovel.android.presentation.helper.ViewHelper.loadUrlWithHeaders(this.webView, viewModelCurrentUrl, viewModelHeaders);
        }
    }
}
