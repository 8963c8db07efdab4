/*
 * Binds one HospitalAnnouncementViewModel to an announcement cell. The cell shows the message text
 * and formatted date, a link icon whose visibility comes from the model, a root click listener
 * that is active only when the model has a link, and a background that reflects read state. The
 * model is observed in local slot 0: a whole-object notification sets bit 0x1, as setViewModel
 * does, while property id 10 sets bit 0x2. executeBindings rereads the text, link and listener
 * values on mask 0x5 but the read state on mask 0x7, so a property-10 change redraws only the
 * background; invalidateAll sets 0x4, which is in both masks.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementViewModel;

public class ViewHospitalAnnouncementCellBindingImpl extends ViewHospitalAnnouncementCellBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mRoot;
    private final TextView mBodyView;
    // variables
    private HospitalAnnouncementClickListener mClickListener;

    public ViewHospitalAnnouncementCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views: the root at 0, the message text at 1, the date view at 2 and the link icon
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHospitalAnnouncementCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches onFieldChange(), which handles only local field 0, the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // iconImage and messageText are base-class fields filled by the super call from
        // bindings[3] and bindings[1].
        this.iconImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBodyView = (TextView) bindings[2];
        this.mBodyView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches to the private overload, which is chosen by the view model parameter
                // type.
                return onFieldChange((jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChange(jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementViewModel viewModelterm, int fieldId) {
        // Example: a property-10 notification sets 0x2; in executeBindings 0x2 & 0x5 is zero but
        // 0x2 & 0x7 is not, so only the background changes. Other field ids return false and cause
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
        public void setViewModel(jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementViewModel ViewModel) {
            // Slot 0 now observes the new model, so its later notifications reach onFieldChange.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // 220 is the binding variable id reported for viewModel.
            notifyPropertyChanged(220);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        boolean viewModelHasLink = false;
        // With a null model this stays 0, which is View.VISIBLE, while the texts and the listener
        // stay null.
        int viewModelLinkVisibility = 0;
        java.lang.String viewModelFormattedDate = null;
        jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementViewModel viewModel = this.viewModel;
        boolean viewModelIsAlreadyRead = false;
        Drawable viewModelReadStateBackground = null;
        HospitalAnnouncementClickListener viewModelOnAnnouncementClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getText()
                        viewModelText = viewModel.getText();
                        // read viewModel.getHasLink()
                        viewModelHasLink = viewModel.getHasLink();
                        // read viewModel.getLinkVisibility()
                        viewModelLinkVisibility = viewModel.getLinkVisibility();
                        // read viewModel.getFormattedDate()
                        viewModelFormattedDate = viewModel.getFormattedDate();
                        // read viewModel::onAnnouncementClick
                        viewModelOnAnnouncementClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new HospitalAnnouncementClickListener()) : mClickListener).withAnnouncement(viewModel));
                    }
            }
            if ((dirtyFlags & 0x7l) != 0) {

                    // A null model leaves isAlreadyRead false, so the unread background is chosen.
                    if (viewModel != null) {
                        // read viewModel.isAlreadyRead()
                        viewModelIsAlreadyRead = viewModel.isAlreadyRead();
                    }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsAlreadyRead) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                        // background depends on whether the announcement was read
                        viewModelReadStateBackground = ((viewModelIsAlreadyRead) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.read_management_read_item_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.read_management_unread_item_background)));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.iconImage.setVisibility(viewModelLinkVisibility);
            // setOnClick sets the listener and also sets clickable from hasLink, so a cell without
            // a link is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mRoot, viewModelOnAnnouncementClickAndroidViewViewOnClickListener, viewModelHasLink);
            // mBodyView shows the formatted date and messageText shows the announcement text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBodyView, viewModelFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelText);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // The drawable was picked above from the read state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRoot, viewModelReadStateBackground);
        }
    }
    // Listener Stub Implementations
    public static class HospitalAnnouncementClickListener implements android.view.View.OnClickListener{
        /**
         * One listener per binding, created lazily in mClickListener and rebound to the current
         * model on each pass.
         */
        private HospitalAnnouncementViewModel announcement;
        public HospitalAnnouncementClickListener withAnnouncement(HospitalAnnouncementViewModel announcement) {
            this.announcement = announcement;
            // Null in gives null out, so a null model installs no listener.
            return (this.announcement == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the click, with the tapped view, to the announcement bound last.
                announcement.onAnnouncementClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
