/*
 * Binds a feedback dialog layout, a root linear layout holding one button, to a
 * FeedbackDialogViewModel so that pressing the button calls onCloseClicked. The dirty-flag word
 * starts with every bit set. setViewModel adds bit 0x1, and invalidateAll resets the word to 0x2.
 * executeBindings consumes the word and rewires the button whenever either bit is set. No
 * observable fields are registered, so the binding refreshes only through those two calls.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBodyWeightPostFeedbackNormalDialogBindingImpl extends FragmentBodyWeightPostFeedbackNormalDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button button;
    private ButtonClickListener mOnClickListener;

    public FragmentBodyWeightPostFeedbackNormalDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are expected: index 0 is the root layout and index 1 is the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBodyWeightPostFeedbackNormalDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero declares no observable local fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 bit is replaced by the
                // full-rebind bit, which the 0x3 mask treats the same way.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor declares zero local fields, so no
        // registration can ever report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setViewModel that races with
            // this pass leave its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnCloseClickedAndroidViewViewOnClickListener = null;
        jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel viewModel = mViewModel;

        // A null view model yields a null listener, which removes any earlier click handler from
        // the button; otherwise the single cached ButtonClickListener is retargeted at the new
        // model.
        if ((dirtyFlags & 0x3L) != 0) {


                // read viewModel == null ? null : viewModel::onCloseClicked
                viewModelOnCloseClickedAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mOnClickListener == null ? (mOnClickListener = new FragmentBodyWeightPostFeedbackNormalDialogBindingImpl.ButtonClickListener()) : mOnClickListener).setViewModel(viewModel));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(viewModelOnCloseClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel value;
        /**
         * Returns itself only for a non-null model, matching the null check the binding performs
         * before calling it.
         */
        public ButtonClickListener setViewModel(jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The binding installs this listener only after checking for a non-null model, so
            // value is set whenever the click arrives by that path.
            this.value.onCloseClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
