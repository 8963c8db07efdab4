/*
 * Binds a HospitalEditViewModel to a screen of three tappable texts showing the selected
 * prefecture, city and hospital name, a button, and a footer frame whose visibility is the model's
 * loading visibility. setViewModel registers the model in observed slot 0, and its property
 * changes arrive through onFieldChange at onChangeModel, which ORs a bit into mDirtyFlags. A
 * scheduled rebind then runs executeBindings, which takes and clears the flags under the lock,
 * calls only the getters whose masks are hit and writes texts, enabled states, click listeners and
 * visibility. Every read and write of mDirtyFlags after its initializer happens inside
 * synchronized(this).
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.BR;
import jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditViewModel;

/**
 * Flag bits: 1 = model replaced or all its properties changed; 2, 4, 8, 16 = model property 160,
 * 39, 105, 123 changed; 32 = invalidateAll. Each mask combines 1, 32 and one property bit, e.g.
 * 0x29 = 32 + 8 + 1 for detailText.
 */
public class FragmentHospitalEditBindingImpl extends FragmentHospitalEditBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all six views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mRootFrame;

    @NonNull
    private final TextView mTitleView;

    @NonNull
    private final TextView mSubtitleView;

    @NonNull
    private final TextView mDetailView;

    @NonNull
    private final Button mActionButton;

    @NonNull
    private final FrameLayout mFooterFrame;

    /**
     * Cached listener instances, null until the first pass that has a model and bit 1 or 32 set;
     * later passes reuse them and only swap the model they hold.
     */
    private ShareClickListener mOnClickListener4;
    private ViewClickListener mOnClickListener1;
    private EditClickListener mOnClickListener3;
    private DeleteClickListener mOnClickListener2;

    /**
     * Starting at -1 sets every bit, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with 32.
     */
    private long mDirtyFlags = -1L;

    public FragmentHospitalEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all six slots are tagged bound views: root frame, three texts,
        // button, footer frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHospitalEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots: only the view model, in slot 0.
        super(bindingComponent, root, 1);
        mRootFrame = (FrameLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so it is not
        // mistaken for an unbound view later.
        mRootFrame.setTag(null);
        mTitleView = (TextView) bindings[1];
        mTitleView.setTag(null);
        mSubtitleView = (TextView) bindings[2];
        mSubtitleView.setTag(null);
        mDetailView = (TextView) bindings[3];
        mDetailView.setTag(null);
        mActionButton = (Button) bindings[4];
        mActionButton.setTag(null);
        mFooterFrame = (FrameLayout) bindings[5];
        mFooterFrame.setTag(null);
        // Ties the root view to this binding so it can be looked up from the root.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules
        // dereferences those fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; read under the same lock the writers use, so a bit set by
        // another thread is not missed.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: earlier bits can be dropped because 32 is in every mask
            // in executeBindings, so every view rebinds anyway.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot is ignored and reports no change.
        if (localFieldId == 0) {
            return onChangeModel((HospitalEditViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR property ids
    private boolean onChangeModel(HospitalEditViewModel ViewModel, int fieldId) {
        // Returns true only for these five ids; any other id leaves the flags alone and returns
        // false, so no rebind follows. For example, id 105 sets bit 8, which hits only mask 0x29:
        // the detail text and the button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HospitalEditViewModel Model) {
        // Registers the new model in slot 0 so its property notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding itself, under id 220, that its model changed.
        notifyPropertyChanged(220);
        // Bit 1 is in every mask, so the next pass refreshes every view and listener from the new
        // model.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Locals start as null, false and 0, so any view rebound with no model gets a null text, a
        // disabled state, no listener or visible. With a null model and flags 32, the title,
        // subtitle and detail texts are null, the subtitle, detail and button are disabled, and
        // the footer is visible.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareClickListener modelShareClickAndroidViewViewNull = null;
        ViewClickListener modelViewClickAndroidViewViewNull = null;
        EditClickListener modelEditClickAndroidViewViewNull = null;
        DeleteClickListener modelDeleteClickAndroidViewViewNull = null;
        String modelTitleText = null;
        boolean modelDetailTextJavaLangObjectNull = false;
        String modelDetailText = null;
        boolean modelSubtitleTextJavaLangObjectNull = false;
        boolean modelTitleTextJavaLangObjectNull = false;
        String modelSubtitleText = null;
        int modelFooterVisibility = 0;
        HospitalEditViewModel model = viewModel;

        // 0x3f is all six bits; with none set, every view write below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The null check is taken outside the model check, so with no model the text is null
            // and the flag is false.
            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.detailText
                    modelDetailText = model.getSelectedHospitalName();
                }

                // read model.detailText != null
                modelDetailTextJavaLangObjectNull = (modelDetailText) != (null);
            }

            // Listeners depend only on the model reference and are rebound on bit 1 or 32 only;
            // each instance is created once and reused.
            if ((dirtyFlags & 0x21L) != 0 && model != null) {
                // The model is non-null here, so each setModel returns its own listener rather
                // than null.
                modelShareClickAndroidViewViewNull = (((mOnClickListener4) == null) ? (mOnClickListener4 = new ShareClickListener()) : mOnClickListener4).setModel(model);
                modelViewClickAndroidViewViewNull = (((mOnClickListener1) == null) ? (mOnClickListener1 = new ViewClickListener()) : mOnClickListener1).setModel(model);
                modelEditClickAndroidViewViewNull = (((mOnClickListener3) == null) ? (mOnClickListener3 = new EditClickListener()) : mOnClickListener3).setModel(model);
                modelDeleteClickAndroidViewViewNull = (((mOnClickListener2) == null) ? (mOnClickListener2 = new DeleteClickListener()) : mOnClickListener2).setModel(model);
            }

            // 0x25 = 32 + 4 + 1, so the city name is read only for a full or model rebind or a
            // change of property 39.
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.subtitleText
                    modelSubtitleText = model.getSelectedCityName();
                }

                // read model.subtitleText != null
                modelSubtitleTextJavaLangObjectNull = (modelSubtitleText) != (null);
            }

            // 0x31 = 32 + 16 + 1, tying the loading visibility to property 123.
            if ((dirtyFlags & 0x31L) != 0 && model != null) {
                // read model.footerVisibility
                modelFooterVisibility = model.getLoadingVisibility();
            }

            // 0x23 = 32 + 2 + 1, tying the prefecture name to property 160.
            if ((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    // read model.titleText
                    modelTitleText = model.getSelectedPrefectureName();
                }

                // read model.titleText != null
                modelTitleTextJavaLangObjectNull = (modelTitleText) != (null);
            }
        }
        // Tap wiring: title to viewClick, subtitle to deleteClick, detail to shareClick, button to
        // editClick.
        if ((dirtyFlags & 0x21L) != 0) {

            // With bit 1 set and a null model, all four locals are null, so these calls remove the
            // listeners.
            this.mTitleView.setOnClickListener(modelViewClickAndroidViewViewNull);
            this.mSubtitleView.setOnClickListener(modelDeleteClickAndroidViewViewNull);
            this.mDetailView.setOnClickListener(modelShareClickAndroidViewViewNull);
            this.mActionButton.setOnClickListener(modelEditClickAndroidViewViewNull);
        }
        // Enabling chains each view to the text before it: subtitle is enabled only when titleText
        // is non-null, detail only when subtitleText is, the button only when detailText is. So
        // each view's enabled state is rebound under the previous text's mask, not its own.
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, modelTitleText);
            this.mSubtitleView.setEnabled(modelTitleTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mSubtitleView, modelSubtitleText);
            this.mDetailView.setEnabled(modelSubtitleTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mDetailView, modelDetailText);
            // For example, clearing the hospital name sets bit 8 and disables the button in the
            // same pass as the text update.
            this.mActionButton.setEnabled(modelDetailTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // footerVisibility stays 0, View.VISIBLE, when there is no model.
            this.mFooterFrame.setVisibility(modelFooterVisibility);
        }
    }

    /**
     * Forwards subtitle taps to deleteClick. onClick has no null check; it is attached only after
     * setModel returned this for a non-null model.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the model from the last setModel call, including null.
         */
        private HospitalEditViewModel model;

        @Nullable
        public DeleteClickListener setModel(@Nullable HospitalEditViewModel model) {
            this.model = model;
            // Returning null for a null model means a caller that attaches the return value never
            // attaches a listener that has no model.
            return ((model) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            model.loadCitiesByPrefecture(view);
        }
    }

    /**
     * Forwards button taps to onNextClick; uses the same null-returning setModel guard as the
     * other listeners.
     */
    public static class EditClickListener implements android.view.View.OnClickListener {
        private HospitalEditViewModel model;

        @Nullable
        public EditClickListener setModel(@Nullable HospitalEditViewModel model) {
            this.model = model;
            return ((model) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            model.onNextClick(view);
        }
    }

    /**
     * Forwards title taps to loadCities, passing the tapped view.
     */
    public static class ViewClickListener implements android.view.View.OnClickListener {
        private HospitalEditViewModel model;

        @Nullable
        public ViewClickListener setModel(@Nullable HospitalEditViewModel model) {
            this.model = model;
            return ((model) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            model.loadCities(view);
        }
    }

    /**
     * Forwards detail-text taps to loadHospitalsByCity, passing the tapped view.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener {
        private HospitalEditViewModel model;

        @Nullable
        public ShareClickListener setModel(@Nullable HospitalEditViewModel model) {
            this.model = model;
            return ((model) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            model.loadHospitalsByCity(view);
        }
    }

}
