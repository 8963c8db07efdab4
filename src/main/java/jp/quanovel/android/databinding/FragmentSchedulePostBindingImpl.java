/*
 * Two-way binding for a post-scheduling form driven by a SchedulePostViewModel. In one direction,
 * executeBindings reads title, memo, date and time texts, two remaining-text counters and two
 * visibility values. It writes them into text views, the two EditTexts, an ImageButton and a
 * FrameLayout, and installs three click listeners for date click, time click and time clear. In
 * the other direction, text watchers on titleEdit and bodyEdit push typed text back through
 * setMemo and setTitle. Each property change sets one bit in mDirtyFlags so a pass updates only
 * the affected views, and 0x200 is the full-refresh bit.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostViewModel;

public class FragmentSchedulePostBindingImpl extends FragmentSchedulePostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, held in slots 9 to 14 of the fifteen-slot array;
     * slots 0 to 8 belong to tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.quanovel.android.R.id.scroll_view, 9);
        sViewsWithIds.put(jp.quanovel.android.R.id.content_area, 10);
        sViewsWithIds.put(jp.quanovel.android.R.id.title_area, 11);
        sViewsWithIds.put(jp.quanovel.android.R.id.date_area, 12);
        sViewsWithIds.put(jp.quanovel.android.R.id.message_area, 13);
        sViewsWithIds.put(jp.quanovel.android.R.id.notice, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    @Nullable
    private TimeClickListener mTimeClickListener;
    @Nullable
    private TimeClearClickListener mTimeClearClickListener;
    @Nullable
    private DateClickListener mDateClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleEdittextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of titleEdit back to viewModel.memo
            @NonNull java.lang.String viewModelMemo = TextViewBindingAdapter.getTextString(FragmentSchedulePostBindingImpl.this.titleEdit);
            // localize variables for thread safety
            // viewModel
            SchedulePostViewModel viewModel = FragmentSchedulePostBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the typed text is dropped; it is not kept for a later view
            // model.
            if (viewModelJavaLangObjectNull) {


                // If the view model then reports field 129, bit 0x40 is set and the next pass
                // writes memo back into titleEdit, closing the loop.
                viewModel.setMemo(viewModelMemo);
            }
        }
    };
    private androidx.databinding.InverseBindingListener bodyEdittextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of bodyEdit back to viewModel.title
            @NonNull java.lang.String viewModelTitle = TextViewBindingAdapter.getTextString(FragmentSchedulePostBindingImpl.this.bodyEdit);
            // localize variables for thread safety
            // viewModel
            SchedulePostViewModel viewModel = FragmentSchedulePostBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Likewise, a report of field 210 sets 0x2, and the next pass writes title back
                // into bodyEdit.
                viewModel.setTitle(viewModelTitle);
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentSchedulePostBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must match the slots read by the private constructor, indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSchedulePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model. The eight views passed here come from slots
        // 10, 12, 6, 13, 14, 9, 11 and 1, and only the two EditTexts, from slots 6 and 1, carry
        // tags that are cleared below.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[1]
            );
        this.bodyEdit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.titleEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks the dirty bit belonging to the changed property of the view model.
    private boolean onChangeViewModel(SchedulePostViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit: 210 sets 0x2 (title), 169 sets 0x4 (titleRemainText),
        // 52 sets 0x8 (dateText) and 208 sets 0x10 (timeText). Further, 45 sets 0x20
        // (timeVisibility), 129 sets 0x40 (memo), 167 sets 0x80 (memoRemainText) and 123 sets
        // 0x100 (progressVisibility). Id 0 sets 0x1 for a whole-object change, and unlisted ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 210) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 169) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 52) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 208) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 45) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 129) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 123) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is in every mask below, so all views are refreshed. Mask 0x200 alone also
            // guards the watcher setup, so the watchers are attached only on passes carrying this
            // bit, such as the first one after construction.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 counts as pending, so the first pass is always reported as due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SchedulePostViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable SchedulePostViewModel ViewModel) {
        // Registers the object as local field 0. Bit 0x1 is in every mask, so a new view model
        // refreshes all views and listeners.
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
        synchronized(this) {
            // Copy-and-clear under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When viewModel is null, every getter is skipped: the texts receive null, both
        // visibilities receive 0 and the three click listeners are removed.
        SchedulePostViewModel viewModel = this.viewModel;
        // viewModel.dateText
        java.lang.String viewModelDateText1 = null;
        // viewModel.title
        java.lang.String viewModelTitle1 = null;
        // viewModel.titleRemainText
        java.lang.CharSequence viewModelTitleRemainText1 = null;
        // viewModel.memoRemainText
        java.lang.CharSequence viewModelMemoRemainText1 = null;
        // viewModel.timeText
        java.lang.String viewModelTimeText1 = null;
        // viewModel.progressVisibility
        int viewModelProgressVisibility1 = 0;
        // viewModel.memo
        java.lang.String viewModelMemo1 = null;
        // viewModel::onDateClick
        DateClickListener viewModelOnDateClickAndroidViewViewOnClickListener = null;
        // viewModel::onTimeClick
        TimeClickListener viewModelOnTimeClickAndroidViewViewOnClickListener = null;
        // viewModel.timeVisibility
        int viewModelTimeVisibility1 = 0;
        // viewModel::onTimeClear
        TimeClearClickListener viewModelOnTimeClearAndroidViewViewOnClickListener = null;



        // 0x3ff is the union of all ten bits, so a pass with no bits set calls no getter.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: after field 208 reports, the flags are 0x10. Since 0x10 & 0x211 is nonzero,
            // only timeText is reread and mboundView4 updated. Since 0x10 & 0x221 is zero, the
            // visibility of the time clear button is left alone.
            if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText1 = viewModel.getTimeText();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.memoRemainText
                        viewModelMemoRemainText1 = viewModel.getMemoRemainText();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility1 = viewModel.getProgressVisibility();
                    }
            }
            // Listeners change only with the view model (0x1) or on a full refresh (0x200), never
            // on a property bit; the three listener objects are created once and repointed.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onDateClick
                        viewModelOnDateClickAndroidViewViewOnClickListener = (((mDateClickListener == null) ? (mDateClickListener = new DateClickListener()) : mDateClickListener).setValue(viewModel));
                        // read viewModel::onTimeClick
                        viewModelOnTimeClickAndroidViewViewOnClickListener = (((mTimeClickListener == null) ? (mTimeClickListener = new TimeClickListener()) : mTimeClickListener).setValue(viewModel));
                        // read viewModel::onTimeClear
                        viewModelOnTimeClearAndroidViewViewOnClickListener = (((mTimeClearClickListener == null) ? (mTimeClearClickListener = new TimeClearClickListener()) : mTimeClearClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeVisibility
                        viewModelTimeVisibility1 = viewModel.getTimeVisibility();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memo
                        viewModelMemo1 = viewModel.getMemo();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText1 = viewModel.getDateText();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleRemainText
                        viewModelTitleRemainText1 = viewModel.getTitleRemainText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleRemainText1);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // mboundView3 and mboundView4 both show text and receive the date and time click
            // handlers, while mboundView5 receives the time clear handler.
            this.mboundView3.setOnClickListener(viewModelOnDateClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnTimeClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnTimeClearAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelDateText1);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeText1);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The visibility of the time clear button follows timeVisibility through bit 0x20.
            this.mboundView5.setVisibility(viewModelTimeVisibility1);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelMemoRemainText1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView8.setVisibility(viewModelProgressVisibility1);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // titleEdit shows memo, and its watcher writes back through setMemo, so the two stay
            // paired; bodyEdit pairs with title in the same way.
            TextViewBindingAdapter.setText(this.titleEdit, viewModelMemo1);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The null arguments leave the before, on and after text-change callbacks unset; only
            // the change listener that feeds the view model is installed.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleEdittextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bodyEdit, null, null, null, bodyEdittextAttrChanged);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // On a full-refresh pass, titleEdit receives its text before the watchers are
            // attached, but bodyEdit receives it after. When the set text differs from what
            // bodyEdit showed, its watcher fires and sends the same title back through setTitle.
            TextViewBindingAdapter.setText(this.bodyEdit, viewModelTitle1);
        }
    }
    // Listener Stub Implementations
    public static class TimeClearClickListener implements android.view.View.OnClickListener{
        private SchedulePostViewModel value;
        /**
         * Null yields no listener; a non-null value returns this reused instance.
         */
        public TimeClearClickListener setValue(SchedulePostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returns it only
            // for a non-null value.
            this.value.onTimeClear(arg0); 
        }
    }
    public static class TimeClickListener implements android.view.View.OnClickListener{
        private SchedulePostViewModel value;
        public TimeClickListener setValue(SchedulePostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeClick(arg0); 
        }
    }
    public static class DateClickListener implements android.view.View.OnClickListener{
        private SchedulePostViewModel value;
        public DateClickListener setValue(SchedulePostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDateClick(arg0); 
        }
    }
}
