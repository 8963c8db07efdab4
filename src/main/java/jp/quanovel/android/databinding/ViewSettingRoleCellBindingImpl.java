/*
 * Binds a SettingItem to a single-text settings row: the root layout takes the item's click
 * handler and clickable state, and textView shows the item's title with its title visibility. Bit
 * 0x1 of dirtyFlags marks a changed or replaced view model, and bit 0x2 marks a full invalidation.
 * executeBindings consumes both bits under the object lock and rewrites every bound view when
 * either is set. The dirtyFlags field starts with all bits set, but the constructor's
 * invalidateAll narrows it to 0x2 before the first pass.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.screens.settings.SettingItem;

public class ViewSettingRoleCellBindingImpl extends ViewSettingRoleCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    private SettingClickHandler mAndroidViewViewOnClickListener;

    public ViewSettingRoleCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: the root RelativeLayout in slot 0, and in slot 1 the
        // TextView that is passed up to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSettingRoleCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 alone satisfies the 0x3 test in executeBindings, so any earlier 0x1 bit
                // can be dropped here.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other slot id returns false, which tells the
                // framework that no rebind is needed.
                return onChangeViewModel((SettingItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SettingItem viewModel, int fieldId) {
        // any change of the view model invalidates all of its bindings
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingItem viewModel) {
        // Re-points observation slot 0 to the new item, or away from the old one when null, so
        // that later property changes of the item reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears under one lock; bits set while the views are being written remain
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingItem viewModel = this.viewModel;

        // Defaults used when viewModel is null: title null, visibility 0 (View.VISIBLE), no click
        // listener and not clickable.
        int viewModelTitleVisibility = 0;
        String viewModelTitle = null;
        android.view.View.OnClickListener viewModelOnClickJavaLangObjectAndroidViewViewOnClickListener = null;
        boolean viewModelHasAction = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModelOnClickAndroidViewViewOnClickListener
                    if (mAndroidViewViewOnClickListener == null) {
                        // Created once per binding and rebound to the current item on each pass,
                        // so repeated passes reuse one listener object.
                        mAndroidViewViewOnClickListener = new SettingClickHandler();
                    }
                    viewModelOnClickJavaLangObjectAndroidViewViewOnClickListener = mAndroidViewViewOnClickListener.bind(viewModel);
                    // read viewModel.hasAction
                    viewModelHasAction = viewModel.getHasAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickJavaLangObjectAndroidViewViewOnClickListener);
            jp.quanovel.android.presentation.helper.ViewHelper.setClickableState(this.mboundView0, viewModelHasAction);
            TextViewBindingAdapter.setText(this.textView, viewModelTitle);
            this.textView.setVisibility(viewModelTitleVisibility);
        }
    }
    // Listener Stub Implementations
    public static class SettingClickHandler implements android.view.View.OnClickListener{
        private SettingItem value;
        public SettingClickHandler bind(SettingItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to whichever item was bound last.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
