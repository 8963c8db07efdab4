/*
 * Connects the views of the page-2 question layout to a MieQuestionPage2ViewModel through click
 * listeners that forward each click to a view-model method. The constructor maps the inflated
 * views once and stores them. It then calls invalidateAll, which marks the binding dirty and
 * schedules a binding pass. setViewModel and invalidateAll set bits in mDirtyFlags under a lock on
 * this object, and executeBindings later takes those bits and installs the listeners. No
 * observable fields are registered, so a change inside the view model does not cause a rebind;
 * only a new view model or a full invalidation does.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.mie.question.MieQuestionPage2ViewModel;

/**
 * Binds a MieQuestionPage2ViewModel to four click targets. Dirty bit 0x1 marks a new view model and
 * 0x2 a full invalidation. Every block tests both bits (mask 0x3), so either one causes a complete
 * rebind.
 */
public class FragmentMieQuestionPage2BindingImpl extends FragmentMieQuestionPage2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Only the radio group is found by its id, and it goes to slot 6 of the bindings array.
        // The other slots are filled from the binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.experience_birth_radio_group, 6);
    }

    private final LinearLayout mContainer;
    private final View mOptionOne;
    private final ImageButton mBackButton;
    private final View mDivider;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before the first pass runs.
     */
    private long mDirtyFlags = -1L;
    private QuaternaryClickListener mQuaternaryListener;
    private PrimaryClickListener mPrimaryListener;
    private SecondaryClickListener mSecondaryListener;
    private TertiaryClickListener mTertiaryListener;

    public FragmentMieQuestionPage2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 7-slot array, indices 0 to 6. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMieQuestionPage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, which is why onFieldChange
        // has no cases to handle.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[6]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
        );
        // Each view's lookup tag is cleared once the view has been stored, so the tag no longer
        // sits on the view.
        this.firstBirth.setTag(null);
        this.haveExperienceBirth.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mOptionOne = (View) bindings[1];
        this.mOptionOne.setTag(null);
        this.mBackButton = (ImageButton) bindings[2];
        this.mBackButton.setTag(null);
        this.mDivider = (View) bindings[5];
        this.mDivider.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll then schedules the first
        // pass, which installs the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields were registered and so nothing can report a
        // change.
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.mie.question.MieQuestionPage2ViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pass requested below reads the
        // new value.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change, under id 220, to any property-change callbacks registered on this
        // binding.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setViewModel call made during
            // this pass sets a new bit and gets its own later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quanovel.android.mie.question.MieQuestionPage2ViewModel viewModel = this.viewModel;
        PrimaryClickListener viewModelOnFirstBirthClickedAndroidViewViewOnClickListener = null;
        QuaternaryClickListener viewModelOnHaveExperienceClickedAndroidViewViewOnClickListener = null;
        SecondaryClickListener viewModelOnAction1ClickedAndroidViewViewOnClickListener = null;
        TertiaryClickListener viewModelOnAction4ClickedAndroidViewViewOnClickListener = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs.
        // After construction they are 0x2, which also matches. With a null viewModel all four
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onHaveExperienceClicked(View)
                viewModelOnHaveExperienceClickedAndroidViewViewOnClickListener = (mQuaternaryListener == null) ? (mQuaternaryListener = new QuaternaryClickListener()) : mQuaternaryListener;
                viewModelOnHaveExperienceClickedAndroidViewViewOnClickListener = viewModelOnHaveExperienceClickedAndroidViewViewOnClickListener.setPresenter(viewModel);
                // read viewModel::onFirstBirthClicked(View)
                viewModelOnFirstBirthClickedAndroidViewViewOnClickListener = (mPrimaryListener == null) ? (mPrimaryListener = new PrimaryClickListener()) : mPrimaryListener;
                viewModelOnFirstBirthClickedAndroidViewViewOnClickListener = viewModelOnFirstBirthClickedAndroidViewViewOnClickListener.setPresenter(viewModel);
                // read viewModel::onAction1Clicked(View)
                viewModelOnAction1ClickedAndroidViewViewOnClickListener = (mSecondaryListener == null) ? (mSecondaryListener = new SecondaryClickListener()) : mSecondaryListener;
                viewModelOnAction1ClickedAndroidViewViewOnClickListener = viewModelOnAction1ClickedAndroidViewViewOnClickListener.setPresenter(viewModel);
                // read viewModel::onAction4Clicked(View)
                viewModelOnAction4ClickedAndroidViewViewOnClickListener = (mTertiaryListener == null) ? (mTertiaryListener = new TertiaryClickListener()) : mTertiaryListener;
                viewModelOnAction4ClickedAndroidViewViewOnClickListener = viewModelOnAction4ClickedAndroidViewViewOnClickListener.setPresenter(viewModel);
            }
        }
        // With a null view model all five views receive a null listener, which removes their click
        // handling. mOptionOne and mDivider share one TertiaryClickListener instance.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstBirth.setOnClickListener(viewModelOnFirstBirthClickedAndroidViewViewOnClickListener);
            this.haveExperienceBirth.setOnClickListener(viewModelOnHaveExperienceClickedAndroidViewViewOnClickListener);
            this.mOptionOne.setOnClickListener(viewModelOnAction4ClickedAndroidViewViewOnClickListener);
            this.mBackButton.setOnClickListener(viewModelOnAction1ClickedAndroidViewViewOnClickListener);
            this.mDivider.setOnClickListener(viewModelOnAction4ClickedAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class PrimaryClickListener implements View.OnClickListener {
        private MieQuestionPage2ViewModel presenter;

        /**
         * Returns this so the result can go straight to setOnClickListener. Returns null for a
         * null presenter, so the view ends up with no listener at all.
         */
        public PrimaryClickListener setPresenter(MieQuestionPage2ViewModel presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view. executeBindings installs this listener only after giving
            // it a non-null view model.
            this.presenter.onFirstBirthClicked(arg0);
        }
    }

    public static class QuaternaryClickListener implements View.OnClickListener {
        private MieQuestionPage2ViewModel presenter;

        public QuaternaryClickListener setPresenter(MieQuestionPage2ViewModel presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed only on haveExperienceBirth.
            this.presenter.onHaveExperienceClicked(arg0);
        }
    }

    public static class SecondaryClickListener implements View.OnClickListener {
        private MieQuestionPage2ViewModel presenter;

        public SecondaryClickListener setPresenter(MieQuestionPage2ViewModel presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed only on mBackButton.
            this.presenter.onAction1Clicked(arg0);
        }
    }

    public static class TertiaryClickListener implements View.OnClickListener {
        private MieQuestionPage2ViewModel presenter;

        public TertiaryClickListener setPresenter(MieQuestionPage2ViewModel presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Shared by mOptionOne and mDivider. The clicked view is passed through, and it is the
            // only thing that differs between the two.
            this.presenter.onAction4Clicked(arg0);
        }
    }
}
