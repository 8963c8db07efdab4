/*
 * Keeps the page-3 age question layout in step with an observed MieQuestionViewModel. It installs
 * checked-change listeners on six radio buttons and click listeners on the dividers and buttons,
 * and it enables the action button from getHasAgeRange. setViewModel registers the model as
 * observed local field 0, so property changes arrive through onFieldChange and onViewModelChange
 * as dirty bits. executeBindings takes the pending bits and runs only the blocks whose masks
 * match. Because of this, a change that sets bit 0x2 alone refreshes the enabled state without
 * rebuilding any listeners. Every dirty-flag access is locked on this object.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.mie.question.MieQuestionViewModel;

/**
 * Binds six radio buttons, an icon button, an action button and two dividers to a
 * MieQuestionViewModel. Dirty bits: 0x1 viewModel, 0x2 field 48, 0x4 full invalidate.
 */
public class FragmentMieQuestionPage3BindingImpl extends FragmentMieQuestionPage3Binding  {

    /**
     * No included layouts are mapped for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The radio group is the only view located by id, at slot 11. Slots 0 to 10 come from
        // binding tags.
        sViewsWithIds.put(R.id.age_radio_group, 11);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * The two dividers, at slots 1 and 10, end up with the same dismiss listener.
     */
    private final View firstDivider;
    private final View secondDivider;
    private final ImageButton iconButton;
    private final Button actionButton;
    // listeners
    private SendClickListener sendClickListener;
    /**
     * Each listener is cached for the lifetime of the binding and pointed at the current view
     * model on every pass that rebuilds listeners.
     */
    private Over30CheckedListener over30CheckedListener;
    private PreviousClickListener previousClickListener;
    private Over35CheckedListener over35CheckedListener;
    private DismissClickListener dismissClickListener;
    private Over40CheckedListener over40CheckedListener;
    private Over20CheckedListener over20CheckedListener;
    private Over25CheckedListener over25CheckedListener;
    private Under19CheckedListener under19CheckedListener;
    // dirty flag
    private  long dirtyFlags = -1L;

