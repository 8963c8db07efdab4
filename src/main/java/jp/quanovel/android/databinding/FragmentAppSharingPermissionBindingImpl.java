/*
 * Binds the app-sharing permission screen to an AppSharingPermissionViewModel. Five switches
 * mirror the model's boolean getters, a frame takes its progress visibility, and a button reports
 * clicks. The model is observed as local field 0, and onFieldChange turns each changed property id
 * into one dirtyFlags bit. executeBindings then takes a snapshot of the bits and writes only the
 * views whose masks match. Toggles and clicks go back to the model through six cached listener
 * objects, each repointed at whichever model is current.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionViewModel;

public class FragmentAppSharingPermissionBindingImpl extends FragmentAppSharingPermissionBinding {
    /**
     * Each cached listener is created on the first pass that has a model and is reused on later
     * passes. Each field holds the type it declares.
     */
    private HelpClickListener clickListener;
    private BodyWeightChangedListener bodyWeightChangedListener;
    private DiaryChangedListener diaryChangedListener;
    private ScheduleChangedListener scheduleChangedListener;
    private BirthPainChangedListener babyKickChangedListener;
    private BabyKickChangedListener birthPainChangedListener;

    /**
     * Both are null because there are no included layouts and no views looked up by id.
     * mapBindings therefore fills all eight slots from the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These views have no public field and are kept only so executeBindings can update them.
     */
    private final Button actionButton;

    private final FrameLayout rootLayout;

    private final SwitchCompat birthPainSwitch;

    private final SwitchCompat bodyWeightSwitch;

    private final SwitchCompat scheduleSwitch;

    private final SwitchCompat babyKickSwitch;

    private final SwitchCompat diarySwitch;

    private final FrameLayout visibilityContainer;

    /**
     * Starts with every bit set, so the binding counts as pending until the first pass. The
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1L;

    public FragmentAppSharingPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the mapped view array, slots 0 to 7, and the private constructor casts
        // each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAppSharingPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: only the view model is observed.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.birthPainSwitch = (SwitchCompat) bindings[1];
        this.birthPainSwitch.setTag(null);
        this.bodyWeightSwitch = (SwitchCompat) bindings[2];
        this.bodyWeightSwitch.setTag(null);
        this.scheduleSwitch = (SwitchCompat) bindings[3];
        this.scheduleSwitch.setTag(null);
        this.babyKickSwitch = (SwitchCompat) bindings[4];
        this.babyKickSwitch.setTag(null);
        this.diarySwitch = (SwitchCompat) bindings[5];
        this.diarySwitch.setTag(null);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.visibilityContainer = (FrameLayout) bindings[7];
        this.visibilityContainer.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock the writers use, so a bit set on another thread is seen.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-refresh bit. Every mask in executeBindings includes it, so the
            // next pass writes every view and attaches every listener.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered. Any other id returns false, and no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onFieldChange((AppSharingPermissionViewModel) object, fieldId);
            default:
                return false;
        }
    }

    // Maps a changed view model property to its dirty flag bit.
    private boolean onFieldChange(AppSharingPermissionViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, the same bit setViewModel uses, which refreshes everything. Ids 9,
        // 5, 6, 8, 7 and 123 set 0x2 through 0x40 in that order. Example: id 8 sets 0x10, which
        // only the 0x91 mask matches, so the pass re-reads getSchedule and updates the single
        // switch it drives. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 123) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(AppSharingPermissionViewModel Model) {
        // Re-registers field 0 to the new model, which may be null. 0x1 is in every mask, so the
        // next pass re-reads every getter and rebinds all listeners.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step. A change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppSharingPermissionViewModel viewModel = this.viewModel;
        // Declared without values. Every branch below assigns each one, using false, 0 or null
        // when there is no model or the bit is clear.
        boolean viewModelGetDiary;
        BabyKickChangedListener viewModelOnBabyKickChanged;
        BodyWeightChangedListener viewModelOnBodyWeightChanged;
        HelpClickListener viewModelOnHelpClick;
        DiaryChangedListener viewModelOnDiaryChanged;
        ScheduleChangedListener viewModelOnScheduleChanged;
        BirthPainChangedListener viewModelOnBirthPainChanged;
        boolean viewModelGetBirthPain;
        boolean viewModelGetBabyKick;
        boolean viewModelGetSchedule;
        int viewModelGetProgressVisibility;
        boolean viewModelGetBodyWeight;
        // 0xff is the union of all eight bits. Only when none is set does the else branch give
        // every local its default.
        if ((0xff & dirtyFlags) != 0) {
            // A getter is called only when the property's bit, 0x1 or 0x80 is set and a model
            // exists. Otherwise the value is false, so clearing the model unchecks the switch.
            viewModelGetDiary = (dirtyFlags & 0x83) != 0 && viewModel != null ? viewModel.getDiary() : false;
            // Listeners depend only on which model is set, so they rebind on 0x1 or 0x80 and never
            // on a property bit.
            if ((dirtyFlags & 0x81) != 0 && viewModel != null) {
                // bind points the cached object at the model and returns it, so the result can be
                // passed straight to the view.
                BabyKickChangedListener toggle = this.birthPainChangedListener;
                if (toggle == null) {
                    toggle = new BabyKickChangedListener();
                    this.birthPainChangedListener = toggle;
                }
                viewModelOnBabyKickChanged = toggle.bind(viewModel);
                BodyWeightChangedListener flag = this.bodyWeightChangedListener;
                if (flag == null) {
                    flag = new BodyWeightChangedListener();
                    this.bodyWeightChangedListener = flag;
                }
                viewModelOnBodyWeightChanged = flag.bind(viewModel);
                HelpClickListener click = this.clickListener;
                if (click == null) {
                    click = new HelpClickListener();
                    this.clickListener = click;
                }
                viewModelOnHelpClick = click.bind(viewModel);
                DiaryChangedListener history = this.diaryChangedListener;
                if (history == null) {
                    history = new DiaryChangedListener();
                    this.diaryChangedListener = history;
                }
                viewModelOnDiaryChanged = history.bind(viewModel);
                ScheduleChangedListener notifier = this.scheduleChangedListener;
                if (notifier == null) {
                    notifier = new ScheduleChangedListener();
                    this.scheduleChangedListener = notifier;
                }
                viewModelOnScheduleChanged = notifier.bind(viewModel);
                BirthPainChangedListener shareMode = this.babyKickChangedListener;
                if (shareMode == null) {
                    shareMode = new BirthPainChangedListener();
                    this.babyKickChangedListener = shareMode;
                }
                viewModelOnBirthPainChanged = shareMode.bind(viewModel);
            } else {
                viewModelOnBabyKickChanged = null;
                viewModelOnHelpClick = null;
                viewModelOnBodyWeightChanged = null;
                viewModelOnDiaryChanged = null;
                viewModelOnScheduleChanged = null;
                viewModelOnBirthPainChanged = null;
            }
            viewModelGetBirthPain = (dirtyFlags & 0x89) != 0 && viewModel != null ? viewModel.getBirthPain() : false;
            if ((dirtyFlags & 0x91) != 0 && viewModel != null) {
                viewModelGetSchedule = viewModel.getSchedule();
            } else {
                viewModelGetSchedule = false;
            }
            // 0 equals View.VISIBLE, so with no model the frame ends up visible.
            if ((dirtyFlags & 0xc1) != 0 && viewModel != null) {
                viewModelGetProgressVisibility = viewModel.getProgressVisibility();
            } else {
                viewModelGetProgressVisibility = 0;
            }
            if ((dirtyFlags & 0xa1) != 0 && viewModel != null) {
                viewModelGetBodyWeight = viewModel.getBodyWeight();
            } else {
                viewModelGetBodyWeight = false;
            }
            if ((dirtyFlags & 0x85) != 0 && viewModel != null) {
                viewModelGetBabyKick = viewModel.getBabyKick();
            } else {
                viewModelGetBabyKick = false;
            }
        } else {
            viewModelGetBabyKick = false;
            viewModelGetDiary = false;
            viewModelOnBabyKickChanged = null;
            viewModelOnHelpClick = null;
            viewModelOnBodyWeightChanged = null;
            viewModelOnDiaryChanged = null;
            viewModelOnScheduleChanged = null;
            viewModelOnBirthPainChanged = null;
            viewModelGetBirthPain = false;
            viewModelGetSchedule = false;
            viewModelGetBodyWeight = false;
            viewModelGetProgressVisibility = 0;
        }
        if ((0x83 & dirtyFlags) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches.
            // A toggle echoed back from the model therefore does not fire the listener a second
            // time.
            CompoundButtonBindingAdapter.setChecked(this.birthPainSwitch, viewModelGetDiary);
        }
        if ((0x81 & dirtyFlags) != 0) {
            // A null second argument means no inverse-binding listener is added. Each switch gets
            // only the forwarding listener it is paired with here.
            CompoundButtonBindingAdapter.setListeners(this.birthPainSwitch, viewModelOnDiaryChanged, null);
            CompoundButtonBindingAdapter.setListeners(this.bodyWeightSwitch, viewModelOnBabyKickChanged, null);
            CompoundButtonBindingAdapter.setListeners(this.scheduleSwitch, viewModelOnBirthPainChanged, null);
            CompoundButtonBindingAdapter.setListeners(this.babyKickSwitch, viewModelOnScheduleChanged, null);
            CompoundButtonBindingAdapter.setListeners(this.diarySwitch, viewModelOnBodyWeightChanged, null);
            this.actionButton.setOnClickListener(viewModelOnHelpClick);
        }
        if ((0x85 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.bodyWeightSwitch, viewModelGetBabyKick);
        }
        if ((0x89 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.scheduleSwitch, viewModelGetBirthPain);
        }
        if ((0x91 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.babyKickSwitch, viewModelGetSchedule);
        }
        if ((0xa1 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.diarySwitch, viewModelGetBodyWeight);
        }
        // This is the only view driven by progress visibility, refreshed on 0x40, 0x1 or 0x80.
        if ((0xc1 & dirtyFlags) != 0) {
            this.visibilityContainer.setVisibility(viewModelGetProgressVisibility);
        }
    }

    /**
     * bind returns null for a null model, so its result can clear a handler. onClick expects a
     * model, because executeBindings binds this object only with a non-null one.
     */
    public static class HelpClickListener implements View.OnClickListener {
        private AppSharingPermissionViewModel model;

        public HelpClickListener bind(AppSharingPermissionViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            this.model.onHelpClick(v);
        }
    }

    /**
     * Forwards the switch and its new checked state to onBodyWeightChanged. bind behaves as in
     * HelpClickListener.
     */
    public static class BodyWeightChangedListener implements CompoundButton.OnCheckedChangeListener {
        private AppSharingPermissionViewModel model;

        public BodyWeightChangedListener bind(AppSharingPermissionViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton cb, boolean value) {
            this.model.onBodyWeightChanged(cb, value);
        }
    }

    /**
     * Forwards the switch and its new checked state to onDiaryChanged. bind behaves as in
     * HelpClickListener.
     */
    public static class DiaryChangedListener implements CompoundButton.OnCheckedChangeListener {
        private AppSharingPermissionViewModel model;

        public DiaryChangedListener bind(AppSharingPermissionViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton cb, boolean value) {
            this.model.onDiaryChanged(cb, value);
        }
    }

    /**
     * Forwards the switch and its new checked state to onScheduleChanged. bind behaves as in
     * HelpClickListener.
     */
    public static class ScheduleChangedListener implements CompoundButton.OnCheckedChangeListener {
        private AppSharingPermissionViewModel model;

        public ScheduleChangedListener bind(AppSharingPermissionViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton cb, boolean value) {
            this.model.onScheduleChanged(cb, value);
        }
    }

    /**
     * Forwards the switch and its new checked state to onBirthPainChanged. bind behaves as in
     * HelpClickListener.
     */
    public static class BirthPainChangedListener implements CompoundButton.OnCheckedChangeListener {
        private AppSharingPermissionViewModel model;

        public BirthPainChangedListener bind(AppSharingPermissionViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton cb, boolean value) {
            this.model.onBirthPainChanged(cb, value);
        }
    }

    /**
     * Forwards the switch and its new checked state to onBabyKickChanged. bind behaves as in
     * HelpClickListener.
     */
    public static class BabyKickChangedListener implements CompoundButton.OnCheckedChangeListener {
        private AppSharingPermissionViewModel model;

        public BabyKickChangedListener bind(AppSharingPermissionViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton cb, boolean value) {
            this.model.onBabyKickChanged(cb, value);
        }
    }
}
