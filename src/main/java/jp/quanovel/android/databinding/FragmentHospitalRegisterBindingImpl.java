/*
 * Wires a HospitalRegisterViewModel into ten views of the hospital register layout and keeps them
 * in step with the model's observable fields. The model is registered as local field 0. Its change
 * callbacks reach onChangeViewModel, which sets bits in dirtyFlags. A later rebind runs
 * executeBindings, which takes and clears those bits under the lock and updates only the views
 * whose masks overlap them. The click listeners are cached on the binding and repointed at the
 * current model. The three selected names drive row visibility and the enabled state of the next
 * control down the chain.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a HospitalRegisterViewModel to the register screen. It sets five click listeners, three
 * texts with their rows, a chain of enabled states, and the visibility of the choice container.
 */
public class FragmentHospitalRegisterBindingImpl extends FragmentHospitalRegisterBinding {

    /**
     * No included layouts, so mapBindings has no nested binding to build for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views. All ten slots are tagged bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout container;
    /**
     * A click on menuButton calls onClearClick on the model.
     */
    @NonNull
    private final ImageButton menuButton;
    /**
     * Shows the selected prefecture name. A click calls loadCities.
     */
    @NonNull
    private final TextView titleText;
    /**
     * Turns INVISIBLE while the prefecture name is null.
     */
    @NonNull
    private final TableRow titleRow;
    /**
     * Shows the selected city name. A click calls loadCitiesByPrefecture, and it is enabled only
     * while a prefecture name is set.
     */
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TableRow subtitleRow;
    /**
     * Shows the selected hospital name. A click calls loadHospitalsByCity, and it is enabled only
     * while a city name is set.
     */
    @NonNull
    private final TextView actionText;
    /**
     * Its visibility is copied from getLoadingVisibility.
     */
    @NonNull
    private final FrameLayout choiceContainer;
    // listeners
    @Nullable
    private NextClickListener viewModelChoice;
    /**
     * Each listener cache is created the first time a non-null model is bound and then reused, so
     * a model swap only changes the model it forwards to.
     */
    @Nullable
    private ClearClickListener clearListener;
    @Nullable
    private LoadHospitalsByCityClickListener loadHospitalsByCityListener;
    @Nullable
    private LoadCitiesClickListener loadCitiesListener;
    @Nullable
    private LoadCitiesByPrefectureClickListener loadCitiesByPrefectureListener;

