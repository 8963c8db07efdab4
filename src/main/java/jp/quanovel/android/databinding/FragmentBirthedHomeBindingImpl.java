/*
 * Keeps the birthed home layout in step with an EndingHomeViewModel: it sets click handlers, a top
 * margin and four visibility groups. setViewModel and model change events set bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears the bits and re-reads only
 * the groups whose mask matches. It then writes those values to the views. Click handlers are four
 * small listener classes, each created once, cached in a field and pointed at the current model on
 * every rebind.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBirthedHomeBindingImpl extends FragmentBirthedHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id map, so all ten views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView leftIcon;
    @NonNull
    private final android.widget.ImageView rightIcon;
    @NonNull
    private final android.widget.Button actionButton;
    @NonNull
    private final android.widget.Space spacer;
    @NonNull
    private final android.widget.LinearLayout buttonRow;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    private ActionClickListener mMessageOnClick;
    private IconClickListener mIconClickListener;
    private ReplyClickListener mReplyClickListener;
    private DismissClickListener mDismissClickListener;

    public FragmentBirthedHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9; the three public views sit at 8, 1 and 7, and the private
        // ones are at the other indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBirthedHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (jp.quanovel.android.presentation.components.BabyMessageView) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        // The public views are assigned by the base constructor, so their tags are cleared only
        // after super returns.
        this.firstButton.setTag(null);
        this.endingHomeBabyMessage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.actionButton = (android.widget.Button) bindings[4];
        this.actionButton.setTag(null);
        this.spacer = (android.widget.Space) bindings[5];
        this.spacer.setTag(null);
        this.buttonRow = (android.widget.LinearLayout) bindings[6];
        this.buttonRow.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[9];
        this.frameLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Sets only the 0x10 bit, which all four masks in executeBindings contain, so the first
        // pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone already selects every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after the constructor until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.endinghome.EndingHomeViewModel ViewModel) {
        // Registers the model as observable field 0, so its events arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateDirtyFlag((jp.quanovel.android.endinghome.EndingHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean updateDirtyFlag(jp.quanovel.android.endinghome.EndingHomeViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in every mask, so all groups are re-read.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

        // contentVisibility
        if (fieldId == 13) {
            // Property id 13 sets 0x2, matched only by the 0x13 mask, so only
            // endingHomeBabyMessage's visibility changes.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // motherVisibility
        if (fieldId == 134) {
            // Property id 134 sets 0x4, matched only by 0x15, so the spacer and buttonRow are
            // refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // loadingVisibility
        if (fieldId == 123) {
            // Property id 123 sets 0x8, matched only by 0x19, so frameLayout is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so an event during this pass sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnReloadClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnRetryClickedAndroidViewViewOnClickListener = null;
        // These defaults apply when the model is null: 0 equals View.VISIBLE, and the offset is
        // 0f.
        int viewModelLoadingVisibility = 0;
        int viewModelContentVisibility = 0;
        jp.quanovel.android.endinghome.EndingHomeViewModel viewModel = mViewModel;
        int viewModelMotherVisibility = 0;
        android.view.View.OnClickListener viewModelOnDismissClickedAndroidViewViewOnClickListener = null;
        float viewModelActionBarOffset = 0f;
        android.view.View.OnClickListener viewModelOnHomeClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 is 0x1 and 0x10, a new model or a full invalidation; property events alone
            // never rebuild listeners or the offset.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read viewModel == null ? null : viewModel::onReloadClicked
                    viewModelOnReloadClickedAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mReplyClickListener == null ? (mReplyClickListener = new FragmentBirthedHomeBindingImpl.ReplyClickListener()) : mReplyClickListener).setViewModel(viewModel));
                    // read viewModel == null ? null : viewModel::onRetryClicked
                    viewModelOnRetryClickedAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mIconClickListener == null ? (mIconClickListener = new FragmentBirthedHomeBindingImpl.IconClickListener()) : mIconClickListener).setViewModel(viewModel));
                    // read viewModel == null ? null : viewModel::onDismissClicked
                    viewModelOnDismissClickedAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mDismissClickListener == null ? (mDismissClickListener = new FragmentBirthedHomeBindingImpl.DismissClickListener()) : mDismissClickListener).setViewModel(viewModel));
                    // read viewModel == null ? null : viewModel::onHomeClicked
                    viewModelOnHomeClickedAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mMessageOnClick == null ? (mMessageOnClick = new FragmentBirthedHomeBindingImpl.ActionClickListener()) : mMessageOnClick).setViewModel(viewModel));
                    // read viewModel == null ? null : viewModel.actionBarOffset
                    viewModelActionBarOffset = ((viewModel) == null) ? (0f) : viewModel.getActionBarOffset();
            }
            // 0x13 is 0x1, 0x2 and 0x10; a change to property 13 with dirtyFlags 0x2 passes only
            // this test among the four.
            if ((dirtyFlags & 0x13L) != 0) {


                    // read viewModel == null ? null : viewModel.showContent
                    viewModelContentVisibility = ((viewModel) == null) ? (0) : viewModel.getShowContent();
            }
            // 0x19 is 0x1, 0x8 and 0x10, so property 123 refreshes the frameLayout value.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel == null ? null : viewModel.isLoading
                    viewModelLoadingVisibility = ((viewModel) == null) ? (0) : viewModel.isLoading();
            }
            // 0x15 is 0x1, 0x4 and 0x10, so property 134 refreshes the value used by two views.
            if ((dirtyFlags & 0x15L) != 0) {


                    // read viewModel == null ? null : viewModel.motherVisibility
                    viewModelMotherVisibility = ((viewModel) == null) ? (0) : viewModel.getMotherVisibility();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null model every listener here is null, which removes any handler set by an
            // earlier pass.
            this.firstButton.setOnClickListener(viewModelOnRetryClickedAndroidViewViewOnClickListener);
            // ViewHelper.setTopMargin receives leftIcon and the offset, which is 0f when there is
            // no model.
            jp.quanovel.android.presentation.helper.ViewHelper.setTopMargin(this.leftIcon, viewModelActionBarOffset);
            this.rightIcon.setOnClickListener(viewModelOnReloadClickedAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(viewModelOnDismissClickedAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(viewModelOnHomeClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.endingHomeBabyMessage.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The spacer and buttonRow always share one visibility value.
            this.spacer.setVisibility(viewModelMotherVisibility);
            this.buttonRow.setVisibility(viewModelMotherVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // frameLayout takes the value read from isLoading.
            this.frameLayout.setVisibility(viewModelLoadingVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.endinghome.EndingHomeViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener, and returns this
         * otherwise, so the cached instance can be reused.
         */
        public ActionClickListener setViewModel(jp.quanovel.android.endinghome.EndingHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to onHomeClicked; it is installed on secondButton, and only while value is
            // non-null.
            this.value.onHomeClicked(view); 
        }
    }
    public static class IconClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.endinghome.EndingHomeViewModel value;
        public IconClickListener setViewModel(jp.quanovel.android.endinghome.EndingHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to onRetryClicked; it is installed on firstButton.
            this.value.onRetryClicked(view); 
        }
    }
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.endinghome.EndingHomeViewModel value;
        public ReplyClickListener setViewModel(jp.quanovel.android.endinghome.EndingHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to onReloadClicked; it is installed on rightIcon.
            this.value.onReloadClicked(view); 
        }
    }
    public static class DismissClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.endinghome.EndingHomeViewModel value;
        public DismissClickListener setViewModel(jp.quanovel.android.endinghome.EndingHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to onDismissClicked; it is installed on actionButton.
            this.value.onDismissClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel.motherVisibility
        flag 3 (0x8L): viewModel.loadingVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
