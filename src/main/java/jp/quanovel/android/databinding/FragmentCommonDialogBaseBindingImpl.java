package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;
import jp.quanovel.android.dialog.base.DialogViewModel;

/**
 * Binds fragment_common_dialog_base: title and subtitle (the message) show the view model's texts,
 * the positive and negative buttons its labels and clicks; views with no text are hidden.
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
    private final Button positiveButton;
    private final Button negativeButton;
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
        this.positiveButton = (Button) bindings[3];
        this.negativeButton = (Button) bindings[4];
        setRootTag(root);
        // listeners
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0 && viewModel != null) {
            title.setText(viewModel.getTitleText());
            title.setVisibility(viewModel.getTitleVisibility());
            subtitle.setText(viewModel.getMessageText());
            subtitle.setVisibility(viewModel.getMessageVisibility());
            positiveButton.setText(viewModel.getPositiveText());
            positiveButton.setVisibility(viewModel.getPositiveVisibility());
            positiveButton.setOnClickListener(viewModel::onPositiveClick);
            negativeButton.setText(viewModel.getNegativeText());
            negativeButton.setVisibility(viewModel.getNegativeVisibility());
            negativeButton.setOnClickListener(viewModel::onNegativeClick);
        }
        // batch finished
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
