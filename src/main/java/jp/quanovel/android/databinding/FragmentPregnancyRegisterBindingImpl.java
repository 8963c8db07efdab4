/*
 * Binds a PregnancyRegisterViewModel to the pregnancy register layout and observes it for property
 * changes. Each change is recorded as a bit in mDirtyFlags, and the next rebind copies only the
 * affected values into the views. setViewModel registers the model and marks bit 0x1, while
 * onFieldChange and onChangePresenter turn property ids into bits. executeBindings snapshots and
 * clears the bits, reads view model getters under matching masks, then sets texts, one enabled
 * state and five click listeners. The nested listener classes each forward a click to one view
 * model method.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.quanovel.android.BR;
import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterViewModel;

/**
 * Dirty bits: 0x1 for a new view model or a whole-object change (BR._all), 0x2 for fieldId 210,
 * 0x4 for fieldId 72, 0x8 for fieldId 115, 0x10 for fieldId 52, 0x20 for fieldId 200, 0x40 for
 * fieldId 219, and 0x80 for a full invalidation.
 */
public class FragmentPregnancyRegisterBindingImpl extends FragmentPregnancyRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // numberOfPeople is looked up by its id rather than by a binding tag, and lands at index 9
        // of the bindings array.
        sViewsWithIds.put(R.id.numberOfPeople, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView6;
    /**
     * Each field caches one listener, created on the first bind with a non-null view model and
     * reused afterwards. Go by the declared type, not the field name, to see which view model
     * method it calls.
     */
    @Nullable
    private CancelClickListener mPresenterOnFlagClickAndroidViewViewOnClickListener;
    @Nullable
    private SaveClickListener mPresenterOnDeleteClickAndroidViewViewOnClickListener;
    @Nullable
    private CloseClickListener mPresenterOnCloseClickedAndroidViewViewOnClickListener;
    @Nullable
    private NextClickListener mPresenterOnDetailClickAndroidViewViewOnClickListener;
    @Nullable
    private NoDateClickListener mPresenterOnNoDateClickedAndroidViewViewOnClickListener;

    public FragmentPregnancyRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, placing tagged views at
        // their binding index and id-mapped views at the index given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPregnancyRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable local field, index 0, for the view model. Array slots 5, 7, 9
        // and 6 become titleText, saveButton, numberOfPeople and registerButton.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[6]
            );
        // Binding tags are cleared once the views are captured. numberOfPeople was found by id, so
        // its tag is left as is.
        this.registerButton.setTag(null);
        this.saveButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The field named mboundView6 holds the Button from slot 8; slot 6 is registerButton.
        this.mboundView6 = (Button) bindings[8];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, so the first executeBindings reads and
        // writes every view.
        invalidateAll();
    }
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 0x80.
     * Every read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1;
    /**
     * Maps a change on the observed view model to a dirty bit and returns true so the library
     * schedules a rebind. An unlisted fieldId returns false and schedules nothing.
     */
    private boolean onChangePresenter(PregnancyRegisterViewModel Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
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
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x80, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses assignment rather than OR, because bit 0x80 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the view model registered by setViewModel, is observed; any other
        // index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((PregnancyRegisterViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable PregnancyRegisterViewModel ViewModel) {
        // Moves the property listener from the previous view model to this one at local field 0;
        // passing null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 220 to this binding's own observers, then schedules the rebind that
        // applies bit 0x1.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are being
        // set marks new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterViewModel presenter = viewModel;
        // With a null view model these defaults stand, so the writes below clear each text, set
        // null click listeners and disable mboundView6.
        java.lang.String note = null;
        boolean removable = false;
        java.lang.String countText = null;
        java.lang.String registerButtonText = null;
        java.lang.String formattedDate = null;
            java.lang.String stateText = null;
            CancelClickListener presenterOnFlagClickAndroidViewViewOnClickListener = null;
            CloseClickListener presenterOnCloseClickedAndroidViewViewOnClickListener = null;
            NoDateClickListener presenterOnNoDateClickedAndroidViewViewOnClickListener = null;
            SaveClickListener presenterOnDeleteClickAndroidViewViewOnClickListener = null;
            NextClickListener presenterOnDetailClickAndroidViewViewOnClickListener = null;

        // Every inner mask contains 0x80 and 0x1, so a full invalidation or a new view model
        // refreshes everything. Example: a fieldId 72 change sets only 0x4, and 0x85 is the one
        // mask containing 0x4. So only getNote runs, and only mboundView3 is updated.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0x81L) != 0) {
                    // Given a non-null view model, setValue returns the cached listener itself, so
                    // the same instances serve every bind.
                    if (presenter != null) {
                        // read Presenter.onCloseClicked(android.view.View) android.view.View.OnClickListener
                        presenterOnCloseClickedAndroidViewViewOnClickListener = ((mPresenterOnCloseClickedAndroidViewViewOnClickListener == null) ? (mPresenterOnCloseClickedAndroidViewViewOnClickListener = new CloseClickListener()) : mPresenterOnCloseClickedAndroidViewViewOnClickListener).setValue(presenter);
                        // read Presenter.onSaveClick(android.view.View) android.view.View.OnClickListener
                        presenterOnDeleteClickAndroidViewViewOnClickListener = ((mPresenterOnDeleteClickAndroidViewViewOnClickListener == null) ? (mPresenterOnDeleteClickAndroidViewViewOnClickListener = new SaveClickListener()) : mPresenterOnDeleteClickAndroidViewViewOnClickListener).setValue(presenter);
                        // read Presenter.onNextClick(android.view.View) android.view.View.OnClickListener
                        presenterOnDetailClickAndroidViewViewOnClickListener = ((mPresenterOnDetailClickAndroidViewViewOnClickListener == null) ? (mPresenterOnDetailClickAndroidViewViewOnClickListener = new NextClickListener()) : mPresenterOnDetailClickAndroidViewViewOnClickListener).setValue(presenter);
                        // read Presenter.onCancelClick(android.view.View) android.view.View.OnClickListener
                        presenterOnFlagClickAndroidViewViewOnClickListener = ((mPresenterOnFlagClickAndroidViewViewOnClickListener == null) ? (mPresenterOnFlagClickAndroidViewViewOnClickListener = new CancelClickListener()) : mPresenterOnFlagClickAndroidViewViewOnClickListener).setValue(presenter);
                        // read Presenter.onNoDateClicked(android.view.View) android.view.View.OnClickListener
                        presenterOnNoDateClickedAndroidViewViewOnClickListener = ((mPresenterOnNoDateClickedAndroidViewViewOnClickListener == null) ? (mPresenterOnNoDateClickedAndroidViewViewOnClickListener = new NoDateClickListener()) : mPresenterOnNoDateClickedAndroidViewViewOnClickListener).setValue(presenter);
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (presenter != null) {
                        // read Presenter.dateLabel
                        countText = presenter.getDateLabel();
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (presenter != null) {
                        // read Presenter.formattedDate
                        formattedDate = presenter.getFormattedDate();
                    }
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    if (presenter != null) {
                        // read Presenter.title
                        stateText = presenter.getTitle();
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (presenter != null) {
                        // read Presenter.note
                        note = presenter.getNote();
                    }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (presenter != null) {
                        // read Presenter.sourceLabel
                        registerButtonText = presenter.getSourceLabel();
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (presenter != null) {
                        // read Presenter.valid
                        removable = presenter.getValid();
                    }
                }
        }

        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // Wiring: registerButton calls onNoDateClicked, saveButton calls onCloseClicked, the
            // ImageButton calls onSaveClick, mboundView6 calls onCancelClick and titleText calls
            // onNextClick. The listeners change only with the view model itself, hence mask 0x81.
            this.registerButton.setOnClickListener(presenterOnNoDateClickedAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(presenterOnCloseClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterOnDeleteClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(presenterOnFlagClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(presenterOnDetailClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // registerButton's text is the formatted date, refreshed on bit 0x10 (fieldId 52).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerButton, formattedDate);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, note);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // mboundView4 shows getDateLabel through the local named countText, refreshed on bit
            // 0x8 (fieldId 115).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // mboundView6 is enabled from getValid, refreshed on bit 0x40 (fieldId 219).
            this.mboundView6.setEnabled(removable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // titleText shows getSourceLabel through the local named registerButtonText, refreshed
            // on bit 0x20 (fieldId 200).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, registerButtonText);
        }
    }
    // Listener Stub Implementations
    public static class NextClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model that titleText clicks are sent to via onNextClick; it is replaced
         * on each bind.
         */
        private PregnancyRegisterViewModel presenter;
        /**
         * Returns null for a null view model, so the view gets no click listener; otherwise it
         * returns this.
         */
        public NextClickListener setValue(PregnancyRegisterViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onNextClick(arg0);
        }
    }
    /**
     * Forwards clicks from the ImageButton mboundView2 to onSaveClick, returning null from
     * setValue for a null view model.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private PregnancyRegisterViewModel presenter;
        public SaveClickListener setValue(PregnancyRegisterViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onSaveClick(arg0);
        }
    }
    /**
     * Forwards clicks from mboundView6 to onCancelClick; setValue follows the same null-in,
     * null-out rule.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private PregnancyRegisterViewModel presenter;
        public CancelClickListener setValue(PregnancyRegisterViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onCancelClick(arg0);
        }
    }
    /**
     * Forwards saveButton clicks to onCloseClicked; setValue follows the same null-in, null-out
     * rule.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private PregnancyRegisterViewModel presenter;
        public CloseClickListener setValue(PregnancyRegisterViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onCloseClicked(arg0);
        }
    }
    /**
     * Forwards registerButton clicks to onNoDateClicked; setValue follows the same null-in,
     * null-out rule.
     */
    public static class NoDateClickListener implements android.view.View.OnClickListener{
        private PregnancyRegisterViewModel presenter;
        public NoDateClickListener setValue(PregnancyRegisterViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onNoDateClicked(arg0);
        }
    }
}
