/*
 * The constructor maps the root's views into a nine-slot array, hands them to the superclass and
 * schedules a first bind. setViewModel marks a dirty bit and requests a rebind. executeBindings
 * then reads and clears the dirty bits under the lock and installs or clears the image's click
 * listener. One ItemClickListener is created when first needed and reused, with its target
 * replaced on each bind.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.nav.dialog.BabyKicksWarningViewModel;

/**
 * Concrete FragmentBabyKicksWarningDialogBinding; the only bound value is imageView's click listener,
 * taken from viewModel::onOkClicked.
 */
public class FragmentBabyKicksWarningDialogBindingImpl extends FragmentBabyKicksWarningDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id, each keyed to its slot in the bindings array. Slots 0 and 1 (the root
        // layout and imageView) are not listed here; they are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.quanovel.android.R.id.title, 2);
        sViewsWithIds.put(jp.quanovel.android.R.id.image, 3);
        sViewsWithIds.put(jp.quanovel.android.R.id.content1, 4);
        sViewsWithIds.put(jp.quanovel.android.R.id.content1_textview, 5);
        sViewsWithIds.put(jp.quanovel.android.R.id.content2, 6);
        sViewsWithIds.put(jp.quanovel.android.R.id.content2_textview, 7);
        sViewsWithIds.put(jp.quanovel.android.R.id.content3_textview, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private ItemClickListener clickListener;

    public FragmentBabyKicksWarningDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, imageView at 1, and the seven id-mapped views at 2 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBabyKicksWarningDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are captured. The root then gets this binding's own tag
        // through setRootTag.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore sets imageView's listener state even if no view
        // model is ever given; with no model, the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. executeBindings tests mask 0x3, so this bit alone
                // is enough to reapply the listener.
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
    public void setViewModel(@Nullable BabyKicksWarningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. Since 0x1 & 0x3 is nonzero, the next bind rebuilds
            // the listener for the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        jp.quanovel.android.nav.dialog.BabyKicksWarningViewModel viewModel = mViewModel;
        ItemClickListener androidViewViewOnClickListenerViewModelOnOkClickedJavaLangObjectAndroidViewViewAndroidViewViewOnClickListener = null;

        // With a null view model the listener stays null. The setOnClickListener below then
        // removes any earlier listener instead of leaving it pointed at an old model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onOkClicked
                    androidViewViewOnClickListenerViewModelOnOkClickedJavaLangObjectAndroidViewViewAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ItemClickListener()) : clickListener).withItem(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(androidViewViewOnClickListenerViewModelOnOkClickedJavaLangObjectAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private BabyKicksWarningViewModel item;

        public ItemClickListener withItem(BabyKicksWarningViewModel item) {
            this.item = item;
            // Returning null for a null item means the caller installs nothing, so onClick never
            // runs without a target.
            return item == null ? null: this;
        }
        @Override
        public void onClick(android.view.View view) {
            item.onOkClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
