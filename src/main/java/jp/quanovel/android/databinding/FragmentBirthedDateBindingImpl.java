/*
 * Binds a BirthedDateViewModel's formatted date into the dateText TextView inside a ScrollView.
 * Model events and setViewModel set bits in mDirtyFlags under the lock, and requestRebind leads to
 * executeBindings. executeBindings takes and clears those bits, calls getFormattedBirthedDate when
 * any of the three known bits is set, and writes the result into the text view.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.screens.birthed_date.BirthedDateViewModel;

public class FragmentBirthedDateBindingImpl extends FragmentBirthedDateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ScrollView scrollRoot;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentBirthedDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the ScrollView and 1 for dateText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // field ids are generated BR values; 0 stands for all properties
    private boolean onChangeBirthedDateField(BirthedDateViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so it reports work from the constructor until the first
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the invalidation bit, and it is included in the 7 mask, so the next pass always
            // re-reads and sets the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBirthedDateField((BirthedDateViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BirthedDateViewModel ViewModel) {
        // Registers the model as observable field 0, so its events come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under one lock keeps a change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateString = null;
        jp.quanovel.android.presentation.screens.birthed_date.BirthedDateViewModel ViewModel = viewModel;

        // 7 is 1, 2 and 4: a new model, property 52 or a full invalidation; a null model leaves
        // dateString null.
        if ((dirtyFlags & 7L) != 0) {


                if (ViewModel != null) {
                        // read viewModel.getFormattedBirthedDate()
                        dateString = ViewModel.getFormattedBirthedDate();
                }
        }
        if ((dirtyFlags & 7L) != 0) {

                // Runs under the same test as the read, so the text is written even when the model
                // is null, and it then gets null.
                TextViewBindingAdapter.setText(this.dateText, dateString);
        }
    }

    private FragmentBirthedDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        // dateText is set by the base constructor, so its binding tag is cleared only after super
        // returns.
        this.dateText.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
}
