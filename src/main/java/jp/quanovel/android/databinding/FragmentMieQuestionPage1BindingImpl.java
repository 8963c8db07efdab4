/*
 * Concrete binding for the first question page: it finds six views, then on each binding pass
 * wires clicks on four of them to the page view model's three action handlers. setViewModel stores
 * the model, raises bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears both and, when either is set, hands each view a cached listener pointed
 * at the current model. The model is not registered for property changes, so onFieldChange never
 * marks anything dirty.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.quanovel.android.R;
import jp.quanovel.android.mie.question.MieQuestionPage1ViewModel;

public class FragmentMieQuestionPage1BindingImpl extends FragmentMieQuestionPage1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only content has an id entry, at slot 5. Slots 0 to 4 are the root LinearLayout and four
        // tagged views, which gives mapBindings 6 slots.
        sViewsWithIds.put(R.id.content, 5);
    }
    private final LinearLayout mboundView0;
    @NonNull
private final Button mboundView3;
    /**
     * Each listener field is created on the first pass with a model and reused afterwards; only
     * its model reference changes.
     */
    @Nullable
private ViewClickListener mPresenterOnAction3ClickedAndroidViewViewOnClickListener;
    @Nullable
private ButtonClickListener mPresenterOnAction2ClickedAndroidViewViewOnClickListener;
    @Nullable
private ImageClickListener mPresenterOnAction1ClickedAndroidViewViewOnClickListener;

    // views
    @NonNull
private final View mboundView1;
    @NonNull
private final ImageView mboundView2;
    @NonNull
private final View mboundView4;

    public FragmentMieQuestionPage1BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMieQuestionPage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
/**
 * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any pass runs.
 * Java runs this initializer before the constructor body despite its position.
 */
private long mDirtyFlags = -1;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable MieQuestionPage1ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 220 is announced to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.quanovel.android.mie.question.MieQuestionPage1ViewModel presenter = viewModel;

            ImageClickListener presenterOnAction1ClickedAndroidViewViewOnClickListener = null;
            ButtonClickListener presenterOnAction2ClickedAndroidViewViewOnClickListener = null;
            ViewClickListener presenterOnAction3ClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the model bit and the full-rebind bit, so either one rebuilds all
        // three listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::onAction1Clicked
                presenterOnAction1ClickedAndroidViewViewOnClickListener = mPresenterOnAction1ClickedAndroidViewViewOnClickListener;
                if (presenterOnAction1ClickedAndroidViewViewOnClickListener == null) {
                    presenterOnAction1ClickedAndroidViewViewOnClickListener = new ImageClickListener();
                    mPresenterOnAction1ClickedAndroidViewViewOnClickListener = presenterOnAction1ClickedAndroidViewViewOnClickListener;
                }
                // setValue returns null when given null, but this branch is only entered with a
                // non-null presenter, so here it always returns the cached listener.
                presenterOnAction1ClickedAndroidViewViewOnClickListener = presenterOnAction1ClickedAndroidViewViewOnClickListener.setValue(presenter);
                // read presenter::onAction2Clicked
                presenterOnAction2ClickedAndroidViewViewOnClickListener = mPresenterOnAction2ClickedAndroidViewViewOnClickListener;
                if (presenterOnAction2ClickedAndroidViewViewOnClickListener == null) {
                    presenterOnAction2ClickedAndroidViewViewOnClickListener = new ButtonClickListener();
                    mPresenterOnAction2ClickedAndroidViewViewOnClickListener = presenterOnAction2ClickedAndroidViewViewOnClickListener;
                }
                presenterOnAction2ClickedAndroidViewViewOnClickListener = presenterOnAction2ClickedAndroidViewViewOnClickListener.setValue(presenter);
                // read presenter::onAction3Clicked
                presenterOnAction3ClickedAndroidViewViewOnClickListener = mPresenterOnAction3ClickedAndroidViewViewOnClickListener;
                if (presenterOnAction3ClickedAndroidViewViewOnClickListener == null) {
                    presenterOnAction3ClickedAndroidViewViewOnClickListener = new ViewClickListener();
                    mPresenterOnAction3ClickedAndroidViewViewOnClickListener = presenterOnAction3ClickedAndroidViewViewOnClickListener;
                }
                presenterOnAction3ClickedAndroidViewViewOnClickListener = presenterOnAction3ClickedAndroidViewViewOnClickListener.setValue(presenter);
            }
        }

        // When the model is null, the three locals stay null and all four views lose their click
        // listeners. Example: setViewModel(null) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so
        // each setOnClickListener receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The views in slots 1 and 4 share the action-3 listener, so both trigger
            // onAction3Clicked. Slot 2 maps to action 1 and slot 3 to action 2.
            this.mboundView1.setOnClickListener(presenterOnAction3ClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterOnAction1ClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterOnAction2ClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterOnAction3ClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        private MieQuestionPage1ViewModel presenter;
        public ButtonClickListener setValue(MieQuestionPage1ViewModel object) {
            this.presenter = object;
            // Returning null for a null model lets the caller hand null straight to
            // setOnClickListener.
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onAction2Clicked(arg0);
        }
    }
    public static class ImageClickListener implements android.view.View.OnClickListener{
        private MieQuestionPage1ViewModel presenter;
        public ImageClickListener setValue(MieQuestionPage1ViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onAction1Clicked(arg0);
        }
    }
    public static class ViewClickListener implements android.view.View.OnClickListener{
        private MieQuestionPage1ViewModel presenter;
        public ViewClickListener setValue(MieQuestionPage1ViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onAction3Clicked(arg0);
        }
    }
}