    /**
     * Every bit is set at first, but the constructor's invalidateAll overwrites this with 0x20, so
     * the first executeBindings refreshes every view.
     */
    private long dirtyFlags = -1L;
    public FragmentHospitalRegisterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 6 and 9 are held here, and the buttons in 7 and 8 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the layout is expected to hold, so a layout with a
     * different widget in a slot fails here with ClassCastException. The 1 passed up is the number
     * of observed local fields, which is only the view model.
     */
    private FragmentHospitalRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[8]
            , (Button) bindings[7]
            );
        // Bound views have their tags cleared after mapping, and setRootTag then records this
        // binding on the root view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.menuButton = (ImageButton) bindings[1];
        this.menuButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.titleRow = (TableRow) bindings[3];
        this.titleRow.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.subtitleRow = (TableRow) bindings[5];
        this.subtitleRow.setTag(null);
        this.actionText = (TextView) bindings[6];
        this.actionText.setTag(null);
        this.choiceContainer = (FrameLayout) bindings[9];
        this.choiceContainer.setTag(null);
        setRootTag(root);
        // Queues the first full refresh. Nothing is shown from a model until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x20 is the full invalidate and 0x1 is a new model. Bits 0x2 to 0x10 each
                // follow a single field.
                dirtyFlags = 0x20L;
        }
        // Called outside the lock, because only the flag write needs guarding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit 0x20, means a pass is still pending.
            // There are no included child bindings to check as well.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel ViewModel) {
        // Moves observation from the previous model to this one before storing it, so callbacks
        // from the old model stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes every
            // view, not just one field.
            dirtyFlags |= 1L;
        }
        // Lets anything observing this binding itself see that the model changed.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids map to bits as follows: 0 to 0x1, 160 to 0x2, 39 to 0x4, 105 to 0x8, and 123 to
     * 0x10. Any other id returns false.
     */
    private boolean onChangeViewModel(jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unlisted field ids count as irrelevant and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read into a local once, so every view in this pass comes from the same
        // model.
        jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleText = null;
        NextClickListener viewModelNextListener;
        ClearClickListener viewModelDeleteListener;
        LoadHospitalsByCityClickListener viewModelSaveListener;
        LoadCitiesClickListener viewModelCancelListener;
        LoadCitiesByPrefectureClickListener viewModelChoiceListener;
        boolean viewModelTitleTextNotNull;
        int titleRowVisibility;
        java.lang.String viewModelActionText;
        boolean viewModelActionTextNotNull;
        java.lang.String viewModelSubtitleText;
        boolean viewModelSubtitleTextNotNull;
        int subtitleRowVisibility;
        int viewModelChoiceVisibility;

        // 0x3f covers bits 0x1 to 0x20. With none of them set, the else branch fills defaults and
        // no view block below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x21: the listeners depend only on the model instance, not on any field. They are
            // rebuilt only for a new model or a full invalidate.
            if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                // Example: the first bind with a model creates a NextClickListener and stores it
                // in viewModelChoice. A later model swap calls setValue on that same object.
                viewModelNextListener = (((viewModelChoice) == null) ? (viewModelChoice = new NextClickListener()) : viewModelChoice).setValue(viewModel);
                viewModelDeleteListener = (((clearListener) == null) ? (clearListener = new ClearClickListener()) : clearListener).setValue(viewModel);
                viewModelSaveListener = (((loadHospitalsByCityListener) == null) ? (loadHospitalsByCityListener = new LoadHospitalsByCityClickListener()) : loadHospitalsByCityListener).setValue(viewModel);
                viewModelCancelListener = (((loadCitiesListener) == null) ? (loadCitiesListener = new LoadCitiesClickListener()) : loadCitiesListener).setValue(viewModel);
                viewModelChoiceListener = (((loadCitiesByPrefectureListener) == null) ? (loadCitiesByPrefectureListener = new LoadCitiesByPrefectureClickListener()) : loadCitiesByPrefectureListener).setValue(viewModel);
            } else {
                // Also reached when only field bits such as 0x2 are set. These nulls are then
                // never applied, because the 0x21 block below is skipped too.
                viewModelNextListener = null;
                viewModelDeleteListener = null;
                viewModelChoiceListener = null;
                viewModelSaveListener = null;
                viewModelCancelListener = null;
            }
            // 0x29 = 0x20 | 0x8 | 0x1, so the action text follows field 105.
            if ((dirtyFlags & 0x29L) != 0) {
                // Example: a model with a hospital name gives true here, which enables firstButton
                // below. A null name disables it.
                viewModelActionText = (viewModel != null) ? viewModel.getSelectedHospitalName() : null;
                viewModelActionTextNotNull = (viewModelActionText) != null;
            } else {
                viewModelActionText = null;
                viewModelActionTextNotNull = false;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                viewModelSubtitleText = (viewModel != null) ? viewModel.getSelectedCityName() : null;
                viewModelSubtitleTextNotNull = (viewModelSubtitleText) != null;
                dirtyFlags |= viewModelSubtitleTextNotNull ? 0x80L : 0x40L;
                // A null subtitle makes the row INVISIBLE rather than GONE, so the row keeps its
                // space in the layout.
                subtitleRowVisibility = viewModelSubtitleTextNotNull ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelSubtitleText = null;
                viewModelSubtitleTextNotNull = false;
                // 0 is View.VISIBLE, but it is never applied, because the 0x25 block below is
                // skipped as well.
                subtitleRowVisibility = 0;
            }
            // 0x31 = 0x20 | 0x10 | 0x1, so this follows field 123. A null model gives 0, which is
            // View.VISIBLE.
            viewModelChoiceVisibility = ((dirtyFlags & 0x31L) != 0 && viewModel != null) ? viewModel.getLoadingVisibility() : 0;
            // 0x23 means the title follows field 160. viewModelTitleText starts as null, so a null
            // model reads as no title and hides the row.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // For a null model the local keeps its initial null.
                    viewModelTitleText = viewModel.getSelectedPrefectureName();
                }
                viewModelTitleTextNotNull = (viewModelTitleText) != null;
                dirtyFlags |= viewModelTitleTextNotNull ? 0x200L : 0x100L;
                titleRowVisibility = viewModelTitleTextNotNull ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelTitleText = null;
                titleRowVisibility = 0;
                viewModelTitleTextNotNull = false;
            }
        } else {
            viewModelActionText = null;
            viewModelNextListener = null;
            viewModelDeleteListener = null;
            viewModelSubtitleText = null;
            viewModelChoiceListener = null;
            viewModelTitleText = null;
            viewModelSaveListener = null;
            viewModelCancelListener = null;
            viewModelActionTextNotNull = false;
            titleRowVisibility = 0;
            viewModelTitleTextNotNull = false;
            subtitleRowVisibility = 0;
            viewModelSubtitleTextNotNull = false;
            viewModelChoiceVisibility = 0;
        }
        // firstButton's enabled state and the action text share the 0x29 mask, so they always
        // change together.
        if ((dirtyFlags & 0x29L) != 0) {
            this.firstButton.setEnabled(viewModelActionTextNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelActionText);
        }
        // All five listeners are cleared together when the model is null.
        if ((dirtyFlags & 0x21L) != 0) {
            // Go by the listener types, not the local names: secondButton gets NextClickListener,
            // menuButton ClearClickListener, titleText LoadCitiesClickListener, subtitleText
            // LoadCitiesByPrefectureClickListener, and actionText
            // LoadHospitalsByCityClickListener.
            this.secondButton.setOnClickListener(viewModelNextListener);
            this.menuButton.setOnClickListener(viewModelDeleteListener);
            this.titleText.setOnClickListener(viewModelCancelListener);
            this.subtitleText.setOnClickListener(viewModelChoiceListener);
            this.actionText.setOnClickListener(viewModelSaveListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Example: getSelectedPrefectureName returns null, so titleText is cleared, titleRow
            // turns INVISIBLE, and subtitleText is disabled until a prefecture is chosen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
            this.titleRow.setVisibility(titleRowVisibility);
            // Enabling is chained. subtitleText is enabled only while there is a title, actionText
            // only while there is a subtitle, and firstButton only while there is an action text.
            this.subtitleText.setEnabled(viewModelTitleTextNotNull);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Example: once a city name arrives, subtitleText shows it, subtitleRow becomes
            // VISIBLE, and actionText is enabled for a hospital lookup.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleText);
            this.subtitleRow.setVisibility(subtitleRowVisibility);
            this.actionText.setEnabled(viewModelSubtitleTextNotNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The value is passed as is, so the model has to return a View visibility constant.
            this.choiceContainer.setVisibility(viewModelChoiceVisibility);
        }
    }

    /**
     * Each of the five listener classes forwards a click to one model method. setValue returns
     * null for a null model, so the view's listener is cleared instead of pointing at nothing.
     */
    public static class NextClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel value;
        /**
         * Returns this object so the result can go straight to setOnClickListener.
         */
        public NextClickListener setValue(jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the last setValue call, and this instance is installed only
            // when that model was non-null.
            this.value.onNextClick(arg0);
        }
    }
    /**
     * Installed on menuButton and forwards to onClearClick.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel value;
        public ClearClickListener setValue(jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0);
        }
    }
    /**
     * Installed on actionText and forwards to loadHospitalsByCity.
     */
    public static class LoadHospitalsByCityClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel value;
        public LoadHospitalsByCityClickListener setValue(jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loadHospitalsByCity(arg0);
        }
    }
    /**
     * Installed on titleText and forwards to loadCities.
     */
    public static class LoadCitiesClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel value;
        public LoadCitiesClickListener setValue(jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loadCities(arg0);
        }
    }
    /**
     * Installed on subtitleText and forwards to loadCitiesByPrefecture.
     */
    public static class LoadCitiesByPrefectureClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel value;
        public LoadCitiesByPrefectureClickListener setValue(jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loadCitiesByPrefecture(arg0);
        }
    }
}
