/*
 * Binds a DiaryPostNoticeViewModel to the notice layout; the only bound behaviour is the button's
 * click listener, which forwards to onCloseClick. Bit 0x1 is set by setViewModel or by a change
 * notification with property id 0, and bit 0x2 is set by invalidateAll. executeBindings copies and
 * clears the bits under the lock and, if either bit is set, attaches the listener again. A null
 * view model leaves the button with no listener.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class FragmentDiaryPostNoticeBindingImpl extends FragmentDiaryPostNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The notice view has an id but no binding, so it takes slot 2 and is passed to the base
        // class; slots 0 and 1 hold the bound scroll view and button.
        sViewsWithIds.put(R.id.notice, 2);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final Button noticeButton;
    // listeners
    @Nullable
    private NoticeClickListener clickListener;

    /**
     * Pending-change bits; the constructor's invalidateAll replaces the -1 start value with 0x2.
     */
    private long dirtyFlags = -1L;
    public FragmentDiaryPostNoticeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, covering slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDiaryPostNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.noticeButton = (Button) bindings[1];
        this.noticeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is inside the 0x3 mask, so the first pass sets or clears the listener even
                // before any model arrives.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel ViewModel) {
        // Points observation at the new model so its notifications reach onFieldChange as local
        // field 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel ViewModel, int fieldId) {
        // Only property id 0 is handled; every other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel viewModel = this.viewModel;
        NoticeClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // For a non-null model setValue returns the shared listener; for a null model the
                // variable stays null and the button's listener is cleared below.
                viewModelClickListener = (((clickListener) == null) ? (clickListener = new NoticeClickListener()) : clickListener).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.noticeButton.setOnClickListener(viewModelClickListener);
        }
    }

    public static class NoticeClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel value;
        public NoticeClickListener setValue(jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here because this listener is only attached after setValue
            // returned it for a non-null model.
            this.value.onCloseClick(arg0);
        }
    }
}
