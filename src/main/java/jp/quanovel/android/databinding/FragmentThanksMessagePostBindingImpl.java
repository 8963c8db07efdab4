/*
 * Keeps a thanks-message form in step with a ThanksMessagePostViewModel in both directions: model
 * values flow into the counter text, the submit button's enabled state and click listener, and the
 * message field, while edits in the message field flow back through an inverse-binding watcher.
 * Change reports from the observed model set bits in pendingFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears those bits and touches only the views
 * whose mask they hit. Bit 0 stands for a new model or a whole-model change, bits 1 and 2 for
 * single properties, and bit 3 for a full invalidation, which alone installs the watcher.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostViewModel;

public class FragmentThanksMessagePostBindingImpl extends FragmentThanksMessagePostBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views with ids but no binding expressions go to slots 4 and 5 of the array mapBindings
     * fills; slots 0 to 3 hold the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.privacy_policy_link, 4);
        viewIdsMap.put(R.id.notice, 5);
    }
    // views
    private final ScrollView scrollView;
    private final Button submitButton;
    // listeners
    private SubmitClickListener submitListener;
    // Inverse Binding Event Handlers
    private  androidx.databinding.InverseBindingListener textWatcher = new  androidx.databinding.InverseBindingListener() {
        // Runs after the user edits messageEditText: it reads the field's current text and stores
        // it in the bound model. It does nothing when no model is set, so text typed before
        // setViewModel stays only in the view.
        @Override
        public void onChange() {
            // Inverse of dataModel.thanksMessage
            //         is dataModel.setThanksMessage((java.lang.String) callbackArg_0)
            final ThanksMessagePostViewModel dataModel = viewModel;
            // dataModel.thanksMessage
            final java.lang.String dataModelThanksMessage = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
            // dataModel != null
            final boolean dataModelJavaLangObjectNull = (dataModel) != (null);



            if (dataModelJavaLangObjectNull) {




                dataModel.setThanksMessage(((java.lang.String) (dataModelThanksMessage)));
            }
        }
    };
    // status bit map
    private long pendingFlags = -1L;

    public FragmentThanksMessagePostBindingImpl(final DataBindingComponent component, final View view) {
        // mapBindings walks the inflated tree and fills six slots, which the private constructor
        // casts to view types; each cast must match the layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdsMap));
    }
    private FragmentThanksMessagePostBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // A local field count of 1 means the base class tracks one observable, the view model
        // registered at local id 0.
        super(component, view, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the marker mapBindings used to find each view, once the view has been found.
        this.scrollView.setTag(null);
        this.counterText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.messageEditText.setTag(null);
        setRootTag(view);
        // runs a final binding pass
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards every write to pendingFlags, so a bit set by
            // onFieldChanged or setViewModel is seen here.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 3 alone. Every mask
            // in executeBindings contains bit 3, so all views are refreshed and the text watcher
            // is installed.
            pendingFlags = 8L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local id 0, the model registered in setViewModel, is observed; a false result tells
        // the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFieldChanged((ThanksMessagePostViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field 168 drives the remain text in counterText and field 92 the enabled state of
     * submitButton. No bit exists for thanksMessage itself, so the edit text is re-pushed only for
     * field 0, a new model or a full invalidation.
     */
    private boolean onFieldChanged(final ThanksMessagePostViewModel object, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 reports the whole model as changed and sets bit 0, which is in
                    // every model mask (0x9, 0xb, 0xd), so every model-backed view is redone.
                    pendingFlags |= 0x1L;
                }
                return true;
            }
            case 168: {
                synchronized(this) {
                    pendingFlags |= 0x2L;
                }
                return true;
            }
            case 92: {
                synchronized(this) {
                    pendingFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final ThanksMessagePostViewModel ViewModel) {
        // Moves the change listener from the previous model to this one, so only the current model
        // can set bits; with null nothing is observed and executeBindings falls back to its
        // defaults.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its view model property changed, then
        // asks for a pass that will see bit 0.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change reported during the pass sets fresh bits
            // and causes another pass instead of being wiped by this one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Defaults when viewModel is null: counterText shows null, submitButton is disabled with no
        // click listener, and the edit text is set to null.
        java.lang.CharSequence viewModelRemainText = null;
        jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostViewModel viewModel = this.viewModel;
        boolean viewModelIsIdle = false;
        java.lang.String viewModelThanksMessage = null;
        SubmitClickListener viewModelSendListener = null;

        // Example: a remainText change alone gives dirtyFlags 0x2. 0x2 & 0x9 and 0x2 & 0xd are 0
        // while 0x2 & 0xb is 2, so only counterText is read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::send
                        if (submitListener == null) {
                            // Created once and kept; later passes only rebind it to the current
                            // model.
                            submitListener = new SubmitClickListener();
                        }
                        // For a non-null model bindItem returns the listener itself; with a null
                        // model this block is skipped and the listener stays null, which clears
                        // the button's click handler below.
                        viewModelSendListener = submitListener.bindItem(viewModel);
                        // read viewModel.thanksMessage
                        viewModelThanksMessage = viewModel.getThanksMessage();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remainText
                        viewModelRemainText = viewModel.getRemainText();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getIdle()
                        viewModelIsIdle = viewModel.getIdle();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, viewModelRemainText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.submitButton.setEnabled(viewModelIsIdle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.submitButton.setOnClickListener(viewModelSendListener);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops this model-to-view write from re-triggering the watcher in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, viewModelThanksMessage);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 3 installs the watcher, so this runs after construction or invalidateAll
            // and not on each model swap. The watcher reads viewModel when it fires, so it still
            // follows later swaps.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * The model to call on click, replaced by bindItem on each pass with bit 0 or 3.
         */
        private jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostViewModel item;

        public SubmitClickListener bindItem(jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostViewModel item) {
            this.item = item;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one with nothing to call.
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's send; executeBindings installs this listener
            // only after binding it to a non-null model.
            this.item.send(arg0);
        }
    }
}
