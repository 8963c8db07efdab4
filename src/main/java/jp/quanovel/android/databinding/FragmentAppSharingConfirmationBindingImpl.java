/*
 * Keeps a confirmation screen's views and its AppSharingConfirmationViewModel in step: the view
 * model sets the title, code, password and toggle-button text, and the two edit fields write typed
 * text back through setCode and setPassword. Changes are recorded as bits in dirtyFlags by
 * setViewModel, invalidateAll and onViewModelChanged, and executeBindings later applies only the
 * views whose bits are set. Each of the four buttons forwards clicks to one view-model method
 * through a listener object that is created once and then reused. The constructor maps eight
 * views, stores seven here, passes the password field to the base class and then calls
 * invalidateAll, so the first pass sets up every view.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationViewModel;

public class FragmentAppSharingConfirmationBindingImpl extends FragmentAppSharingConfirmationBinding {

    
    /**
     * No included layouts and no extra id-only views, so mapBindings finds views by their binding
     * tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final EditText bodyEdit;
    @NonNull
    private final Button firstButton;
    @NonNull
    private final Button secondButton;
    @NonNull
    private final Button thirdButton;
    @NonNull
    private final Button fourthButton;
    
    // listeners
    @Nullable
    private FirstButtonClickListener firstButtonListener;
    @Nullable
    private SecondButtonClickListener secondButtonListener;
    @Nullable
    private ThirdButtonClickListener thirdButtonListener;
    @Nullable
    private FourthButtonClickListener fourthButtonListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener bodyTextWatcher = new InverseBindingListener() {
        // Runs when the text in bodyEdit changes, which makes this the reverse path for the code
        // value.
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bodyEdit);
            AppSharingConfirmationViewModel viewModel = FragmentAppSharingConfirmationBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Text typed before a view model is attached is dropped rather than stored anywhere.
            if (viewModelJavaLangObjectNull) {
                viewModel.setCode(callbackArg_0);
            }
        }
    };
    private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
        // Same path for password, read from the password view, which is handed to the base class.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            AppSharingConfirmationViewModel viewModel = FragmentAppSharingConfirmationBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };
    
    /**
     * All bits start set, so hasPendingBindings reports true until executeBindings runs once; the
     * constructor's invalidateAll then narrows this to 0x20.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        // The flags can be written from property callbacks on other threads, so reads and writes
        // of dirtyFlags lock on this binding.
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
            // This replaces the flags instead of OR-ing them, but 0x20 is part of every mask in
            // executeBindings, so one full pass still follows.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model, registered in setViewModel; no other observed field
        // exists, so other ids return false.
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((AppSharingConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into its dirty bit from the flag mapping below;
     * returning true asks the base class to schedule a rebind.
     */
    private boolean onViewModelChanged(AppSharingConfirmationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, so it marks the same bit that
            // setViewModel does and every value is read again.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // For example, field 210 sets 0x2, and only the 0x23 branches use it, so only
            // titleView's text is refreshed.
            case 210: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 75: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 148: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 194: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // An id not listed here changes no view, so no rebind is requested.
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppSharingConfirmationViewModel ViewModel) {
        // Moves the change listener from the previous view model to the new one, so its property
        // changes reach onFieldChange; a null argument only drops the old listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, using property id 220, that its view-model property has
        // changed.
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy of the flags and clears them in one locked step; a change that arrives
            // during the pass sets fresh bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String roleLabel = null;
        AppSharingConfirmationViewModel viewModel = this.viewModel;
        String code = null;
        String viewModelPasswordToggleLabel = null;
        String password = null;
        FirstButtonClickListener firstButtonClick = null;
        SecondButtonClickListener secondButtonClick = null;
        ThirdButtonClickListener thirdButtonClick = null;
        FourthButtonClickListener fourthButtonClick = null;
        // 0x3f covers all six bits, so a pass with no bits set reads nothing from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Every mask except 0x20 includes 0x1, so after setViewModel each value is read
                // again; with a null view model the locals stay null and the views are cleared.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordToggleLabel
                            viewModelPasswordToggleLabel = viewModel.getPasswordToggleLabel();
                        }
                }
                // The listeners depend only on the view model object, so they are rebuilt just on
                // bits 0x1 or 0x20 and not on property changes.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (viewModel != null) {
                            // listeners are created once and reused
                            if (thirdButtonListener == null) {
                                thirdButtonListener = new ThirdButtonClickListener();
                            }
                            // setViewModel returns the listener itself here, since viewModel is
                            // non-null in this branch.
                            thirdButtonClick = thirdButtonListener.setViewModel(viewModel);
                            if (secondButtonListener == null) {
                                secondButtonListener = new SecondButtonClickListener();
                            }
                            secondButtonClick = secondButtonListener.setViewModel(viewModel);
                            if (fourthButtonListener == null) {
                                fourthButtonListener = new FourthButtonClickListener();
                            }
                            fourthButtonClick = fourthButtonListener.setViewModel(viewModel);
                            if (firstButtonListener == null) {
                                firstButtonListener = new FirstButtonClickListener();
                            }
                            firstButtonClick = firstButtonListener.setViewModel(viewModel);
                        }
                }
                // Reads and writes share the same masks, so each value read above is always
                // applied to its view below.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.roleLabel
                            roleLabel = viewModel.getRoleLabel();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.code
                            code = viewModel.getCode();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            password = viewModel.getPassword();
                        }
                }
        }
        // roleLabel is shown in titleView.
        if ((dirtyFlags & 0x23L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, roleLabel);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                TextViewBindingAdapter.setText(this.bodyEdit, code);
        }
        // The text watchers are installed only on a full pass; a view-model swap sets 0x1 alone
        // and keeps the watchers already in place.
        if ((dirtyFlags & 0x20L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.bodyEdit, null, null, null, bodyTextWatcher);
                TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, titleTextWatcher);
        }
        // When the view model is null the locals are still null, so this removes any click
        // listener left from the previous model.
        if ((dirtyFlags & 0x21L) != 0) {

                this.firstButton.setOnClickListener(firstButtonClick);
                this.secondButton.setOnClickListener(secondButtonClick);
                this.thirdButton.setOnClickListener(thirdButtonClick);
                this.fourthButton.setOnClickListener(fourthButtonClick);
        }
        // The password toggle label becomes the text of firstButton, the button whose clicks call
        // onClickTogglePassword.
        if ((dirtyFlags & 0x31L) != 0) {

                TextViewBindingAdapter.setText(this.firstButton, viewModelPasswordToggleLabel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // password is shown in the password view, the same view that titleTextWatcher reads back.
                TextViewBindingAdapter.setText(this.password, password);
        }
    }
    // Listener Stub Implementations
    public static class FirstButtonClickListener implements android.view.View.OnClickListener{
        private AppSharingConfirmationViewModel viewModel;
        /**
         * Each listener keeps a single view model reference, overwritten on every rebind, so a
         * swapped model takes over clicks without a new object.
         */
        public FirstButtonClickListener setViewModel(AppSharingConfirmationViewModel viewModel) {
            this.viewModel = viewModel;
            // A null result lets the caller clear the button's listener instead of installing one
            // with no view model.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after a non-null setViewModel, since that is the only case in which
            // this listener is attached to a button.
            this.viewModel.onClickTogglePassword(arg0);
        }
    }
    public static class SecondButtonClickListener implements android.view.View.OnClickListener{
        private AppSharingConfirmationViewModel viewModel;
        public SecondButtonClickListener setViewModel(AppSharingConfirmationViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClickRole(arg0);
        }
    }
    public static class ThirdButtonClickListener implements android.view.View.OnClickListener{
        private AppSharingConfirmationViewModel viewModel;
        public ThirdButtonClickListener setViewModel(AppSharingConfirmationViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClickClose(arg0);
        }
    }
    public static class FourthButtonClickListener implements android.view.View.OnClickListener{
        private AppSharingConfirmationViewModel viewModel;
        public FourthButtonClickListener setViewModel(AppSharingConfirmationViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClickShare(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.roleLabel
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.passwordToggleLabel
        flag 5 (0x20L): null
    flag mapping end*/
    
    public FragmentAppSharingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped. Index 3 is password, which is handed to the base class and not
        // stored here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    // Instantiate and set fields.
    private FragmentAppSharingConfirmationBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // One local field is reserved for the view model; bindings[3] is the password EditText,
        // held in the base class's public field.
        super(_bindingComponent, _root, 1
            , (android.widget.EditText) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so the view no longer
        // carries it.
        this.scrollView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.bodyEdit = (android.widget.EditText) bindings[2];
        this.bodyEdit.setTag(null);
        this.firstButton = (android.widget.Button) bindings[4];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[5];
        this.secondButton.setTag(null);
        this.thirdButton = (android.widget.Button) bindings[6];
        this.thirdButton.setTag(null);
        this.fourthButton = (android.widget.Button) bindings[7];
        this.fourthButton.setTag(null);
        // password is cleared too, even though the base class holds it.
        this.password.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(_root);
        // Runs last, after every view field is assigned, because the pass it schedules writes to
        // these views.
        invalidateAll();
    }

}
