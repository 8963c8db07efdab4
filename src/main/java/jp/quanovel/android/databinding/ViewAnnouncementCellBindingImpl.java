/*
 * Concrete binding that copies an AnnouncementViewModel's title, created date, link visibility,
 * read state and click handling onto a cell's views. setViewModel and observed property changes
 * set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, then reads
 * the model and writes only the view groups whose bits are set. Bit 0x1 marks a new model or
 * any-property change, 0x2 a property change with id 10, and 0x4 a full invalidation. A single
 * ReadItemClickListener is created lazily and reused for every later model.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class ViewAnnouncementCellBindingImpl extends ViewAnnouncementCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @Nullable
    private ReadItemClickListener mClickListener;
    // one bit per pending change; all bits set so the first pass binds everything
    private long mDirtyFlags = -1L;

    public ViewAnnouncementCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the four views arrive in slots 0 to 3. The constructor gives slots 1 and
        // 3 to the base fields and keeps slots 0 and 2 itself.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ViewAnnouncementCellBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] infos
    ) {
        super(
                bindingComponent,
                root,
                1,
                (TextView) infos[1],
                (ImageView) infos[3]
        );

        this.text.setTag(null);
        this.icon.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) infos[0];
        this.rootLayout.setTag(null);

        // In executeBindings this view receives the model's created date, not its title.
        this.titleView = (TextView) infos[2];
        this.titleView.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Wraps a view model as a View.OnClickListener, so one listener instance can serve successive
     * models by swapping its item.
     */
    public static class ReadItemClickListener implements View.OnClickListener {

        private jp.quanovel.android.announcement.viewmodel.AnnouncementViewModel item;

        /**
         * Returns null for a null item, so the caller attaches no click handler; the stored item
         * is overwritten in both cases.
         */
        public ReadItemClickListener withItem(jp.quanovel.android.announcement.viewmodel.AnnouncementViewModel item) {
            this.item = item;

            if (item == null) {
                return null;
            }

            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.item.onClick(arg0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings, 0x5 and 0x7, so an invalidation
            // rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirty(
                        (jp.quanovel.android.announcement.viewmodel.AnnouncementViewModel) object,
                        fieldId
                );
        }

        return false;
    }

    private boolean markDirty(jp.quanovel.android.announcement.viewmodel.AnnouncementViewModel object, int fieldId) {
        // Field id 0 sets the model bit 0x1, which triggers the full rebind. Id 10 sets only 0x2,
        // which only the 0x7 mask checks, so only the read-state background is refreshed.
        // Returning false for any other id means no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.announcement.viewmodel.AnnouncementViewModel viewModel) {
        // Registering at local field 0 routes the new model's property changes to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);

        this.viewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags
        long dirtyFlags;

        synchronized (this) {
            // The flags are read and cleared in one locked step. A change that arrives during the
            // pass then sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // variables
        String vViewModelTitle;
        jp.quanovel.android.announcement.viewmodel.AnnouncementViewModel vViewModel = this.viewModel;

        String vViewModelCreatedDate;
        boolean vViewModelIsReadBoolean = false;

        Drawable vViewModelIsReadBackground = null;
        int vViewModelLinkVisibility = 0;
        ReadItemClickListener vViewModelClickListener = null;
        boolean vViewModelHasUrl = false;

        // Example: a change with property id 10 alone leaves dirtyFlags at 0x2. That passes this
        // 0x7 test but fails the 0x5 test below, so only the background is recomputed and
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // For a null model the defaults stand: null texts, a null listener, hasUrl false,
                // and visibility 0, which equals View.VISIBLE.
                if (vViewModel != null) {
                    vViewModelLinkVisibility = vViewModel.getLinkVisibility();
                    vViewModelCreatedDate = vViewModel.getCreatedDate();
                    if (this.mClickListener == null) {
                        this.mClickListener = new ReadItemClickListener();
                    }

                    // withItem returns null only for a null item, which this branch excludes, so
                    // the reused listener comes back.
                    vViewModelClickListener = this.mClickListener.withItem(vViewModel);
                    vViewModelTitle = vViewModel.getTitle();
                    vViewModelHasUrl = vViewModel.hasUrl();
                } else {
                    vViewModelCreatedDate = null;
                    vViewModelTitle = null;
                }
            } else {
                vViewModelCreatedDate = null;
                vViewModelTitle = null;
            }

            if (vViewModel != null) {
                // isRead is read whenever any 0x7 bit is set, even when the 0x5 group was skipped.
                // A null model counts as unread.
                vViewModelIsReadBoolean = vViewModel.isRead();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (vViewModelIsReadBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // The drawable is resolved through AppCompatResources from the root layout's context.
            vViewModelIsReadBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this.rootLayout.getContext(),
                    vViewModelIsReadBoolean ? R.drawable.read_management_read_item_background
                            : R.drawable.read_management_unread_item_background
            );
        } else {
            vViewModelCreatedDate = null;
            vViewModelTitle = null;
        }

        // Uses the same 0x5 mask that guarded the reads, so these views are written only with
        // values loaded in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, vViewModelTitle);
            this.icon.setVisibility(vViewModelLinkVisibility);
            // The library adapter sets the listener and makes the root clickable only when hasUrl
            // is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, vViewModelClickListener, vViewModelHasUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vViewModelCreatedDate);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Written for any 0x7 bit, which covers the id-10 property change as well as model
            // changes and invalidation.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, vViewModelIsReadBackground);
        }
    }
}
