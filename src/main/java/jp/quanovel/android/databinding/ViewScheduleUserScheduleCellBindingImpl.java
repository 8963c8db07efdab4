/*
 * Binds a user schedule item to a ConstraintLayout cell holding a close button, three text views
 * and a spacer. The item is observed as local field 0. onChangeItem maps each property
 * notification id to one bit from 0x2 to 0x40, setViewModel sets 0x1 and invalidateAll sets 0x80.
 * executeBindings snapshots and clears these bits, then reads and writes each view property only
 * if its mask overlaps the snapshot; each mask is that property's bit plus 0x1 and 0x80. The close
 * button forwards clicks to the item through a reused ScheduleClickListener.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewScheduleUserScheduleCellBindingImpl extends ViewScheduleUserScheduleCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private ScheduleClickListener mViewModelCloseButtonClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root2;
    @NonNull
    private final Space spacer;

    public ViewScheduleUserScheduleCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewScheduleUserScheduleCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives the views it exposes as fields, taken from the mapped
        // bindings array; root2 at index 0 and spacer at index 6 are kept here instead.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (ImageButton) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once mapping is done, and setRootTag then attaches
        // this binding to the root view.
        this.root.setTag(null);
        this.closeButton.setTag(null);
        this.root2 = (ConstraintLayout) bindings[0];
        this.root2.setTag(null);
        this.spacer = (Space) bindings[6];
        this.spacer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 무효(invalids) 플래그(flags)를 설정한다.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80, which every mask in executeBindings includes, so the next pass
                // rewrites all seven view properties and the click listener.
                mDirtyFlags = 128;
        }
        requestRebind();
    }

    // 대기 중인 데이터 binding이 있을때 true를 반환한다.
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
        // Only slot 0, the item registered by setViewModel, is observed; any other slot is
        // reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((jp.quanovel.android.presentation.screens.schedules.UserScheduleItem) object, fieldId);
    }
    private boolean onChangeItem(jp.quanovel.android.presentation.screens.schedules.UserScheduleItem ViewModel, int fieldId) {
        // Example: a notification with id 208 sets 0x2, which only the 0x83 mask contains, so the
        // next pass rewrites subtitleView's memo text and nothing else. Ids not listed here return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.schedules.UserScheduleItem ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quanovel.android.presentation.screens.schedules.UserScheduleItem ViewModel = mViewModel;
        ScheduleClickListener viewModelCloseButtonClickListener;
        java.lang.String viewModelTitle;
        java.lang.String viewModelMemo;
        java.lang.String viewModelTimeText;
        int viewModelHiddenVisibility;
        int viewModelCloseButtonVisibility;
        int viewModelTitleVisibility;

        if ((dirtyFlags & 0xffL) != 0) {
            // The listener is rebuilt only for a new item or a full invalidation (0x81). With a
            // null item it is null, which removes the button's click listener. The same
            // ScheduleClickListener instance is reused and only repointed at the current item.
            if ((dirtyFlags & 0x81L) != 0 && ViewModel != null) {
                if (mViewModelCloseButtonClickListener == null) {
                    mViewModelCloseButtonClickListener = new ScheduleClickListener();
                }
                viewModelCloseButtonClickListener = mViewModelCloseButtonClickListener.setItem(ViewModel);
            } else {
                viewModelCloseButtonClickListener = null;
            }
            // read viewModel.title
            viewModelTitle = ((dirtyFlags & 0x89L) != 0 && ViewModel != null) ? ViewModel.getTitle() : null;
            // read viewModel.closeButtonVisibility
            viewModelCloseButtonVisibility = ((dirtyFlags & 0xa1L) != 0 && ViewModel != null) ? ViewModel.getTimeVisibility() : 0;
            // read viewModel.titleVisibility
            viewModelTitleVisibility = ((dirtyFlags & 0x91L) != 0 && ViewModel != null) ? ViewModel.getMemoVisibility() : 0;
            // read viewModel.timeText
            viewModelTimeText = ((dirtyFlags & 0x85L) != 0 && ViewModel != null) ? ViewModel.getTimeText() : null;
            // read viewModel.hiddenVisibility
            viewModelHiddenVisibility = ((dirtyFlags & 0xc1L) != 0 && ViewModel != null) ? ViewModel.getHiddenVisibility() : 0;
            // read viewModel.memo
            viewModelMemo = ((dirtyFlags & 0x83L) != 0 && ViewModel != null) ? ViewModel.getMemo() : null;
        } else {
            viewModelCloseButtonClickListener = null;
            viewModelTitle = null;
            viewModelMemo = null;
            viewModelTimeText = null;
            viewModelHiddenVisibility = 0;
            viewModelCloseButtonVisibility = 0;
            viewModelTitleVisibility = 0;
        }
        // With a null item every visibility value stays 0, which is View.VISIBLE, so these views
        // are shown; root and spacer both take getHiddenVisibility and refresh on bit 0x40 (id
        // 34).
        if ((dirtyFlags & 0xc1L) != 0) {
            this.root.setVisibility(viewModelHiddenVisibility);
            this.spacer.setVisibility(viewModelHiddenVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.closeButton.setOnClickListener(viewModelCloseButtonClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The close button's visibility comes from getTimeVisibility and refreshes on bit 0x20
            // (id 82).
            this.closeButton.setVisibility(viewModelCloseButtonVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // titleView's visibility comes from getMemoVisibility and refreshes on bit 0x10 (id
            // 130).
            this.titleView.setVisibility(viewModelTitleVisibility);
        }
        // subtitleView shows the memo and actionView shows the time text.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelMemo);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, viewModelTimeText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.memo
        flag 2 (0x4L): viewModel.timeText
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.titleVisibility
        flag 5 (0x20L): viewModel.closeButtonVisibility
        flag 6 (0x40L): viewModel.hiddenVisibility
        flag 7 (0x80L): null
    flag mapping end*/
    public static class ScheduleClickListener implements android.view.View.OnClickListener{
        /**
         * This is the item whose onClick receives the close button's clicks.
         */
        private jp.quanovel.android.presentation.screens.schedules.UserScheduleItem value;
        /**
         * Returns null for a null item, so the result can go straight to setOnClickListener and
         * clear the listener; otherwise it returns this.
         */
        public ScheduleClickListener setItem(jp.quanovel.android.presentation.screens.schedules.UserScheduleItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item last passed to setItem.
            value.onClick(arg0);
        }
    }
}
