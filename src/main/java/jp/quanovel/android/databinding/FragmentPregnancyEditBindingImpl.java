/*
 * Keeps the pregnancy edit layout in step with a PregnancyEditViewModel. It drives the date label,
 * firstText's hint and text, the visibility of the image button and of the loading frame,
 * secondButton's text, whether btnUpdate is enabled, and four click listeners. Each model property
 * change reaches onFieldChange with a property id, which sets one dirty bit. executeBindings takes
 * and clears the bits under the lock; for each value whose mask overlaps them it reads the getter,
 * then sets the view. A new model or a full invalidation sets bits found in every mask, so
 * everything is refreshed.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditViewModel;

public class FragmentPregnancyEditBindingImpl extends FragmentPregnancyEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view with id numberOfPeople to slot 7 of the bindings array. The constructor
        // passes that slot to the parent and, unlike the other bound views, does not clear its
        // tag.
        sViewsWithIds.put(jp.quanovel.android.R.id.numberOfPeople, 7);
    }
    // views
    @NonNull
    private final FrameLayout mFrameLayout;
    @NonNull
    private final TextView mTextView;
    @NonNull
    private final ImageButton mImageButton;
    @NonNull
    private final FrameLayout mSecondFrameLayout;
    // variables
    @Nullable
    private PregnancyEditOnClickListenerF mOnClickListener1;
    @Nullable
    private PregnancyEditOnClickListenerR mOnClickListener2;
    @Nullable
    private PregnancyEditOnClickListenerD mOnClickListener3;
    @Nullable
    private PregnancyEditOnClickListenerB mOnClickListener4;

    /**
     * Bits 0x1 (new or wholly changed view model), 0x2 to 0x80 (field ids 115, 210, 52, 44, 200,
     * 219, 123 in that order), and 0x100 (full invalidation). -1 sets all of them for the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentPregnancyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots mapBindings fills, indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPregnancyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots go to the parent's constructor and the other four stay private fields here.
        // The 1 is the count of observed local fields, which is the model alone.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[4]
            );
        this.btnUpdate.setTag(null);
        this.firstText.setTag(null);
        this.mFrameLayout = (FrameLayout) bindings[0];
        this.mFrameLayout.setTag(null);
        this.mTextView = (TextView) bindings[1];
        this.mTextView.setTag(null);
        this.mImageButton = (ImageButton) bindings[3];
        this.mImageButton.setTag(null);
        this.mSecondFrameLayout = (FrameLayout) bindings[6];
        this.mSecondFrameLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start with the full-invalidation bit 0x100 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for executeBindings, including just after construction.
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
            // 256 is 0x100; assigning it instead of ORing drops no update, since 0x100 is in every
            // mask.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model is observed, at local id 0; other local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditViewModel ViewModel, int fieldId) {
        // Returning true reports the change as handled. An id not listed returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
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
        else if (fieldId == 52) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PregnancyEditViewModel ViewModel) {
        // Moves change observation from any previous model to this one, so its property events
        // reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 220 on this binding before scheduling the rebind.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the pass leaves
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelFirstHint = null;
        java.lang.String ViewModelDateText = null;
        java.lang.String ViewModelFirstText = null;
        boolean ViewModelIsFirstButtonEnabled = false;
        int ViewModelDatePickerVisibility = 0;
        int ViewModelLoadingVisibility = 0;
        PregnancyEditViewModel ViewModel = viewModel;
        jp.quanovel.android.databinding.FragmentPregnancyEditBindingImpl.PregnancyEditOnClickListenerB ViewModelOnFirstTextClickedAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelSecondButtonText = null;
        jp.quanovel.android.databinding.FragmentPregnancyEditBindingImpl.PregnancyEditOnClickListenerF ViewModelOnSecondButtonClickedAndroidViewViewOnClickListener = null;
        jp.quanovel.android.databinding.FragmentPregnancyEditBindingImpl.PregnancyEditOnClickListenerR ViewModelOnImageButtonClickedAndroidViewViewOnClickListener = null;
        jp.quanovel.android.databinding.FragmentPregnancyEditBindingImpl.PregnancyEditOnClickListenerD ViewModelOnFirstButtonClickedAndroidViewViewOnClickListener = null;

        // 0x1ff covers every bit from 0x1 to 0x100, so a pass with no flags reads nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x100 | 0x1 | one field bit. For example, 0x105 means the hint is
            // re-read on full invalidation, a new view model, or field id 210.
            if ((dirtyFlags & 0x105L) != 0) {

                    // The hint comes from getTitle; with a null model it stays null.
                    if (ViewModel != null) {
                        // read viewModel.firstHint
                        ViewModelFirstHint = ViewModel.getTitle();
                    }
            }


            // 0x103: field id 115 re-reads getDateLabel for mTextView.
            if ((dirtyFlags & 0x103L) != 0) {



                    if (ViewModel != null) {
                        // read viewModel.dateText
                        ViewModelDateText = ViewModel.getDateLabel();
                    }
            }


            // 0x109: field id 52 re-reads getFormattedDate as the text of firstText.
            if ((dirtyFlags & 0x109L) != 0) {



                    if (ViewModel != null) {
                        // read viewModel.firstText
                        ViewModelFirstText = ViewModel.getFormattedDate();
                    }
            }


            // Listeners use 0x101 only, so no property change rebinds them; only a new model or a
            // full invalidation does. With a null model all four locals stay null, and the views
            // lose their click handlers.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel::onSecondButtonClicked
                        ViewModelOnSecondButtonClickedAndroidViewViewOnClickListener = (((mOnClickListener1 == null) ? (mOnClickListener1 = new PregnancyEditOnClickListenerF()) : mOnClickListener1).bind(ViewModel));
                        // read viewModel::onImageButtonClicked
                        ViewModelOnImageButtonClickedAndroidViewViewOnClickListener = (((mOnClickListener2 == null) ? (mOnClickListener2 = new PregnancyEditOnClickListenerR()) : mOnClickListener2).bind(ViewModel));
                        // read viewModel::onFirstButtonClicked
                        ViewModelOnFirstButtonClickedAndroidViewViewOnClickListener = (((mOnClickListener3 == null) ? (mOnClickListener3 = new PregnancyEditOnClickListenerD()) : mOnClickListener3).bind(ViewModel));
                        // read viewModel::onFirstTextClicked
                        ViewModelOnFirstTextClickedAndroidViewViewOnClickListener = (((mOnClickListener4 == null) ? (mOnClickListener4 = new PregnancyEditOnClickListenerB()) : mOnClickListener4).bind(ViewModel));
                    }
            }


            // 0x111: field id 44 re-reads the image button's visibility, which falls back to 0
            // with no model.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.datePickerVisibility
                        ViewModelDatePickerVisibility = ViewModel.getDatePickerVisibility();
                    }
            }


            // 0x181: field id 123 re-reads the loading frame's visibility, which also falls back
            // to 0 with no model.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.loadingVisibility
                        ViewModelLoadingVisibility = ViewModel.getLoadingVisibility();
                    }
            }


            // 0x121: field id 200 re-reads getSourceLabel for secondButton's text.
            if ((dirtyFlags & 0x121L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.secondButtonText
                    ViewModelSecondButtonText = ViewModel.getSourceLabel();
                }
            }


            // 0x141: field id 219 re-reads getValid. With no model the local stays false, so
            // btnUpdate is disabled.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isFirstButtonEnabled
                        ViewModelIsFirstButtonEnabled = ViewModel.getValid();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {

            // Views are set only after all reads, each under the same mask as its read, so no view
            // is set from a local whose read was skipped.
            this.btnUpdate.setEnabled(ViewModelIsFirstButtonEnabled);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // btnUpdate calls onCancelClick, firstText onSaveClick, mImageButton onClearClick and
            // secondButton onNextClick, as the listener classes below define.
            this.btnUpdate.setOnClickListener(ViewModelOnFirstButtonClickedAndroidViewViewOnClickListener);
            this.firstText.setOnClickListener(ViewModelOnFirstTextClickedAndroidViewViewOnClickListener);
            this.mImageButton.setOnClickListener(ViewModelOnImageButtonClickedAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(ViewModelOnSecondButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.firstText.setHint(ViewModelFirstHint);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, ViewModelFirstText);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, ViewModelDateText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mImageButton.setVisibility(ViewModelDatePickerVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mSecondFrameLayout.setVisibility(ViewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, ViewModelSecondButtonText);
        }
    }
    // Listener Stub Implementations
    public static class PregnancyEditOnClickListenerB implements android.view.View.OnClickListener{
        private PregnancyEditViewModel mViewModel;
        /**
         * Keeps the model even when it is null, but then returns null, so the view gets no
         * listener rather than one calling through a null model.
         */
        public PregnancyEditOnClickListenerB bind(PregnancyEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, along with its view, to onSaveClick.
            this.mViewModel.onSaveClick(arg0);
        }
    }
    public static class PregnancyEditOnClickListenerD implements android.view.View.OnClickListener{
        private PregnancyEditViewModel mViewModel;
        /**
         * Same null rule as above; a click goes to onCancelClick.
         */
        public PregnancyEditOnClickListenerD bind(PregnancyEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onCancelClick(arg0);
        }
    }
    public static class PregnancyEditOnClickListenerF implements android.view.View.OnClickListener{
        private PregnancyEditViewModel mViewModel;
        /**
         * Same null rule; a click goes to onNextClick.
         */
        public PregnancyEditOnClickListenerF bind(PregnancyEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onNextClick(arg0);
        }
    }
    public static class PregnancyEditOnClickListenerR implements android.view.View.OnClickListener{
        private PregnancyEditViewModel mViewModel;
        /**
         * Same null rule; a click goes to onClearClick.
         */
        public PregnancyEditOnClickListenerR bind(PregnancyEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onClearClick(arg0);
        }
    }
}
