/*
 * Binds the second subsidy introduction page: a root LinearLayout, two Buttons and an ImageView
 * wired to the view model's onCloseClicked, onAcceptClicked and onDetailClicked. setViewModel
 * observes the model in field slot 0 and marks bit 0 dirty. Whole-object change notifications from
 * the model set the same bit through onFieldChange. executeBindings clears the mask and reattaches
 * all three click listeners, each taken from a lazily created instance that is reused across
 * rebinds.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.quanovel.android.BR;
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroViewModel;

public class FragmentSubsidyIntroductionPage2BindingImpl extends FragmentSubsidyIntroductionPage2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
private static final SparseIntArray sViewsWithIds;
    static {
        // No id map: the four views come from binding tags, in slots 0 through 3 as cast in the
        // private constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
private final LinearLayout mboundView0;
    @NonNull
private final Button mboundView1;
    @NonNull
private final Button mboundView2;
    @NonNull
private final ImageView mboundView3;
    /**
     * One cached listener per action, reused across rebinds: SelectClickListener handles accept,
     * TitleClickListener handles close and IconClickListener handles detail.
     */
    @Nullable
private SelectClickListener mItemOnAcceptClickedAndroidViewViewOnClickListener;
    @Nullable
private TitleClickListener mItemOnCloseClickedAndroidViewViewOnClickListener;
    @Nullable
private IconClickListener mItemOnDetailClickedAndroidViewViewOnClickListener;

    public FragmentSubsidyIntroductionPage2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for the root, the two buttons and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSubsidyIntroductionPage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
/**
 * Although this field is declared after the constructor, its initializer runs before the
 * constructor body, so invalidateAll still overwrites the -1 with 0x2.
 */
private long mDirtyFlags = -1;
    private boolean onChangeItem(SubsidyIntroViewModel Item, int fieldId) {
        // BR._all signals that every property of the model changed; specific property ids are
        // ignored, so only whole-object notifications trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SubsidyIntroViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable SubsidyIntroViewModel ViewModel) {
        // Registering in slot 0 links the model's notifications to onFieldChange case 0 and
        // unregisters any earlier model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving mid-bind sets a new bit and
        // schedules another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.quanovel.android.l.a.injectorsG.SubsidyIntroViewModel Item = viewModel;
        SelectClickListener ItemOnAcceptClickedAndroidViewViewOnClickListener = null;
        IconClickListener ItemOnDetailClickedAndroidViewViewOnClickListener = null;
        TitleClickListener ItemOnCloseClickedAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebind; for example the initial 0x2 & 0x3 = 2, and
        // setViewModel's 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model all three locals stay null, and the block below then clears
                // the views' click listeners.
                if (Item != null) {
                    // read Item::onAcceptClicked
                    ItemOnAcceptClickedAndroidViewViewOnClickListener = ((mItemOnAcceptClickedAndroidViewViewOnClickListener == null) ? (mItemOnAcceptClickedAndroidViewViewOnClickListener = new SelectClickListener()) : mItemOnAcceptClickedAndroidViewViewOnClickListener).setValue(Item);
                    // read Item::onCloseClicked
                    ItemOnCloseClickedAndroidViewViewOnClickListener = ((mItemOnCloseClickedAndroidViewViewOnClickListener == null) ? (mItemOnCloseClickedAndroidViewViewOnClickListener = new TitleClickListener()) : mItemOnCloseClickedAndroidViewViewOnClickListener).setValue(Item);
                    // read Item::onDetailClicked
                    ItemOnDetailClickedAndroidViewViewOnClickListener = ((mItemOnDetailClickedAndroidViewViewOnClickListener == null) ? (mItemOnDetailClickedAndroidViewViewOnClickListener = new IconClickListener()) : mItemOnDetailClickedAndroidViewViewOnClickListener).setValue(Item);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Button slot 1 closes, button slot 2 accepts and the image in slot 3 opens details.
            this.mboundView1.setOnClickListener(ItemOnCloseClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(ItemOnAcceptClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ItemOnDetailClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class IconClickListener implements android.view.View.OnClickListener{
        private SubsidyIntroViewModel presenter;
        /**
         * Returns null for a null model so the binding can pass the result directly to
         * setOnClickListener.
         */
        public IconClickListener setValue(SubsidyIntroViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onDetailClicked(arg0);
        }
    }
    public static class SelectClickListener implements android.view.View.OnClickListener{
        private SubsidyIntroViewModel presenter;
        /**
         * Same null contract as IconClickListener.setValue; clicks forward to onAcceptClicked.
         */
        public SelectClickListener setValue(SubsidyIntroViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onAcceptClicked(arg0);
        }
    }
    public static class TitleClickListener implements android.view.View.OnClickListener{
        private SubsidyIntroViewModel presenter;
        /**
         * Same null contract; clicks forward to onCloseClicked.
         */
        public TitleClickListener setValue(SubsidyIntroViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onCloseClicked(arg0);
        }
    }
}