    public FragmentMieQuestionPage3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMieQuestionPage3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed view model, which
        // updateRegistration and onFieldChange refer to.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[11]
            , (RadioButton) bindings[3]
            );
        // Lookup tags are cleared on each mapped view once the view has been stored.
        this.ageOver20.setTag(null);
        this.ageOver25.setTag(null);
        this.ageOver30.setTag(null);
        this.ageOver35.setTag(null);
        this.ageOver40.setTag(null);
        this.ageUnder19.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstDivider = (View) bindings[1];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[10];
        this.secondDivider.setTag(null);
        this.iconButton = (ImageButton) bindings[2];
        this.iconButton.setTag(null);
        this.actionButton = (Button) bindings[9];
        this.actionButton.setTag(null);
        // setRootTag ties the root to this binding. invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Both masks used in executeBindings (0x7 and 0x5)
                // include it, so the next pass redoes every expression.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setViewModel, is observed. Any other id
        // returns false, and the library then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((MieQuestionViewModel) object, fieldId);
        }
        return false;
    }
    // marks the bindings that depend on the changed view model property as dirty
    private boolean onViewModelChange(MieQuestionViewModel object, int fieldId) {
        // fieldId 0 sets the same bit as a new view model. Both masks then match, so listeners and
        // the enabled state are all redone. Returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored, and no rebind follows.
        return false;
    }

    @Override
    public void setViewModel(MieQuestionViewModel ViewModel) {
        // updateRegistration moves observation from the previous model to this one, or drops it
        // for null, before the field is assigned. Changes on the new model then reach
        // onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step. Bits set during this pass
            // trigger a separate later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MieQuestionViewModel viewModel = this.viewModel;
        SendClickListener viewModelOnSendClicked = null;
        Over30CheckedListener viewModelOnOver30Checked = null;
        PreviousClickListener viewModelOnPreviousClicked = null;
        Over35CheckedListener viewModelOnOver35Checked = null;
        // Stays false for a null view model, so the action button ends up disabled.
        boolean viewModelHasAgeRange = false;
        Over20CheckedListener viewModelOnOver20Checked = null;
        DismissClickListener viewModelOnDismissClicked = null;
        Over40CheckedListener viewModelOnOver40Checked = null;
        Over25CheckedListener viewModelOnOver25Checked = null;
        Under19CheckedListener viewModelOnUnder19Checked = null;

        // Trace: flags 0x2 gives 0x2 & 0x7 = 2, so getHasAgeRange is read, but 0x2 & 0x5 = 0, so
        // both listener blocks are skipped. Flags 0x1 or 0x4 match both masks.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getHasAgeRange()
                    viewModelHasAgeRange = viewModel.getHasAgeRange();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The branch already excludes a null model, so each setModel call returns its
                // cached listener, and each local receives that listener.
                if (viewModel != null) {
                    // read viewModel::onSendClicked
                    viewModelOnSendClicked = (((sendClickListener == null) ? (sendClickListener = new SendClickListener()) : sendClickListener).setModel(viewModel));
                    // read viewModel::onOver30Checked
                    viewModelOnOver30Checked = (((over30CheckedListener == null) ? (over30CheckedListener = new Over30CheckedListener()) : over30CheckedListener).setModel(viewModel));
                    // read viewModel::onPreviousClicked
                    viewModelOnPreviousClicked = (((previousClickListener == null) ? (previousClickListener = new PreviousClickListener()) : previousClickListener).setModel(viewModel));
                    // read viewModel::onOver35Checked
                    viewModelOnOver35Checked = (((over35CheckedListener == null) ? (over35CheckedListener = new Over35CheckedListener()) : over35CheckedListener).setModel(viewModel));
                    // read viewModel::onDismissClicked
                    viewModelOnDismissClicked = (((dismissClickListener == null) ? (dismissClickListener = new DismissClickListener()) : dismissClickListener).setModel(viewModel));
                    // read viewModel::onOver40Checked
                    viewModelOnOver40Checked = (((over40CheckedListener == null) ? (over40CheckedListener = new Over40CheckedListener()) : over40CheckedListener).setModel(viewModel));
                    // read viewModel::onOver20Checked
                    viewModelOnOver20Checked = (((over20CheckedListener == null) ? (over20CheckedListener = new Over20CheckedListener()) : over20CheckedListener).setModel(viewModel));
                    // read viewModel::onOver25Checked
                    viewModelOnOver25Checked = (((over25CheckedListener == null) ? (over25CheckedListener = new Over25CheckedListener()) : over25CheckedListener).setModel(viewModel));
                    // read viewModel::onUnder19Checked
                    viewModelOnUnder19Checked = (((under19CheckedListener == null) ? (under19CheckedListener = new Under19CheckedListener()) : under19CheckedListener).setModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With null as the inverse-binding listener, the adapter installs the checked listener
            // directly. When the view model is null, these calls clear the listeners.
            CompoundButtonBindingAdapter.setListeners(this.ageOver20, viewModelOnOver20Checked, null);
            CompoundButtonBindingAdapter.setListeners(this.ageOver25, viewModelOnOver25Checked, null);
            CompoundButtonBindingAdapter.setListeners(this.ageOver30, viewModelOnOver30Checked, null);
            CompoundButtonBindingAdapter.setListeners(this.ageOver35, viewModelOnOver35Checked, null);
            CompoundButtonBindingAdapter.setListeners(this.ageOver40, viewModelOnOver40Checked, null);
            CompoundButtonBindingAdapter.setListeners(this.ageUnder19, viewModelOnUnder19Checked, null);
            // Both dividers share one DismissClickListener instance.
            this.firstDivider.setOnClickListener(viewModelOnDismissClicked);
            this.secondDivider.setOnClickListener(viewModelOnDismissClicked);
            // The icon button routes to onPreviousClicked and the action button to onSendClicked. The
            // action button is the one gated by hasAgeRange.
            this.iconButton.setOnClickListener(viewModelOnPreviousClicked);
            this.actionButton.setOnClickListener(viewModelOnSendClicked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, including 0x2 alone.
            this.actionButton.setEnabled(viewModelHasAgeRange);
        }
    }
    // Listener Stub Implementations
    public static class Under19CheckedListener implements CompoundButton.OnCheckedChangeListener{
        private MieQuestionViewModel model;
        /**
         * Returns null for a null model, so the adapter receives null and removes the checked
         * listener instead of installing one with no target.
         */
        public Under19CheckedListener setModel(MieQuestionViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Passes the button and its new state. OnCheckedChangeListener fires on unchecking as
            // well as checking, so the model sees both.
            this.model.onUnder19Checked(button, isChecked);
        }
    }
    public static class Over25CheckedListener implements CompoundButton.OnCheckedChangeListener{
        private MieQuestionViewModel model;
        public Over25CheckedListener setModel(MieQuestionViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Installed only on ageOver25.
            this.model.onOver25Checked(button, isChecked);
        }
    }
    public static class Over20CheckedListener implements CompoundButton.OnCheckedChangeListener{
        private MieQuestionViewModel model;
        public Over20CheckedListener setModel(MieQuestionViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Installed only on ageOver20.
            this.model.onOver20Checked(button, isChecked);
        }
    }
    public static class Over40CheckedListener implements CompoundButton.OnCheckedChangeListener{
        private MieQuestionViewModel model;
        public Over40CheckedListener setModel(MieQuestionViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Installed only on ageOver40.
            this.model.onOver40Checked(button, isChecked);
        }
    }
    public static class DismissClickListener implements View.OnClickListener{
        private MieQuestionViewModel model;
        public DismissClickListener setModel(MieQuestionViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Reached from either divider. The view argument tells which one was clicked.
            this.model.onDismissClicked(view);
        }
    }
    public static class Over35CheckedListener implements CompoundButton.OnCheckedChangeListener{
        private MieQuestionViewModel model;
        public Over35CheckedListener setModel(MieQuestionViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Installed only on ageOver35.
            this.model.onOver35Checked(button, isChecked);
        }
    }
    public static class PreviousClickListener implements View.OnClickListener{
        private MieQuestionViewModel model;
        public PreviousClickListener setModel(MieQuestionViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Reached from iconButton.
            this.model.onPreviousClicked(view);
        }
    }
    public static class Over30CheckedListener implements CompoundButton.OnCheckedChangeListener{
        private MieQuestionViewModel model;
        public Over30CheckedListener setModel(MieQuestionViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Installed only on ageOver30.
            this.model.onOver30Checked(button, isChecked);
        }
    }
    public static class SendClickListener implements View.OnClickListener{
        private MieQuestionViewModel model;
        public SendClickListener setModel(MieQuestionViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Reached from actionButton, with that button as the view argument.
            this.model.onSendClicked(view);
        }
    }
}
