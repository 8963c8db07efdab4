package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;
import jp.quanovel.android.dialog.base.DialogViewModel;

/**
 * Binds fragment_common_dialog_base: title, subtitle and the two buttons, found by id, show the
 * view model's texts (a view without text is hidden); the buttons report their clicks to it.
 */
public class FragmentCommonDialogBaseBindingImpl extends FragmentCommonDialogBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.positive_button, 3);
        sViewsWithIds.put(R.id.negative_button, 4);
    }
    // views
    private final TextView positiveButton;
    private final TextView negativeButton;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCommonDialogBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommonDialogBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.positiveButton = (TextView) bindings[3];
        this.negativeButton = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        this.positiveButton.setOnClickListener(view -> {
            if (this.viewModel != null) this.viewModel.onPositiveClick(view);
        });
        this.negativeButton.setOnClickListener(view -> {
            if (this.viewModel != null) this.viewModel.onNegativeClick(view);
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the view model rereads all its texts.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogViewModel viewModel = this.viewModel;
        if (viewModel != null && (dirtyFlags & 0x3L) != 0) {
            show(this.title, viewModel.getTitleText(), viewModel.getTitleVisibility());
            show(this.subtitle, viewModel.getMessageText(), viewModel.getMessageVisibility());
            show(this.positiveButton, viewModel.getPositiveText(), viewModel.getPositiveVisibility());
            show(this.negativeButton, viewModel.getNegativeText(), viewModel.getNegativeVisibility());
        }
        // batch finished
    }
    private static void show(TextView view, String text, int visibility) {
        view.setText(text);
        view.setVisibility(visibility);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
