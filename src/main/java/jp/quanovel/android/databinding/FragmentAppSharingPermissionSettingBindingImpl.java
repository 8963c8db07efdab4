/*
 * Keeps ten views of the permission-setting layout in step with an
 * AppSharingPermissionSettingViewModel, in both directions. Property changes from the observed
 * view model arrive through onFieldChange, which sets one bit per property in dirtyFlags.
 * executeBindings later takes and clears those bits and reapplies only the affected values: a
 * title text, five toggle states, two click handlers and a container's visibility. Going the other
 * way, five inverse listeners copy each toggle's checked state back into the matching view model
 * setter. The 0x100 bit, set by invalidateAll, forces a full pass and is the only bit that
 * attaches those listeners.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingViewModel;

public class FragmentAppSharingPermissionSettingBindingImpl extends FragmentAppSharingPermissionSettingBinding {

    /**
     * Both are passed to mapBindings as null: there are no included layouts and no views collected
     * by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ToggleButton mboundView3;
    @NonNull
    private final ToggleButton mboundView4;
    @NonNull
    private final ToggleButton mboundView5;
    @NonNull
    private final ToggleButton mboundView6;
    @NonNull
    private final ToggleButton mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;
    /**
     * Taken from the last slot, bindings[9]; its visibility follows loadingState.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Cached click handlers, created on the first pass that has a view model and rebound to each
     * later view model instead of being reallocated.
     */
    private FirstButtonClickListener mViewModelOnCloseClickAndroidViewViewOnClickListener;
    private SecondButtonClickListener mViewModelOnSaveClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
        private InverseBindingListener firstToggleListener = new InverseBindingListener() {
            // When the user toggles mboundView3, this reads its new checked state and passes it to
            // setDiary. Write-back is skipped while no view model is set, so a toggle changed then
            // only keeps its own state until a binding pass resets it.
            @Override
            public void onChange() {
                // Inverse of viewModel.diary
                boolean diary = mboundView3.isChecked();
                // viewModel
                AppSharingPermissionSettingViewModel viewModel = FragmentAppSharingPermissionSettingBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setDiary(((boolean) diary));
                }
            }
        };
        /**
         * Same pattern for mboundView4 and setBabyKick.
         */
        private InverseBindingListener secondToggleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.babyKick
                boolean babyKick = mboundView4.isChecked();
                // viewModel
                AppSharingPermissionSettingViewModel viewModel = FragmentAppSharingPermissionSettingBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setBabyKick(((boolean) babyKick));
                }
            }
        };
        /**
         * Same pattern for mboundView5 and setBirthPain.
         */
        private InverseBindingListener thirdToggleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.birthPain
                boolean birthPain = mboundView5.isChecked();
                // viewModel
                AppSharingPermissionSettingViewModel viewModel = FragmentAppSharingPermissionSettingBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setBirthPain(((boolean) birthPain));
                }
            }
        };
        /**
         * Same pattern for mboundView6 and setSchedule.
         */
        private InverseBindingListener fourthToggleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.schedule
                boolean schedule = mboundView6.isChecked();
                // viewModel
                AppSharingPermissionSettingViewModel viewModel = FragmentAppSharingPermissionSettingBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setSchedule(((boolean) schedule));
                }
            }
        };
        /**
         * Same pattern for mboundView7 and setBodyWeight.
         */
        private InverseBindingListener fifthToggleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.bodyWeight
                boolean bodyWeight = mboundView7.isChecked();
                // viewModel
                AppSharingPermissionSettingViewModel viewModel = FragmentAppSharingPermissionSettingBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setBodyWeight(((boolean) bodyWeight));
                }
            }
        };

    public FragmentAppSharingPermissionSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns an array of 10 slots, one per bound
        // view, which the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAppSharingPermissionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the view model is observed;
        // setViewModel registers it in slot 0, and onFieldChange handles it as case 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag after unpacking removes the marker that mapBindings used to find the
        // view.
        this.mboundView0.setTag(null);
        // The field suffixes don't match the array indices: mboundView2 comes from bindings[1],
        // and so on up to mboundView9 from bindings[8].
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ToggleButton) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ToggleButton) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ToggleButton) bindings[6];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[7];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[8];
        this.mboundView9.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[9];
        this.mboundView1.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full binding pass.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100, so the first pass sets every value and
        // attaches the toggle listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a view-model change or a full invalidation that executeBindings
            // has not yet applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than ORed, because every update mask in executeBindings includes
                // 0x100. That bit alone selects all blocks, so any other pending bits would be
                // redundant.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AppSharingPermissionSettingViewModel) object, fieldId);
        }
        return false;
    }

    // Maps a changed property of the view model to its dirty flag.
    private boolean onChangeViewModel(AppSharingPermissionSettingViewModel viewModel, int fieldId) {
        // fieldId 0 sets 0x1, the same bit setViewModel uses, so every view-model value is reread.
        // The named properties set 0x2 through 0x80 in the order sharingTitle, diary, babyKick,
        // birthPain, schedule, bodyWeight, loadingState. An unrecognized fieldId marks nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 210) {
            // sharingTitle
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 9) {
            // diary
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 5) {
            // babyKick
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 6) {
            // birthPain
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 8) {
            // schedule
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 7) {
            // bodyWeight
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 123) {
            // loadingState
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppSharingPermissionSettingViewModel viewModel) {
        // Moves the property-change observer from the previous view model to the new one, or only
        // drops it when the new one is null, before the field is replaced.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every update mask except the listener-only 0x100 block, so a new view
            // model refreshes all its values and rebinds the button handlers.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSharingTitle = null;
        boolean viewModelDiary = false;
        boolean viewModelBabyKick = false;
        boolean viewModelBirthPain = false;
        boolean viewModelSchedule = false;
        boolean viewModelBodyWeight = false;
        // Read once into a local, so every value in this pass comes from the same view model.
        AppSharingPermissionSettingViewModel viewModel = this.viewModel;
        // With no view model every value keeps these defaults: a null title, unchecked toggles,
        // null click handlers, and visibility 0, which is View.VISIBLE.
        int viewModelLoadingState = 0;
        SecondButtonClickListener viewModelOnSaveClickAndroidViewViewOnClickListener = null;
        FirstButtonClickListener viewModelOnCloseClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1FFL) != 0) {

            // Each mask is a property's own bit plus 0x1 and 0x100. For example, after a diary
            // change dirtyFlags is 0x4. Since 0x4 & 0x105 is nonzero, diary is reread, while 0x4 &
            // 0x109 is zero, so babyKick is left alone.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diary
                        viewModelDiary = viewModel.getDiary();
                    }
            }
            // The handlers depend only on which view model is set, so they are rebound only on 0x1
            // or 0x100, never on a single property change.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (viewModel != null) {
                        // read viewModelOnSaveClickAndroidViewViewOnClickListener
                        if (mViewModelOnSaveClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnSaveClickAndroidViewViewOnClickListener = new SecondButtonClickListener();
                        }
                        // This call is reached only with a non-null view model, so bind returns
                        // the cached instance itself.
                        viewModelOnSaveClickAndroidViewViewOnClickListener = mViewModelOnSaveClickAndroidViewViewOnClickListener.bind(viewModel);
                    }

                    if (viewModel != null) {
                        // read viewModelOnCloseClickAndroidViewViewOnClickListener
                        if (mViewModelOnCloseClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnCloseClickAndroidViewViewOnClickListener = new FirstButtonClickListener();
                        }
                        viewModelOnCloseClickAndroidViewViewOnClickListener = mViewModelOnCloseClickAndroidViewViewOnClickListener.bind(viewModel);
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthPain
                        viewModelBirthPain = viewModel.getBirthPain();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schedule
                        viewModelSchedule = viewModel.getSchedule();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharingTitle
                        viewModelSharingTitle = viewModel.getSharingTitle();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyWeight
                        viewModelBodyWeight = viewModel.getBodyWeight();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.babyKick
                        viewModelBabyKick = viewModel.getBabyKick();
                    }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSharingTitle);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The adapter changes the button only when the value differs, so a write-back through
            // the inverse listener does not start an endless round trip.
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelDiary);
        }
        // Only 0x100 attaches the inverse listeners, so they are installed on the first pass and
        // after invalidateAll, not on each view-model change. The null argument means no separate
        // checked-change callback is added.
        if ((dirtyFlags & 0x100L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, firstToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, secondToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, thirdToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, fourthToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, fifthToggleListener);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelBabyKick);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelBirthPain);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelSchedule);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelBodyWeight);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // mboundView8 gets the close handler and mboundView9 the save handler. With no view
            // model both receive null, which removes any earlier handler.
            this.mboundView8.setOnClickListener(viewModelOnCloseClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnSaveClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // loadingState goes straight to setVisibility, so the view model must supply one of
            // View's visibility constants. For example, a null view model leaves 0 and the
            // container shows.
            this.mboundView1.setVisibility(viewModelLoadingState);
        }
    }


    // Listener Stub Implementations
    public static class FirstButtonClickListener implements android.view.View.OnClickListener{
        /**
         * The view model this handler forwards to, replaced on every bind call.
         */
        private AppSharingPermissionSettingViewModel value;
        /**
         * Stores the target and returns this, or returns null when the target is null, so the
         * button gets no handler rather than one with nothing to call.
         */
        public FirstButtonClickListener bind(AppSharingPermissionSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to onCloseClick of the view model bound
            // last.
            this.value.onCloseClick(view);
        }
    }
    /**
     * Same pattern as FirstButtonClickListener, forwarding to onSaveClick for mboundView9.
     */
    public static class SecondButtonClickListener implements android.view.View.OnClickListener{
        private AppSharingPermissionSettingViewModel value;
        public SecondButtonClickListener bind(AppSharingPermissionSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onSaveClick(view);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
